/*
 * The settings of the client's school, over the settings repository.
 */
package settingsdomain

import settings.SettingsRepository

class SettingsUseCase(
    @JvmField val repository: SettingsRepository,
    @JvmField val clientId: Int,
)
