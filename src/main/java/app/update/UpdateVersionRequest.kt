/*
 * Carries OS, application and version; the one-argument constructor fixes Android and SCHOOL_APP.
 */
package app.update

data class UpdateVersionRequest(
    val os: OsType,
    val application: ApplicationType,
    val version: String,
) {
    constructor(version: String) : this(OsType.ANDROID, ApplicationType.SCHOOL_APP, version)
}
