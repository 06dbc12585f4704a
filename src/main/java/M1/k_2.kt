// androidx.core's ResourcesCompat under its shrunk holder name (M1.k_2): a is the lock of its color-state-list cache,
// a(context, id) its getFont.
package M1

object k_2 {
    @JvmField
    val a: Any = Any()

    /** The font resource [id] (ResourcesCompat.getFont). */
    @JvmStatic
    fun a(context: android.content.Context, id: Int): android.graphics.Typeface? =
        androidx.core.content.res.ResourcesCompat.getFont(context, id)
}
