/*
 * Each wrapper hands its @Composable body to call, which runs it as a function of Composer and Int
 * with the caller's composer, so the library composable joins the caller's composition and must be
 * invoked while that composer is composing. Before the library call, every wrapper turns its raw
 * arguments into library ones: bits of defaults choose library defaults, null slots and modifiers
 * fall back to the library's own, and packed Longs become TextUnit through textUnit or Color
 * through Color(ULong).
 */
package app.auth2

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardElevation
import androidx.compose.material3.FabPosition
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import kotlinx.coroutines.CoroutineScope

/**
 * The library composables that ScreenLambda's bodies call, for callers that pass their composer
 * themselves (like app.actions.Panels). Colours and text sizes come as the packed Long values of
 * Color and TextUnit; 0 leaves a size unset.
 */
object ScreenComposables {

    /** A packed TextUnit: the unit in the high word (1 sp, 2 em), the float bits in the low word. */
    private fun textUnit(packed: Long): TextUnit {
        // The low 32 bits are read back as a float's bits; for example, a high word of 1 with the
        // bits of 16f in the low word gives 16.sp.
        val value = Float.fromBits(packed.toInt())
        // ushr shifts zeros into the top bits, so a negative packed value gives a high word that
        // is neither 1 nor 2 and ends up Unspecified; packed 0 has high word 0 and is Unspecified
        // too.
        return when (packed ushr 32) {
            1L -> value.sp
            2L -> value.em
            else -> TextUnit.Unspecified
        }
    }

    /**
     * The changed flags are always 0, so no argument is marked as unchanged since the last
     * composition.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> call(composer: Composer, body: @Composable () -> T): T = (body as (Composer, Int) -> T)(composer, 0)

    /**
     * painterResource reads the resource through the caller's composer, so it resolves against the
     * caller's composition locals.
     */
    fun painter(id: Int, composer: Composer): Painter = call(composer) { painterResource(id) }

    /** Bit 5 of [defaults] leaves alpha at 1. */
    fun image(
        painter: Painter, contentDescription: String?, modifier: Modifier, alignment: Alignment?, contentScale: ContentScale,
        alpha: Float, colorFilter: ColorFilter?, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int, defaults: Int,
    ) = call(composer) {
        // A null alignment becomes Center; only bit 5 (value 32) matters here, so defaults 32 with
        // alpha 0.5 still draws at alpha 1.
        Image(painter, contentDescription, modifier, alignment ?: Alignment.Center, contentScale,
            if (defaults and 32 != 0) 1f else alpha, colorFilter)
    }

    /**
     * onResult is typed loosely; it has to accept an O, and the cast is only checked when a result
     * actually reaches it.
     */
    @Suppress("UNCHECKED_CAST")
    fun <I, O> launcher(
        contract: ActivityResultContract<I, O>, onResult: Function1<*, *>, composer: Composer,
    ): ManagedActivityResultLauncher<I, O> = call(composer) {
        // The launcher is remembered in the caller's composition, so it stays registered across
        // recompositions.
        rememberLauncherForActivityResult(contract) { (onResult as (O) -> Unit)(it) }
    }

    /** [block] is a suspend CoroutineScope.() -> Unit, restarted when [key] changes. */
    @Suppress("UNCHECKED_CAST")
    fun launchedEffect(key: Any?, block: Function2<*, *, *>, composer: Composer) =
        call(composer) { LaunchedEffect(key, block as suspend CoroutineScope.() -> Unit) }

    /**
     * Gives null when no owner is provided in the caller's composition.
     */
    fun viewModelStoreOwner(composer: Composer): ViewModelStoreOwner? = call(composer) { LocalViewModelStoreOwner.current }

    /** Hilt's factory for a navigation entry; any other owner keeps its own default factory. */
    fun hiltViewModelFactory(owner: ViewModelStoreOwner, composer: Composer): ViewModelProvider.Factory {
        // Reads LocalContext straight from the composer through consume, with no call wrapper, and
        // builds the Hilt factory for that back stack entry.
        if (owner is NavBackStackEntry) return HiltViewModelFactory(composer.consume(LocalContext), owner)
        // An owner with no default factory gets NewInstanceFactory, which can only create view
        // models that have a no-argument constructor.
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: ViewModelProvider.NewInstanceFactory()
    }

    /** [elevation] in dp. */
    fun cardElevation(elevation: Float, composer: Composer): CardElevation =
        call(composer) { CardDefaults.cardElevation(defaultElevation = elevation.dp) }

    /**
     * Only the container colour is set; CardDefaults fills in the rest, including the content
     * colour.
     */
    fun cardColors(containerColor: Color, composer: Composer): CardColors =
        call(composer) { CardDefaults.cardColors(containerColor = containerColor) }

