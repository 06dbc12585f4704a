// The app's current locale (the per-app language) under the name the documents page uses.
package app.locale

typealias GetCurrentLocale = app.locale3.LocaleManager
