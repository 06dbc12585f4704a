package app.ui5

import android.graphics.Typeface
import android.graphics.drawable.shapes.Shape

/**
 * The settings a TextDrawable is built from; ToolbarUtils.defaultBuilder fills in the defaults.
 * A negative font size makes the drawable size its text from its bounds.
 */
class TextDrawableBuilder {
    var text: String? = null
    var backgroundColor: Int = 0
    var textColor: Int = 0
    var borderWidth: Int = 0
    var shape: Shape? = null
    var typeface: Typeface? = null
    var fontSize: Int = -1
}
