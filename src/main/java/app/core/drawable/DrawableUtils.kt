// Drawable look-ups of the form rows, under the package the forms adapter imports them from.
package app.core.drawable

typealias DrawableUtils = drawables.DrawableUtils
