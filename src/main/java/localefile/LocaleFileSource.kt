/*
 * Reads the locales the app ships from its files, on [dispatcher].
 */
package localefile

import android.content.Context
import app.locale2.Locale2
import java.util.Locale
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

class LocaleFileSource(
    @JvmField val context: Context,
    @JvmField val dispatcher: CoroutineDispatcher,
) {
    /**
     * The locales the app's resource files are translated into, each named in its own language and
     * sorted by that name; the pseudo-locales (en-XA, ar-XB, en-XC) are left out. Read once per collection.
     */
    val supportedLocales: Flow<List<Locale2>> = flow {
        emit(withContext(dispatcher) { readLocales() })
    }

    private fun readLocales(): List<Locale2> =
        context.resources.assets.locales
            .map { Locale.forLanguageTag(it) }
            .filter { it.language.isNotEmpty() && it.country !in PSEUDO_REGIONS }
            .distinctBy { it.toLanguageTag() }
            .map { locale ->
                Locale2(locale.getDisplayName(locale).replaceFirstChar { it.titlecase(locale) }, locale.toLanguageTag())
            }
            .sortedBy { it.displayName }

    private companion object {
        val PSEUDO_REGIONS = setOf("XA", "XB", "XC")
    }
}
