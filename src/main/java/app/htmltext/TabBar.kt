/*
 * Lays out a horizontally scrollable tab row inside a StyledTextBlock. tabRow wraps a scroll state
 * and coroutine scope in a ScrollStateHolder. It lazily creates a state in the holder read from
 * Q0.s0_2.t.current and takes the upper 32 bits of that state's packed value as an int. Those
 * values, the tabs, the indicator and the selected index feed a remembered TabRowItemContent,
 * which is the measure policy of a SubcomposeLayout.
 */
package app.htmltext

import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.SubcomposeLayout
import app.actions.StyledTextBlock

class TabBar
{
    companion object {
        val tabElevation: Float = 0f
        val tabAnimationSpec: z.s0_2 = z.f_2.l(250, 0, z.A_2.a, 2)
    }

}

@Composable
fun tabRow(
    selectedIndex: Int,
    modifier: Modifier,
    containerColor: Long,
    contentColor: Long,
    indicatorWidth: Float,
    indicatorBrush: @Composable () -> Unit,
    trailingTab: @Composable () -> Unit,
    tabs: @Composable () -> Unit,
)
{
    StyledTextBlock(
        modifier = modifier,
        color = containerColor,
        backgroundColor = contentColor,
    )
    {
        val scrollState = rememberScrollState()
        val scope = rememberCoroutineScope()
        // Keyed on both the scroll state and the scope, so a new ScrollStateHolder is built only
        // when either one changes.
        val scrollerPosition = remember(scrollState, scope) {
            ScrollStateHolder(
                scrollState = scrollState,
                coroutineScope = scope
            )
        }

        // The container size state is created lazily on first read
        val holder = Q0.s0_2.t.current as Q0.H0_2
        // The initializer in a runs at most once, because clearing it after b is stored means
        // later compositions reuse b. A missing initializer gives a packed value of 0.
        if(holder.b == null) {
            val initializer = holder.a
            var packedValue = 0L
            if(initializer != null)
            {
                packedValue = initializer().a
            }

            holder.b = mutableStateOf(s1.l_2(packedValue))
            holder.a = null
        }
        val tempCurrent = holder.b!!

        // Shifting right by 32 keeps the upper half of the packed long. For example,
        // 0x0000019000000064 becomes 0x190, which is 400.
        val launchNowInCaseFailed = tempCurrent.value.a shr 32
        val demonstrated = launchNowInCaseFailed.toInt()

        val tabRowModifier = Modifier
        val modifier = androidx.compose.foundation.layout.c_2.t(
            androidx.compose.foundation.layout.c_2.e(tabRowModifier, 1.0F),
            r0.d_2.E,
            2
        )

        // The same scrollState that ScrollStateHolder wraps is passed here, so both work from one
        // scroll position.
        val tabRannier = Id.Y1_2.R( modifier, scrollState, false )
        val applyClip = kotlin.reflect.jvm.internal.impl.resolve.scopes.a_2.c( mv.d_2.Q( tabRannier ) )

        // Every value the policy reads is a key, so a change to any of them builds a new
        // TabRowItemContent. Otherwise the cached policy survives recomposition.
        val measurePolicy = remember(
            indicatorWidth,
            tabs,
            demonstrated,
            trailingTab,
            indicatorBrush,
            scrollerPosition,
            selectedIndex
        )
        {
            TabRowItemContent(
                indicatorWidth = indicatorWidth,
                tabs = tabs,
                launchTime = demonstrated,
                trailingTab = trailingTab,
                scrollerPosition = scrollerPosition,
                selectedIndex = selectedIndex,
                indicatorBrush = indicatorBrush
            )
        }

        // SubcomposeLayout hands measurement to the remembered policy, which can compose its slots
        // during measure.
        SubcomposeLayout(
            modifier = applyClip,
            measurePolicy = measurePolicy
        )
    }
}
