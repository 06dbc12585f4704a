/*
 * Routes seven composable bodies through one function class, chosen by kind; the companion holds
 * one instance per kind. Kinds 1, 2 and any kind from 6 up call a composable with p2 as the
 * Composer and flags 0. Kinds 3 to 5 first fold the scope's change state into p3, then call a
 * method on the object consumed from the composition local eq.h_2.f.
 */
package chatlist

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import com.google.android.gms.internal.measurement.D1_2
import com.google.android.gms.internal.measurement.X1_2
import app.chat.compose2.ComposablePreviews

class ContentLambda(private val kind: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // The cast runs before the when, so a null or non-numeric p3 throws even for kind 0, which
        // otherwise does nothing.
        val p3int = (p3 as Number).toInt()
        when (kind) {
            0 -> {}
            1 -> {
                D1_2.j(
                    p2 as Composer, 0
                )
            }
            2 -> {
                ComposablePreviews.PreviewContent(
                    p2 as Composer, 0
                )
            }
            3 -> {
                val scope = p1 as BoxScope
                val composer = p2 as Composer
                var changed = p3int
                // Adds 4 if the scope changed and 2 if not, only when p3 says nothing about it.
                // Mask 14 (0b1110) then passes on just the scope's bits.
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(scope)) 4 else 2)
                }
                (composer.consume(eq.h_2.f) as eq.d_2).x(scope, composer, changed and 14)
            }
            4 -> {
                val scope = p1 as LazyItemScope
                val composer = p2 as Composer
                var changed = p3int
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(scope)) 4 else 2)
                }
                (composer.consume(eq.h_2.f) as eq.d_2).e(scope, composer, changed and 14)
            }
            5 -> {
                val scope = p1 as LazyItemScope
                val composer = p2 as Composer
                var changed = p3int
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(scope)) 4 else 2)
                }
                (composer.consume(eq.h_2.f) as eq.d_2).B(scope, composer, changed and 14)
            }
            else -> {
                X1_2.e(p2 as Composer, 0)
            }
        }
        // Every kind returns Unit, including kind 0.
        return Unit
    }

    companion object {
        /**
         * Each constant fixes one kind. ERROR_VIEW's 6 falls to the else branch, as would any
         * other unlisted number.
         */
        val SPACER = ContentLambda(0)
        val LAZY_PLACEHOLDER = ContentLambda(1)
        val LAZY_LOADING = ContentLambda(2)
        val BOTTOM_BAR = ContentLambda(3)
        val HEADER_ROW = ContentLambda(4)
        val ITEM_DEFAULT = ContentLambda(5)
        val ERROR_VIEW = ContentLambda(6)
    }
}
