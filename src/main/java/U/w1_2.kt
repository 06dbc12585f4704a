/*
 * Compose Material's Scaffold in the compiled call form the decompiled composables use (shrunk to U.w1_2): b takes
 * the content window insets first, a uses the default insets, d is rememberScaffoldState. The shrinker dropped
 * drawerGesturesEnabled and drawerShape; [defaults] keeps the bits of the full parameter list. The drawer arguments
 * are accepted and not drawn (the M2 stand-in has no drawer). Colors are packed values.
 */
package U

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.systemBars
import androidx.compose.material.MaterialTheme
import androidx.compose.material.contentColorFor
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

object w1_2 {
    @JvmStatic
    fun d(composer: Composer): ScaffoldState {
        val body: @Composable () -> ScaffoldState = { rememberScaffoldState() }
        @Suppress("UNCHECKED_CAST")
        return (body as Function2<Composer, Int, ScaffoldState>).invoke(composer, 0)
    }

    @JvmStatic
    fun a(
        modifier: Modifier?,
        scaffoldState: ScaffoldState?,
        topBar: Function2<Composer, Int, Any?>?,
        bottomBar: Function2<Composer, Int, Any?>?,
        snackbarHost: Function3<SnackbarHostState, Composer, Int, Any?>?,
        floatingActionButton: Function2<Composer, Int, Any?>?,
        floatingActionButtonPosition: Int,
        isFloatingActionButtonDocked: Boolean,
        drawerContent: Any?,
        drawerElevation: Float,
        drawerBackgroundColor: Long,
        drawerContentColor: Long,
        drawerScrimColor: Long,
        backgroundColor: Long,
        contentColor: Long,
        content: Function3<PaddingValues, Composer, Int, Any?>,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        // Without the insets parameter every bit sits one place lower than in b's list.
        b(
            null, modifier, scaffoldState, topBar, bottomBar, snackbarHost, floatingActionButton, floatingActionButtonPosition,
            isFloatingActionButtonDocked, drawerContent, drawerElevation, drawerBackgroundColor, drawerContentColor,
            drawerScrimColor, backgroundColor, contentColor, content, composer, changed, 0, (defaults shl 1) or 1,
        )
    }

    @JvmStatic
    fun b(
        contentWindowInsets: WindowInsets?,
        modifier: Modifier?,
        scaffoldState: ScaffoldState?,
        topBar: Function2<Composer, Int, Any?>?,
        bottomBar: Function2<Composer, Int, Any?>?,
        snackbarHost: Function3<SnackbarHostState, Composer, Int, Any?>?,
        floatingActionButton: Function2<Composer, Int, Any?>?,
        floatingActionButtonPosition: Int,
        isFloatingActionButtonDocked: Boolean,
        drawerContent: Any?,
        drawerElevation: Float,
        drawerBackgroundColor: Long,
        drawerContentColor: Long,
        drawerScrimColor: Long,
        backgroundColor: Long,
        contentColor: Long,
        content: Function3<PaddingValues, Composer, Int, Any?>,
        composer: Composer,
        changed: Int,
        changed1: Int,
        defaults: Int,
    ) {
        fun given(bit: Int) = defaults and (1 shl bit) == 0
        @Suppress("UNCHECKED_CAST")
        val body: @Composable () -> Unit = {
            val state = if (given(2) && scaffoldState != null) scaffoldState else rememberScaffoldState()
            val background = if (given(16)) Color(backgroundColor.toULong()) else MaterialTheme.colors.background
            val top = topBar as (@Composable () -> Unit)?
            val bottom = bottomBar as (@Composable () -> Unit)?
            val fab = floatingActionButton as (@Composable () -> Unit)?
            // A snackbar slot made by rememberComposableLambda passes no Function3 arity check either: it is called.
            val snackbar: (@Composable (SnackbarHostState) -> Unit)? =
                snackbarHost?.let { host -> { state -> host.invoke(state, androidx.compose.runtime.currentComposer, 0) } }
            Scaffold(
                modifier = if (given(1) && modifier != null) modifier else Modifier,
                scaffoldState = state,
                topBar = if (given(3) && top != null) top else { {} },
                bottomBar = if (given(4) && bottom != null) bottom else { {} },
                snackbarHost = if (given(5) && snackbar != null) snackbar else { host -> SnackbarHost(host) },
                floatingActionButton = if (given(6) && fab != null) fab else { {} },
                contentWindowInsets = if (given(0) && contentWindowInsets != null) contentWindowInsets else WindowInsets.systemBars,
                backgroundColor = background,
                contentColor = if (given(17)) Color(contentColor.toULong()) else contentColorFor(background),
                // A slot made by rememberComposableLambda passes no Function3 arity check: it is called, not cast.
                content = { padding -> content.invoke(padding, androidx.compose.runtime.currentComposer, 0) },
            )
        }
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
