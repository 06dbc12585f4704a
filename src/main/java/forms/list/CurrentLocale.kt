package forms.list

import app.locale.LocaleDto
import java.util.Locale
import locale.GetCurrentLocaleUseCase

/**
 * The locale the app runs in now: the language picked in the app is applied as the default
 * locale. The code is a lower-case language tag, as GetDefaultLocaleUseCase gives it.
 */
internal operator fun GetCurrentLocaleUseCase.invoke(): LocaleDto {
    val locale = Locale.getDefault()
    return LocaleDto(name = locale.getDisplayName(locale), code = locale.toLanguageTag().lowercase(Locale.ROOT))
}
