// The default language (English) under the name the documents page uses.
package app.locale

typealias GetDefaultLocaleUseCase = app.locale3.LanguageOptions
