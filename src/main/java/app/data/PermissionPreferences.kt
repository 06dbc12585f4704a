/*
 * This package's name for the app's shared-preferences manager.
 */
package app.data

typealias PermissionPreferences = preferences.PermissionPreferences
