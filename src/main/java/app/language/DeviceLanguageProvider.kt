package app.language

import java.util.Locale

/**
 * The device's language as a language code: the old Java codes for Hebrew, Indonesian and Yiddish
 * become the current ones, and Chinese carries its country (zh-TW, zh-CN) since the scripts differ.
 */
class DeviceLanguageProvider {
    val language: String
        get() {
            val locale = Locale.getDefault()
            return when (val code = locale.language) {
                "iw" -> "he"
                "in" -> "id"
                "ji" -> "yi"
                "zh" -> code + "-" + locale.country
                else -> code
            }
        }
}
