@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE")
/*
 * The shrunk members ComposableContentLambda calls on compiled holders, in the forms it calls them: the system bars'
 * insets and their top edge (the add-members sheet's shape offset), Color.e/b, Modifier.e (then), the padding, box
 * policy, text and color helpers of its gallery footer and class picker, the chat theme's date formatter.
 */
package app.chat.ui2

import androidx.compose.foundation.layout.AndroidWindowInsets
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsetsHolder
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.background
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.draw.clip
import androidx.compose.material3.Text
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import io.getstream.chat.android.ui.common.helper.DateFormatter
import java.util.Date

/** The insets' current values (the system bars' are G.ViewInsets.f, an AndroidWindowInsets). */
internal fun androidx.compose.foundation.layout.WindowInsets.e(): androidx.core.graphics.Insets =
    (this as AndroidWindowInsets).insets

/** The top edge in pixels. */
internal val androidx.core.graphics.Insets.b: Float get() = top.toFloat()

/** White, packed (as y0's Color.e). */
internal val Color.Companion.e: Long get() = White.value.toLong()

/** [color] with [alpha], packed. */
internal fun Color.Companion.b(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

internal fun Modifier.e(other: Modifier): Modifier = then(other)

/** A box's measure policy (maybeCachedBoxMeasurePolicy). */
internal fun G.t_2.d(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
    androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints)

/** Padding of [horizontal] and [vertical] dp. */
internal fun androidx.compose.foundation.layout.a_2.m(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
    modifier.padding(horizontal = horizontal.dp, vertical = vertical.dp)

/** [first] followed by [second] (a shortened name and its ellipsis). */
internal fun ig.d_2.q(first: String, second: String): String = first + second

/** Whether [text] contains [query]. */
internal fun qu.q_2.m(text: String, query: String, ignoreCase: Boolean): Boolean = text.contains(query, ignoreCase)

/** The color resource [id], packed. */
internal fun mv.d_2.u(composer: Composer, id: Int): Long {
    val body: @Composable () -> Long = { colorResource(id).value.toLong() }
    @Suppress("UNCHECKED_CAST")
    return (body as Function2<Composer, Int, Long>).invoke(composer, 0)
}

/** The layout weight's bound (D1_2.k0). */
internal fun com.google.android.gms.internal.measurement.D1_2.k0(value: Float, maximum: Float): Float = value.coerceAtMost(maximum)

/** The chat theme's date formatter. */
internal val eq.h_2.p get() = io.getstream.chat.android.compose.ui.theme.ChatTheme.localDateFormatter

/** The date of a gallery item. */
internal fun DateFormatter.c(date: Date?): String = formatDate(date)

/** The chat avatar of a gallery item's sender: [imageUrl] or the initials of [name], [size] dp. */
@Suppress("UNUSED_PARAMETER")
internal fun android.support.v4.media.session.b_2.d(
    imageUrl: String, name: String, modifier: Modifier?, size: Float, shape: Any?, textColor: Long, textStyle: Any?,
    placeholder: Any?, showBorder: Boolean, contentDescription: String?, onClick: Any?, composer: Composer, changed: Int,
    defaults: Int,
) {
    val body: @Composable () -> Unit = {
        Box(
            (modifier ?: Modifier).size(size.dp).clip(CircleShape).background(Color.LightGray),
            contentAlignment = Alignment.Center,
        ) {
            if (imageUrl.isNotEmpty()) {
                val context = androidx.compose.ui.platform.LocalContext.current
                val loader = androidx.compose.runtime.remember(context) { coil3.ImageLoader.Builder(context).build() }
                coil3.compose.AsyncImage(model = imageUrl, contentDescription = contentDescription, imageLoader = loader, modifier = Modifier.fillMaxSize())
            } else {
                Text(name.split(' ').filter { it.isNotEmpty() }.take(2).joinToString("") { it.take(1).uppercase() })
            }
        }
    }
    @Suppress("UNCHECKED_CAST")
    (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
}

/** A full-width action row: [icon], then the [content] and [action] slots. */
@Suppress("UNUSED_PARAMETER")
internal fun app.htmltext.G0_2.d(
    icon: ImageVector, shape: Nq.c_2, modifier: Modifier?, content: Function2<Composer, Int, Any?>,
    action: Function2<Composer, Int, Any?>, startPadding: Float, endPadding: Float, composer: Composer, changed: Int,
) {
    val body: @Composable () -> Unit = {
        Row(
            (modifier ?: Modifier).then(Modifier.padding(start = startPadding.dp, end = endPadding.dp)),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(icon, contentDescription = null)
            Box(Modifier.weight(1f)) { content(androidx.compose.runtime.currentComposer, 0) }
            action(androidx.compose.runtime.currentComposer, 0)
        }
    }
    @Suppress("UNCHECKED_CAST")
    (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
}

/**
 * The add-members screen's sheet scaffold (G2_2.b, material3's BottomSheetScaffold): [sheetContent] in a sheet of
 * [sheetShape] held by [scaffoldState], its drag handle [sheetDragHandle], swiped only when [sheetSwipeEnabled]; a
 * peek height, width or elevation of 0 and a color of 0 (or a content color the same as the sheet's) leave material3's.
 */
@Suppress("UNUSED_PARAMETER")
internal fun app.chat.navigation.G2_2.b(
    sheetContent: Function2<Composer, Int, Any?>, modifier: Modifier?, scaffoldState: app.chat.navigation.N_2,
    sheetPeekHeight: Float, sheetMaxWidth: Float, sheetShape: androidx.compose.ui.graphics.Shape, sheetContainerColor: Long,
    sheetContentColor: Long, sheetTonalElevation: Float, sheetShadowElevation: Float,
    sheetDragHandle: Function2<Composer, Int, Any?>?, sheetSwipeEnabled: Boolean, topBar: Function2<Composer, Int, Any?>?,
    containerColor: Long, contentColor: Long, composer: Composer, changed: Int,
) {
    @Suppress("UNCHECKED_CAST")
    val body: @Composable () -> Unit = {
        val sheetColor = if (sheetContainerColor != 0L) Color(sheetContainerColor.toULong()) else androidx.compose.material3.BottomSheetDefaults.ContainerColor
        androidx.compose.material3.BottomSheetScaffold(
            sheetContent = { (sheetContent as @Composable () -> Unit)() },
            modifier = modifier ?: Modifier,
            scaffoldState = scaffoldState.state,
            sheetPeekHeight = if (sheetPeekHeight != 0f) sheetPeekHeight.dp else androidx.compose.material3.BottomSheetDefaults.SheetPeekHeight,
            sheetMaxWidth = if (sheetMaxWidth != 0f) sheetMaxWidth.dp else androidx.compose.material3.BottomSheetDefaults.SheetMaxWidth,
            sheetShape = sheetShape,
            sheetContainerColor = sheetColor,
            sheetContentColor = if (sheetContentColor != 0L && sheetContentColor != sheetContainerColor) Color(sheetContentColor.toULong()) else androidx.compose.material3.contentColorFor(sheetColor),
            sheetDragHandle = sheetDragHandle as (@Composable () -> Unit)?,
            sheetSwipeEnabled = sheetSwipeEnabled,
            topBar = topBar as (@Composable () -> Unit)?,
        ) {}
    }
    @Suppress("UNCHECKED_CAST")
    (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
}

/** The main screen's tab bar (L4.t_2.e): a navigation bar of the tabs Bp.r_2 kind 11 draws, a tap to [onTabClick]. */
@Suppress("UNUSED_PARAMETER")
internal fun L4.t_2.e(
    state: app.chat.badges.MainScreenState, onTabClick: (Any?) -> Unit, modifier: Modifier?, composer: Composer, changed: Int,
) {
    val handler = object : bt.l_2<Any?, Any?> {
        override fun invoke(tab: Any?): Any? {
            onTabClick(tab)
            return Unit
        }
    }
    val items = Bp.r_2(11, state, handler)
    val body: @Composable () -> Unit = {
        androidx.compose.material3.NavigationBar(modifier ?: Modifier) {
            items(this, androidx.compose.runtime.currentComposer, 0)
        }
    }
    @Suppress("UNCHECKED_CAST")
    (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
}

/** The pager's current page (the media gallery's selected item). */
internal fun androidx.compose.foundation.pager.PagerState.j(): Int = currentPage

/** The chat theme's app background (as eq.z_2.g). */
internal val io.getstream.chat.android.compose.ui.theme.StreamColors.g: Color get() = appBackground
