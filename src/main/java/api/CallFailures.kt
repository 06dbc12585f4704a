package api

/** The failure value of a call that could not reach the platform. */
object NetworkFailure

/** The failure value of a call the platform answered with an error. */
object ServerFailure
