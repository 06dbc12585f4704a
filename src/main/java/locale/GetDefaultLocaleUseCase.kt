/*
 * The device's own locale, the one the app falls back to when the user picked no language in it.
 */
package locale

import android.content.res.Resources
import app.locale.LocaleDto
import java.util.Locale

class GetDefaultLocaleUseCase {

    /** Codes are lower-case language tags, as the app's current locale is given. */
    operator fun invoke(): LocaleDto {
        val locales = Resources.getSystem().configuration.locales
        val locale = if (locales.isEmpty) Locale.getDefault() else locales[0]
        return LocaleDto(name = locale.getDisplayName(locale), code = locale.toLanguageTag().lowercase(Locale.ROOT))
    }
}
