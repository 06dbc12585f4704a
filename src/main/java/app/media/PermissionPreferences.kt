/*
 * This package's name for the app's shared-preferences manager.
 */
package app.media

typealias PermissionPreferences = preferences.PermissionPreferences
