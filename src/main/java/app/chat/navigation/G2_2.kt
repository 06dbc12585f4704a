/*
 * Wraps material3's IconButton, Card, a card elevation and a Scaffold with a TopAppBar for callers
 * that pass a composer, changed flags and a defaults bitmask. Each composable entry builds a
 * @Composable body that takes the caller's value when the mask allows it (and, for nullable slots,
 * when the value is non-null), otherwise material3's default. It then runs that body with the
 * caller's composer. The file-wide suppression lets q reach CardElevation's internal constructor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
/*
 * Compose material3's IconButton and Card in the compiled call forms the decompiled composables use (shrunk to
 * G2_2): k is IconButton(onClick, modifier, enabled, colors, content), [defaults] bits 1 modifier, 2 enabled,
 * 3 colors; f is Card(modifier, shape, colors, elevation, border, content), bits 0 modifier, 1 shape, 2 colors,
 * 3 elevation, 4 border; q is a card elevation that rests at [defaultElevation] dp (CardDefaults.cardElevation).
 */
package app.chat.navigation

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardElevation
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.draw.shadow
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.contentColorFor
import androidx.compose.ui.unit.Dp

import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

object G2_2 {
    /**
     * A packed 0 means "not given". For example, color(0L, background) returns background, while
     * any other value is decoded as packed Color bits.
     */
    private fun color(packed: Long, default: Color): Color = if (packed == 0L) default else Color(packed.toULong())

    /**
     * The mask bits here start at 1, and bit 0 is never read. With defaults = 6, Modifier and
     * enabled = true are used, and the caller's colors are kept if they are non-null.
     */
    @JvmStatic
    fun k(
        onClick: Function0<Any?>,
        modifier: Modifier?,
        enabled: Boolean,
        colors: IconButtonColors?,
        content: Function2<Composer, Int, Any?>,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        // At runtime a @Composable () -> Unit is a Function2 of (Composer, Int), so the cast lets
        // IconButton call the caller's content directly. onClick is wrapped so its Any? result is
        // dropped.
        @Suppress("UNCHECKED_CAST")
        val body: @Composable () -> Unit = {
            IconButton(
                onClick = { onClick() },
                modifier = if (defaults and 2 == 0 && modifier != null) modifier else Modifier,
                enabled = if (defaults and 4 == 0) enabled else true,
                colors = if (defaults and 8 == 0 && colors != null) colors else IconButtonDefaults.iconButtonColors(),
                content = content as @Composable () -> Unit,
            )
        }
        // Invoking the body with the caller's composer places the IconButton inside the caller's
        // composition, using 0 as the changed value.
        @Suppress("UNCHECKED_CAST")
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }

    /**
     * For shape, colors and elevation, a null value also falls back to CardDefaults. border is
     * passed as given, so null means no border, unless bit 4 is set. With defaults = 8, the
     * caller's modifier, shape, colors and border are kept, but cardElevation() is used.
     */
    @JvmStatic
    fun f(
        modifier: Modifier?,
        shape: Shape?,
        colors: CardColors?,
        elevation: CardElevation?,
        border: BorderStroke?,
        content: Function3<ColumnScope, Composer, Int, Any?>,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        // Returns true when the bit is clear, which means the caller supplied that argument.
        fun given(bit: Int) = defaults and (1 shl bit) == 0
        @Suppress("UNCHECKED_CAST")
        val body: @Composable () -> Unit = {
            Card(
                modifier = if (given(0) && modifier != null) modifier else Modifier,
                shape = if (given(1) && shape != null) shape else CardDefaults.shape,
                colors = if (given(2) && colors != null) colors else CardDefaults.cardColors(),
                elevation = if (given(3) && elevation != null) elevation else CardDefaults.cardElevation(),
                border = if (given(4)) border else null,
                // A ComposableLambda is every FunctionN at once, so it is invoked as the Function3 it is passed as
                // (a cast to the function type would check its arity, which reads 2).
                content = { content.invoke(this, currentComposer, 0) },
            )
        }
        // As in k, the Card runs inside the caller's composition with a changed value of 0.
        @Suppress("UNCHECKED_CAST")
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }

