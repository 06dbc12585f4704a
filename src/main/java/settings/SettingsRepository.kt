/*
 * The repository of the school's settings (binding id 48).
 */
package settings

class SettingsRepository
