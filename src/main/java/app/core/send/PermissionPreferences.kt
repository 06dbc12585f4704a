/*
 * This package's name for the app's shared-preferences manager.
 */
package app.core.send

typealias PermissionPreferences = preferences.PermissionPreferences
