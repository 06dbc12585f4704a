package app.chat.thread

import app.locale3.LocaleManager
import java.util.Locale

/** The app's current language as a Locale; messages are translated into its language. */
internal operator fun LocaleManager.invoke(): Locale = Locale.forLanguageTag(currentLanguage().code)
