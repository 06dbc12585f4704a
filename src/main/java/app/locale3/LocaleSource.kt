// The source of the app's locales under the name the language screen reads its use case's source as.
package app.locale3

typealias LocaleSource = localesource.LocaleSource
