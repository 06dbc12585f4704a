/*
 * Provides stateless one-argument callbacks selected by kind, with one shared instance per kind in
 * the companion. Kind 0 draws only the node's content, kinds 1 and 2 do nothing, kind 3 builds an
 * OverscrollFactory from composition locals, kind 4 sets a semantics marker, and any other kind
 * wraps an integer in an IndexHolder.
 */
package app.border

import android.content.Context
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.node.NodeDrawScope
import app.runtime.ComposerKt
import app.runtime.LocalValueMap
import app.semantics.SemanticsKeys
import app.semantics.SemanticsMarker
import app.semantics.SemanticsReceiver
import app.unit.Density
import app.view.coroutines.LocalKeys
import kotlin.jvm.internal.Lambda

/**
 * arity is passed to Lambda, and every shared instance uses 1.
 */
class SwitchLambda(arity: Int, @JvmField val kind: Int) : Lambda<Any?>(arity), Function1<Any?, Any?> {
    companion object {
        @JvmField
        val KIND_0 = SwitchLambda(1, 0)
        @JvmField
        val KIND_1 = SwitchLambda(1, 1)
        @JvmField
        val KIND_2 = SwitchLambda(1, 2)
        @JvmField
        val KIND_3 = SwitchLambda(1, 3)
        @JvmField
        val KIND_4 = SwitchLambda(1, 4)
        @JvmField
        val KIND_5 = SwitchLambda(1, 5)
    }

    override fun invoke(p0: Any?): Any? {
        when (kind) {
            0 -> {
                val o1 = p0 as NodeDrawScope
                o1.drawContent()
                return Unit
            }
            1 -> {
                // Kinds 1 and 2 do nothing. KIND_2 is used as the body of a frame callback, so
                // waiting for a frame runs no work of its own.
                return Unit
            }
            2 -> {
                return Unit
            }
            3 -> {
                val p = p0 as LocalValueMap

                // Context, density and the overscroll config are all read from the given local
                // map. Context and density may be null and are passed on without checks.
                val context1 = ComposerKt.readLocal(p, AndroidCompositionLocals_androidKt.b) as Context?
                val density1 = ComposerKt.readLocal(p, LocalKeys.localDensity) as Density?
                val layoutOrientation = ComposerKt.readLocal(p, OverscrollLocals.localConfig) as OverscrollConfig?
                // No factory is created when no overscroll configuration is provided.
                val dVar: OverscrollFactory? = if (layoutOrientation == null) {
                    null
                } else {
                    val d0 = layoutOrientation.drawPadding
                    val a0 = layoutOrientation.glowColor
                    // glowColor and drawPadding are passed in that order, after context and
                    // density.
                    OverscrollFactory(context1, density1, a0, d0)
                }
                return dVar
            }
            4 -> {
                val receiver = p0 as SemanticsReceiver
                // Sets the marker key on the receiver to the shared SemanticsMarker instance.
                SemanticsKeys.markerKey.setValue(receiver, SemanticsMarker.instance)
                return Unit
            }
            else -> {
                // Any kind other than 0 to 4, including KIND_5, lands here. The Number is
                // truncated to Int and wrapped, so 7L or 7.9 both give IndexHolder(7).
                val i1 = (p0 as Number).toInt()
                return IndexHolder(i1)
            }
        }
    }
}
