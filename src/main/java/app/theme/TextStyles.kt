// The screens' fixed text styles (theme.TextStyles) under the package the channel rows and settings lambdas import them from.
package app.theme

typealias TextStyles = theme.TextStyles
