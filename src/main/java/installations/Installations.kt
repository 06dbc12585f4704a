package installations

/** The installations component as the messaging code fetches it (through its API). */
typealias Installations = com.google.firebase.installations.FirebaseInstallationsApi
