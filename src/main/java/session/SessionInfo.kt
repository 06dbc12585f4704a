package session

/**
 * The running app as app.coroutines.VersionChecker posts it to the platform: the application's code
 * and the version name.
 */
class SessionInfo(val version: Application, val versionName: String) {

    /** The application whose version is posted; code goes out as UpdateVersionDTO.application. */
    class Application(val code: String)
}
