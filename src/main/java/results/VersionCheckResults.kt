package results

/** The platform took the posted app version (app.coroutines.VersionChecker). */
class VersionCheckSuccess

/** Posting the app version failed; error says why. */
class VersionCheckFailure(val error: UpdateVersionError)

/** The app version could not be posted: the call threw or the platform refused it. */
object UpdateVersionError