    /** Material3's card elevations (pressed, focused, hovered, disabled 0 dp; dragged 6 dp) resting at [defaultElevation] dp. */
    @JvmStatic
    fun q(defaults: Int, defaultElevation: Int): CardElevation = CardElevation(
        Dp(if (defaults and 1 == 0) defaultElevation.toFloat() else 0f), Dp(0f), Dp(0f), Dp(0f), Dp(6f), Dp(0f),
    )

    /**
     * A screen frame (material3 Scaffold with a TopAppBar): a back button calling [onBack], [title] and [actions] in
     * the bar, [content] below it; colors of 0 are material3's, the slots left null are not drawn.
     */
    @JvmStatic
    fun a(
        onBack: Function0<Any?>,
        actions: Function3<RowScope, Composer, Int, Any?>?,
        navigationIcon: Function2<Composer, Int, Any?>?,
        bottomBar: Function2<Composer, Int, Any?>?,
        title: Function2<Composer, Int, Any?>,
        content: Function3<androidx.compose.foundation.layout.PaddingValues, Composer, Int, Any?>,
        snackbarHost: Function2<Composer, Int, Any?>?,
        containerColor: Long,
        contentColor: Long,
        topBarColor: Long,
        topBarContentColor: Long,
        elevation: Float,
        modifier: Modifier?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        // The defaults mask plays no part here: only packed 0 colors and null slots select
        // material3's values. scaffoldColor is resolved first so that the default content color
        // can come from contentColorFor of it. With containerColor = 0 and contentColor = 0, the
        // screen gets the theme background and its matching content color. topBarColor feeds both
        // of the bar's container colors, topBarContentColor feeds its three content colors, and
        // elevation becomes a shadow on the bar.
        @Suppress("UNCHECKED_CAST")
        val body: @Composable () -> Unit = {
            val scaffoldColor = color(containerColor, MaterialTheme.colorScheme.background)
            androidx.compose.material3.Scaffold(
                modifier = modifier ?: Modifier,
                containerColor = scaffoldColor,
                contentColor = color(contentColor, contentColorFor(scaffoldColor)),
                topBar = {
                    val defaultBar = TopAppBarDefaults.topAppBarColors()
                    androidx.compose.material3.TopAppBar(
                        modifier = Modifier.shadow(Dp(elevation)),
                        colors = TopAppBarDefaults.topAppBarColors(
                            containerColor = color(topBarColor, defaultBar.containerColor),
                            scrolledContainerColor = color(topBarColor, defaultBar.scrolledContainerColor),
                            navigationIconContentColor = color(topBarContentColor, defaultBar.navigationIconContentColor),
                            titleContentColor = color(topBarContentColor, defaultBar.titleContentColor),
                            actionIconContentColor = color(topBarContentColor, defaultBar.actionIconContentColor),
                        ),
                        title = title as @Composable () -> Unit,
                        navigationIcon = (navigationIcon as (@Composable () -> Unit)?) ?: {
                            // The back arrow is drawn only when no navigationIcon is passed. When
                            // one is supplied, the bar never calls onBack.
                            IconButton(onClick = { onBack() }) {
                                androidx.compose.material3.Icon(
                                    androidx.compose.material.icons.Icons.Filled.ArrowBack,
                                    contentDescription = null,
                                )
                            }
                        },
                        actions = { actions?.invoke(this, androidx.compose.runtime.currentComposer, 0) },
                    )
                },
                bottomBar = (bottomBar as (@Composable () -> Unit)?) ?: {},
                snackbarHost = (snackbarHost as (@Composable () -> Unit)?) ?: {},
                content = { padding -> content.invoke(padding, androidx.compose.runtime.currentComposer, 0) },
            )
        }
        // Like k and f, the Scaffold runs in the caller's composition with a changed value of 0.
        @Suppress("UNCHECKED_CAST")
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
