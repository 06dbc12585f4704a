// The outlined text field's label cutout padding (material3 OutlinedTextFieldInnerPadding, 4 dp) under its shrunk holder.
package app.chat.navigation

object y2_2 {
    /** The padding around the label cutout, in dp. */
    @JvmField
    val a: Float = 4f
}
