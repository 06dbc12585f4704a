// A supported language as the locale use case lists it (code and display name), under the name SuspendStepLambda kind 0 imports.
package app.language

typealias Language = app.locale2.Locale2
