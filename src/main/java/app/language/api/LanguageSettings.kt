package app.language.api

import com.onesignal.core.internal.language.ILanguageContext

/** The push SDK's language context under the name the language store gives it. */
typealias LanguageSettings = ILanguageContext
