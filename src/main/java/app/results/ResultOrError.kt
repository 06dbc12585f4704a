package app.results

/** What app.repository2.DataRepository.loadData gives: the app version is up to date, or an error. */
sealed interface ResultOrError

/** The platform holds the app's current version (posted now, or stored from an earlier post). */
class UpdateRequired : ResultOrError

/** A failed version check or store; [error] says which. */
class VersionResultError(val error: Any) : ResultOrError

/** Storing the posted version failed. */
object UnknownError

/** The failure DataRepository returns for [error]. */
fun ErrorResult(error: Any): ResultOrError = VersionResultError(error)
