/*
 * Compose foundation's LazyColumn in the compiled call form the decompiled composables use (shrunk to d7.e_2.f):
 * modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment, flingBehavior,
 * userScrollEnabled, overscrollEffect and the LazyListScope content; [defaults] has one bit per parameter in that
 * order (a set bit leaves the parameter to its default).
 */
package d7

import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberOverscrollEffect
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object e_2 {
    /**
     * A parameter counts only when its defaults bit is clear and, for the nullable ones, it is
     * also non-null. Otherwise LazyColumn gets the default picked below. The changed mask is never
     * read.
     */
    @JvmStatic
    fun f(
        modifier: Modifier?,
        state: LazyListState?,
        contentPadding: PaddingValues?,
        reverseLayout: Boolean,
        verticalArrangement: Arrangement.Vertical?,
        horizontalAlignment: Alignment.Horizontal?,
        flingBehavior: FlingBehavior?,
        userScrollEnabled: Boolean,
        overscrollEffect: OverscrollEffect?,
        content: Function1<Any?, Any?>,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        // Bit test that is true when the parameter was passed. For defaults = 5 (bits 0 and 2
        // set), given(0) and given(2) are false, so modifier and contentPadding fall back to
        // Modifier and zero padding. given(1) is true, so a non-null state is used.
        fun given(bit: Int) = defaults and (1 shl bit) == 0
        // The default vertical arrangement follows the resolved reverse flag: Top for a normal
        // list and Bottom for a reversed one, so a reversed list starts at the bottom.
        val body: @Composable () -> Unit = {
            val reverse = given(3) && reverseLayout
            LazyColumn(
                modifier = if (given(0) && modifier != null) modifier else Modifier,
                state = if (given(1) && state != null) state else rememberLazyListState(),
                contentPadding = if (given(2) && contentPadding != null) contentPadding else PaddingValues(0.dp),
                reverseLayout = reverse,
                verticalArrangement = if (given(4) && verticalArrangement != null) verticalArrangement else if (!reverse) Arrangement.Top else Arrangement.Bottom,
                horizontalAlignment = if (given(5) && horizontalAlignment != null) horizontalAlignment else Alignment.Start,
                flingBehavior = if (given(6) && flingBehavior != null) flingBehavior else ScrollableDefaults.flingBehavior(),
                userScrollEnabled = if (given(7)) userScrollEnabled else true,
                overscrollEffect = if (given(8)) overscrollEffect else rememberOverscrollEffect(),
            ) {
                // content takes the LazyListScope as its argument rather than as a receiver, so
                // its items calls go through that argument.
                content(this)
            }
        }
        // Runs body in the caller's composition by calling the composable lambda as a function of
        // the Composer and an Int, passing 0 as its changed mask.
        @Suppress("UNCHECKED_CAST")
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
