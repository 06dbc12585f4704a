/*
 * A single function class whose behavior is chosen by kind, with one shared instance per kind in
 * the companion. Kind 0 picks an into-view spec from a device feature; kinds 1, 2, 4 and 6 cast
 * the argument and return Unit; kinds 3 and 7 return true; kind 5 tests a pointer change's type.
 */
package app.gesture

import android.content.Context
import androidx.compose.ui.platform.LocalContext
import app.geometry.PointOffset
import app.pointer.PointerChange
import app.pointer.PointerTypes
import app.runtime.LocalValues
import app.runtime.LocalsAccessor

class LocalFeatureLambda(
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val accessor = p1 as LocalsAccessor
            // The context is read from composition locals, so this kind needs LocalContext to be
            // provided.
            if (!(LocalValues.current(accessor, LocalContext) as Context).packageManager.hasSystemFeature("android.software.leanback")) {
                IntoViewSpec.Default
            } else {
                LeanbackIntoViewSpec
            }
        }
        1, 2 -> {
            (p1 as PointOffset).packedValue
            Unit
        }
        3 -> {
            // The nullable cast lets null through; a non-null value of another type throws.
            p1 as PointerChange?
            true
        }
        4 -> {
            (p1 as Number).toLong()
            Unit
        }
        // True unless the change's pointer type matches 2.
        5 -> !PointerTypes.same((p1 as PointerChange).type, 2)
        6 -> {
            (p1 as Number).toFloat()
            Unit
        }
        else -> {
            // Kind 7 and any unlisted kind end here; a non-PointOffset argument throws
            // ClassCastException.
            p1 as PointOffset
            true
        }
    }

    companion object {
        @JvmField
        val LEANBACK = LocalFeatureLambda(0)

        @JvmField
        val IGNORE_OFFSET = LocalFeatureLambda(1)

        @JvmField
        val IGNORE_OTHER_OFFSET = LocalFeatureLambda(2)

        @JvmField
        val ACCEPT_ANY_CHANGE = LocalFeatureLambda(3)

        @JvmField
        val IGNORE_LONG = LocalFeatureLambda(4)

        @JvmField
        val NOT_TYPE_TWO = LocalFeatureLambda(5)

        @JvmField
        val IGNORE_FLOAT = LocalFeatureLambda(6)

        @JvmField
        val ACCEPT_ANY_OFFSET = LocalFeatureLambda(7)
    }
}
