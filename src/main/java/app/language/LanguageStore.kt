/*
 * Reads the language stored in the properties model and falls back to the device language when it
 * is null. The getter never writes that fallback back to the model.
 */
package app.language

import app.language.api.LanguageSettings
import com.onesignal.user.internal.properties.PropertiesModelStore

class LanguageStore(
    private val _propertiesModelStore: PropertiesModelStore,
): LanguageSettings {
    private var deviceLanguageProvider = DeviceLanguageProvider()

    override var language: String
        get() {
            val lang = _propertiesModelStore.model.language
            return if (lang == null) deviceLanguageProvider.language else lang
        }
        set(value) { _propertiesModelStore.model.language = value }
}
