// The font size range of an auto-sizing text (app.htmltext.FontSizeRange: min, max, step) under the name SwitchLambda2 imports.
package components

typealias DragBounds = app.htmltext.FontSizeRange
