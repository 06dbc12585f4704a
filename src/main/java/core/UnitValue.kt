// Kotlin's Unit under the name that app.ui.theme.ContentLambda returns (core.UnitValue).
package core

typealias UnitValue = kotlin.Unit
