package app.rum

import android.content.Context
import android.os.Build
import app.locale.LocaleInfo
import logs.InternalLogger
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap

// Holds either a logger with its cache, or a context with its main dispatcher.
internal class ContextHolder {
    val appContext: Any
    val dispatcher: Any

    /**
     * In this form the dispatcher is an empty ConcurrentHashMap, so callers must check its type
     * before casting.
     */
    constructor(internalLogger: InternalLogger) {
        appContext = internalLogger
        dispatcher = ConcurrentHashMap<String, String>()
    }

    constructor(context: Context, mainDispatcher: kotlinx.coroutines.MainCoroutineDispatcher) {
        appContext = context
        dispatcher = mainDispatcher
    }

    companion object {
        @JvmStatic
        fun toLocaleInfo(locale: Locale): LocaleInfo {
            // "iw" is kept from API 29 on; older versions report it as "he".
            val lang = if (locale.language == "iw") {
                (if (Build.VERSION.SDK_INT >= 29) "iw" else null) ?: "he"
            } else {
                locale.language
            }
            // Only the language code is remapped; country and display name pass through unchanged.
            return LocaleInfo(
                lang,
                locale.country,
                locale.displayName
            )
        }
    }
}
