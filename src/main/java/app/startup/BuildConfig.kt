package app.startup

/**
 * The build's settings the start-up reads. The build type is the system property
 * `school.build.type` (runs and tests against the stand-in server use a debug build), else
 * "debug".
 */
object BuildConfig {
    @JvmField
    val BUILD_TYPE: String = System.getProperty("school.build.type") ?: "debug"
}
