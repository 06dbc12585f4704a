package app.classes

/**
 * The running app's version as app.repository2.DataRepository checks it: [application] is the code
 * that is posted to the platform, [version] the version name that is compared with the stored one
 * and stored once the platform has taken it.
 */
class ClassesMapper(val application: String, val version: String)
