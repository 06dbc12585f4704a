package common

/** The app's shared preferences, under the name the attachments sheet injects them by. */
typealias AppPreferences = preferences.PermissionPreferences
