/*
 * Compose's Offset arithmetic for the decompiled Java gesture handlers (app.globalmessages.ui.SeekProgressHandler),
 * which can't name the inline class: offsets go in and out boxed.
 */
package x0

import androidx.compose.ui.geometry.Offset

object OffsetJoins {
    /** The sum of two boxed offsets. */
    @JvmStatic
    fun plus(a: Any?, b: Any?): Any = (a as Offset) + (b as Offset)

    /** The zero offset, boxed. */
    @JvmStatic
    fun zero(): Any = Offset.Zero
}