    /**
     * content is cast inside the call body, so a lambda of the wrong shape fails only once the
     * card draws it.
     */
    @Suppress("UNCHECKED_CAST")
    fun card(
        modifier: Modifier, shape: androidx.compose.ui.graphics.Shape, colors: CardColors, elevation: CardElevation,
        border: BorderStroke?, content: ComposableLambda, composer: Composer,
    ) = call(composer) {
        // The card's content runs in ColumnScope, so it can use column modifiers.
        val body = content as @Composable ColumnScope.() -> Unit
        // With no border a filled Card is drawn; any border switches to OutlinedCard and passes
        // the border along.
        if (border == null) Card(modifier, shape, colors, elevation, content = body)
        else androidx.compose.material3.OutlinedCard(modifier, shape, colors, elevation, border, body)
    }

    /**
     * A screen scaffold; [body] receives the content padding. A null slot stays empty, and
     * [contentColor] 0 follows [containerColor].
     */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun scaffold(
        modifier: Modifier, topBar: ComposableLambda?, bottomBar: ComposableLambda?, snackbarHost: ComposableLambda?,
        floatingActionButton: ComposableLambda?, floatingActionButtonPosition: Int, containerColor: Color, contentColor: Long,
        contentWindowInsets: WindowInsets?, body: ComposableLambda, composer: Composer, changed: Int, defaults: Int,
    ) = call(composer) {
        // Each slot lambda invokes its nullable ComposableLambda with currentComposer, so a null
        // slot still gets a lambda that draws nothing.
        Scaffold(
            modifier = modifier,
            topBar = { topBar?.invoke(androidx.compose.runtime.currentComposer, 0) },
            bottomBar = { bottomBar?.invoke(androidx.compose.runtime.currentComposer, 0) },
            snackbarHost = { snackbarHost?.invoke(androidx.compose.runtime.currentComposer, 0) },
            floatingActionButton = { floatingActionButton?.invoke(androidx.compose.runtime.currentComposer, 0) },
            // FabPosition's values: 0 Start, 1 Center, 2 End, 3 EndOverlay; defaults bit 5 leaves it at End.
            floatingActionButtonPosition = if (defaults and 32 != 0) FabPosition.End else when (floatingActionButtonPosition) {
                0 -> FabPosition.Start
                1 -> FabPosition.Center
                // Any other value, such as 2 or 7, falls through to End; for contentColor, 0 makes
                // contentColorFor pick from containerColor, and any other value is unpacked as a
                // Color.
                3 -> FabPosition.EndOverlay
                else -> FabPosition.End
            },
            containerColor = containerColor,
            contentColor = if (contentColor == 0L) androidx.compose.material3.contentColorFor(containerColor)
            else Color(contentColor.toULong()),
            contentWindowInsets = contentWindowInsets ?: ScaffoldDefaults.contentWindowInsets,
            content = body as @Composable (PaddingValues) -> Unit,
        )
    }

    /** Animates between the pages of [targetState]; [content] draws one page. */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun animatedContent(
        targetState: Int, modifier: Modifier?, transitionSpec: Any?, contentAlignment: Alignment?, label: String,
        contentKey: Any?, content: ComposableLambda, composer: Composer, changed: Int,
    ) = call(composer) {
        // transitionSpec and contentKey are not passed on, so the library's default transition and
        // keying apply; a null modifier becomes Modifier and a null alignment TopStart.
        AnimatedContent(
            targetState, modifier ?: Modifier, contentAlignment = contentAlignment ?: Alignment.TopStart, label = label,
            content = content as @Composable AnimatedContentScope.(Int) -> Unit,
        )
    }

    /**
     * Material 3 text. Bit 2 of [defaults] leaves [color] at the theme's; 0 sizes, null styles
     * and 0 line counts leave those unset.
     */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun text(
        text: String, modifier: Modifier, color: Long, fontSize: Long, fontWeight: FontWeight?, letterSpacing: Long,
        textDecoration: TextDecoration?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        onTextLayout: Function1<*, *>?, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = call(composer) {
        // Bit 2 (value 4) of defaults gives Color.Unspecified so the style decides; overflow 0 is
        // Clip and any other value is Ellipsis; for example, maxLines 0 and minLines 0 become
        // Int.MAX_VALUE and 1; a null onTextLayout becomes a no-op and a null style becomes
        // LocalTextStyle.current.
        Text(
            text, modifier,
            color = if (defaults and 4 != 0) Color.Unspecified else Color(color.toULong()),
            fontSize = textUnit(fontSize),
            fontWeight = fontWeight,
            letterSpacing = textUnit(letterSpacing),
            textDecoration = textDecoration,
            lineHeight = textUnit(lineHeight),
            overflow = if (overflow == 0) TextOverflow.Clip else TextOverflow.Ellipsis,
            maxLines = if (maxLines <= 0) Int.MAX_VALUE else maxLines,
            minLines = if (minLines <= 0) 1 else minLines,
            onTextLayout = onTextLayout as ((TextLayoutResult) -> Unit)? ?: {},
            style = style ?: androidx.compose.material3.LocalTextStyle.current,
        )
    }
}
