// Calls of ComposeLambda on the compiled objects in forms they do not declare, handed on to the library.
package app.actions

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material.icons.filled.Face
import androidx.compose.material.icons.filled.Info
import androidx.compose.foundation.clickable
import androidx.compose.material.icons.filled.List
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.dp
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import com.branelor.notification.center.ui.models.AuthorUI
import com.google.android.gms.internal.measurement.D1_2

/** The author's full name (the model's fullName()). */
internal val AuthorUI.fullName: String get() = fullName()

/** A layout weight bounded above (coerceAtMost). */
internal fun D1_2.k0(value: Float, maximum: Float): Float = value.coerceAtMost(maximum)

/** pluralStringResource(id, count, *args) in the compiled call form. */
internal fun si.o_2.M0(id: Int, count: Int, args: Array<Any?>, composer: Composer): String {
    var text = ""
    val body: @Composable () -> Unit = { text = pluralStringResource(id, count, *args.map { it ?: "null" }.toTypedArray()) }
    @Suppress("UNCHECKED_CAST")
    (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    return text
}

/** An icon from a drawable resource in the packed [tint]; bit 0 of [defaults] leaves the modifier to its default. */
internal fun lc.q_2.j(icon: Int, modifier: Modifier?, contentDescription: String?, tint: Long, composer: Composer, changed: Int, defaults: Int) {
    val body: @Composable () -> Unit = {
        Icon(painterResource(icon), contentDescription, if (defaults and 2 == 0 && modifier != null) modifier else Modifier, Color(tint.toULong()))
    }
    @Suppress("UNCHECKED_CAST")
    (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
}

/** The cancel icon of an upload row (a close icon button) on [modifier]. */
internal fun H0.c_2.b(changed: Int, onClick: () -> Unit, composer: Composer, modifier: Modifier) {
    val body: @Composable () -> Unit = {
        androidx.compose.material3.IconButton(onClick, modifier) {
            Icon(Icons.Filled.Close, null)
        }
    }
    @Suppress("UNCHECKED_CAST")
    (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
}

/** The events screen's view model (EventsFragment.viewModel()). */
internal fun com.branelor.media.events.ui.EventsFragment.c0(): app.events2.CalendarEventsViewModel = viewModel()

/** The events screen's state flow. */
internal val app.events2.CalendarEventsViewModel.K: kotlinx.coroutines.flow.StateFlow<app.events2.EventsState> get() = uiState

/**
 * The events screen in compose: a top row with back ([onBack]), the screen's title from [state] and the calendar
 * graph ([onCalendar]); a tap on the title toggles the loading flag ([onToggle]); [content] below.
 */
internal fun il.u0_2.f(
    onBack: () -> Unit,
    onCalendar: () -> Unit,
    onToggle: () -> Unit,
    state: app.events2.EventsState,
    content: Any,
    composer: Composer,
    changed: Int,
) {
    @Suppress("UNCHECKED_CAST")
    val inner = content as Function3<Any?, Composer, Int, Any?>
    val body: @Composable () -> Unit = {
        androidx.compose.foundation.layout.Column {
            androidx.compose.foundation.layout.Row(verticalAlignment = androidx.compose.ui.Alignment.CenterVertically) {
                androidx.compose.material3.IconButton(onBack) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, null)
                }
                androidx.compose.material3.TextButton(onToggle, Modifier.weight(1f)) {
                    androidx.compose.material3.Text(state.listTitle)
                }
                androidx.compose.material3.IconButton(onCalendar) {
                    Icon(Icons.Filled.DateRange, null)
                }
            }
            inner(this, androidx.compose.runtime.currentComposer, 0)
        }
    }
    @Suppress("UNCHECKED_CAST")
    (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
}

/** [insets] as padding values (asPaddingValues) in the compiled call form. */
internal fun G.d_2.e(insets: androidx.compose.foundation.layout.WindowInsets, composer: Composer): androidx.compose.foundation.layout.PaddingValues {
    var values: androidx.compose.foundation.layout.PaddingValues? = null
    val body: @Composable () -> Unit = { values = insets.asPaddingValues() }
    @Suppress("UNCHECKED_CAST")
    (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    return values!!
}

/** The bottom padding (calculateBottomPadding). */
internal fun androidx.compose.foundation.layout.PaddingValues.c(): androidx.compose.ui.unit.Dp = calculateBottomPadding()

/** Whether a Dp equals a plain float value. */
internal fun s1.f_2.a(first: androidx.compose.ui.unit.Dp, second: Float): Boolean = first.value.compareTo(second) == 0

/** An icon with the tint as a packed colour (u1_2.a's packed form). */
internal fun app.chat.navigation.u1_2.a(
    painter: androidx.compose.ui.graphics.painter.Painter?, contentDescription: String?, modifier: Modifier?, tint: Long,
    composer: Composer, changed: Int, defaults: Int,
) = aPacked(painter, contentDescription, modifier, tint, composer, changed, defaults)

/** The same icon drawn in its own colours when [tint] is Color.Unspecified (u1_2.b). */
internal fun app.chat.navigation.u1_2.b(
    painter: androidx.compose.ui.graphics.painter.Painter?, contentDescription: String?, modifier: Modifier?, tint: Long,
    composer: Composer, changed: Int, defaults: Int,
) = aPacked(painter, contentDescription, modifier, tint, composer, changed, defaults)

/** Color.Unspecified as a packed value (y0.q_2.j). */
internal val Color.Companion.j: Long get() = Unspecified.value.toLong()

/** The icon of a file by its MIME type: an image, a video or another file. */
internal fun Av.h_2.P(mimeType: String?, composer: Composer): androidx.compose.ui.graphics.painter.Painter {
    var painter: androidx.compose.ui.graphics.painter.Painter? = null
    val body: @Composable () -> Unit = {
        painter = androidx.compose.ui.graphics.vector.rememberVectorPainter(
            when {
                mimeType?.startsWith("image/") == true -> Icons.Filled.Face
                mimeType?.startsWith("video/") == true -> Icons.Filled.PlayArrow
                else -> Icons.Filled.List
            }
        )
    }
    @Suppress("UNCHECKED_CAST")
    (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    return painter!!
}

/** The chat theme's accent colour (StreamColors.primaryAccent), the snackbar action's text colour. */
internal val io.getstream.chat.android.compose.ui.theme.StreamColors.l: Color get() = primaryAccent

/** Material3's text-button colours (container, content, disabled content; 0 or a set default bit keeps the default). */
internal fun app.chat.navigation.P_2.e(container: Long, content: Color, disabledContent: Long, composer: Composer, defaults: Int): androidx.compose.material3.ButtonColors {
    var colors: androidx.compose.material3.ButtonColors? = null
    val body: @Composable () -> Unit = {
        val base = androidx.compose.material3.ButtonDefaults.textButtonColors()
        colors = base.copy(
            containerColor = if (defaults and 1 != 0 || container == 0L) base.containerColor else Color(container.toULong()),
            contentColor = if (defaults and 2 != 0) base.contentColor else content,
            disabledContentColor = if (defaults and 4 != 0 || disabledContent == 0L) base.disabledContentColor else Color(disabledContent.toULong()),
        )
    }
    @Suppress("UNCHECKED_CAST")
    (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    return colors!!
}

/** Material3's TextButton in the compiled call form: [content] a composable slot (RowScope content or a plain slot). */
internal fun app.chat.navigation.G2_2.n(
    onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: androidx.compose.material3.ButtonColors?,
    border: Any?, content: Any, composer: Composer, changed: Int, defaults: Int,
) {
    val body: @Composable () -> Unit = {
        androidx.compose.material3.TextButton(
            onClick = onClick,
            modifier = modifier ?: Modifier,
            enabled = defaults and 4 != 0 || enabled,
            colors = colors ?: androidx.compose.material3.ButtonDefaults.textButtonColors(),
        ) {
            @Suppress("UNCHECKED_CAST")
            when (content) {
                is Function3<*, *, *, *> -> (content as Function3<Any?, Composer, Int, Any?>)(this, androidx.compose.runtime.currentComposer, 0)
                else -> (content as Function2<Composer, Int, Any?>)(androidx.compose.runtime.currentComposer, 0)
            }
        }
    }
    @Suppress("UNCHECKED_CAST")
    (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
}

/**
 * A TopAppBar with window insets in the compiled call form (U.J_2.b): title, insets, modifier, navigation icon and
 * actions slots, packed background and content colours (0: the theme's), elevation in dp (unused by Material3's bar).
 */
@Suppress("UNCHECKED_CAST")
internal fun U.J_2.b(
    title: Any, windowInsets: androidx.compose.foundation.layout.WindowInsets, modifier: Modifier?, navigationIcon: Any?,
    actions: Any?, backgroundColor: Long, contentColor: Long, elevation: Float, composer: Composer, changed: Int, defaults: Int,
) {
    val titleSlot = title as Function2<Composer, Int, Any?>
    val navigationSlot = navigationIcon as Function2<Composer, Int, Any?>?
    val actionsSlot = actions as Function3<Any?, Composer, Int, Any?>?
    val body: @Composable () -> Unit = {
        val base = androidx.compose.material3.TopAppBarDefaults.topAppBarColors()
        androidx.compose.material3.TopAppBar(
            title = { titleSlot(androidx.compose.runtime.currentComposer, 0) },
            modifier = modifier ?: Modifier,
            navigationIcon = { navigationSlot?.invoke(androidx.compose.runtime.currentComposer, 0) },
            actions = { actionsSlot?.invoke(this, androidx.compose.runtime.currentComposer, 0) },
            windowInsets = windowInsets,
            colors = androidx.compose.material3.TopAppBarDefaults.topAppBarColors(
                containerColor = if (backgroundColor == 0L) base.containerColor else Color(backgroundColor.toULong()),
                titleContentColor = if (contentColor == 0L) base.titleContentColor else Color(contentColor.toULong()),
            ),
        )
    }
    (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
}

/** Two enter transitions together (EnterTransition.plus). */
internal fun androidx.compose.animation.EnterTransition.a(other: androidx.compose.animation.EnterTransition): androidx.compose.animation.EnterTransition = this + other

/** Two exit transitions together (ExitTransition.plus). */
internal fun androidx.compose.animation.ExitTransition.a(other: androidx.compose.animation.ExitTransition): androidx.compose.animation.ExitTransition = this + other

/** A fixed size in dp (Modifier.size(width, height)). */
internal fun androidx.compose.foundation.layout.c_2.a(modifier: Modifier, width: Float, height: Float): Modifier =
    modifier.then(Modifier.size(width.dp, height.dp))

/** The composer's attachments-button icon drawn directly (not through the factory). */
internal fun H0.c_2.d(modifier: Modifier, composer: Composer, changed: Int) {
    object : eq.d_2 {}.h0(modifier, composer)
}

/** A fragment's arguments (Fragment.getArguments()). */
internal val androidx.fragment.app.Fragment.G: android.os.Bundle? get() = arguments

/** The message thread bar's arguments from a bundle. */
internal fun T4.e_2.u(bundle: android.os.Bundle): ThreadBarArgs = ThreadBarArgs(bundle)

/**
 * The message thread's top bar (Y9.p2_2.d): back, the [title] (a tap opens the thread info, [onHeader]) with the
 * [subtitle] under it, a contact-card action with the replied-to message ([onContact]) and an info action ([onInfo]);
 * [isThread] marks a thread of replies. The other arguments keep their defaults in the caller.
 */
@Suppress("UNUSED_PARAMETER")
internal fun Y9.p2_2.d(
    title: String, onBack: () -> Unit, onHeader: () -> Unit, onContact: (Any?) -> Unit, onInfo: () -> Unit, a5: Any?,
    isThread: Boolean, a7: Boolean, a8: Any?, subtitle: String, parentMessageId: String?, messageId: String?, a12: Boolean,
    a13: Any?, a14: Any?, a15: Any?, a16: Any?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
) {
    val body: @Composable () -> Unit = {
        androidx.compose.foundation.layout.Row(verticalAlignment = androidx.compose.ui.Alignment.CenterVertically) {
            androidx.compose.material3.IconButton(onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back") }
            androidx.compose.foundation.layout.Column(
                Modifier.weight(1f).clickable(onClick = onHeader)
            ) {
                androidx.compose.material3.Text(title, maxLines = 1)
                if (subtitle.isNotEmpty()) androidx.compose.material3.Text(subtitle, maxLines = 1)
            }
            if (isThread && parentMessageId != null) {
                androidx.compose.material3.IconButton({ onContact(parentMessageId) }) { Icon(Icons.Filled.Face, null) }
            }
            androidx.compose.material3.IconButton(onInfo) { Icon(Icons.Filled.Info, null) }
        }
    }
    @Suppress("UNCHECKED_CAST")
    (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
}
