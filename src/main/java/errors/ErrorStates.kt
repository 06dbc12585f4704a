package errors

/** Why a user-settings call failed, as the settings screens tell the user. */
sealed class ErrorState

/** The device could not reach the platform. */
object NetworkErrorState : ErrorState()

/** The platform answered with an error. */
object ServerErrorState : ErrorState()

/** Any other failure. */
object UnknownErrorState : ErrorState()
