/*
 * The chat screens' fixed colors as packed values under their shrunk holder name (V9.C_2). The shrinker kept only
 * the fields, so each color is set by how the screens use it, from the app's palette (theme.AppColors): a primary
 * text, g and o secondary text, d a card or row background, k a loading placeholder, x and q the background of the
 * user's own and of others' shared files, c, j and m a dialog's container, text and action.
 */
package V9

import androidx.compose.ui.graphics.Color
import theme.AppColors

object C_2 {
    @JvmField val a: Long = Color(0xFF202124).value.toLong()
    @JvmField val c: Long = Color.White.value.toLong()
    @JvmField val d: Long = Color(0xFFF5F5F5).value.toLong()
    @JvmField val g: Long = AppColors.textSecondary.value.toLong()
    @JvmField val j: Long = Color(0xFF202124).value.toLong()
    @JvmField val k: Long = Color(0xFFE0E0E0).value.toLong()
    @JvmField val m: Long = AppColors.primary.value.toLong()
    @JvmField val o: Long = AppColors.textSecondary.value.toLong()
    @JvmField val q: Long = Color(0xFFF1F3F4).value.toLong()
    @JvmField val x: Long = Color(0xFFE8F0FE).value.toLong()
}
