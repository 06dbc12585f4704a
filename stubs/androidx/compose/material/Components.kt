// Stand-in for Compose Material (M2) components (Scaffold, TopAppBar, Icon, IconButton, Button, Card, Badge, FilterChip): drawn by material3.
package androidx.compose.material

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.systemBars
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.Immutable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Unlike M2's Scaffold, this stub has no drawer parameters and no docked or positioned floating
 * action button. material3's Scaffold lays out the slots, and scaffoldState is read only for its
 * snackbar host state.
 */
@Composable
fun Scaffold(
    modifier: Modifier = Modifier,
    scaffoldState: ScaffoldState = rememberScaffoldState(),
    topBar: @Composable () -> Unit = {},
    bottomBar: @Composable () -> Unit = {},
    snackbarHost: @Composable (SnackbarHostState) -> Unit = { SnackbarHost(it) },
    floatingActionButton: @Composable () -> Unit = {},
    contentWindowInsets: WindowInsets = WindowInsets.systemBars,
    backgroundColor: Color = MaterialTheme.colors.background,
    contentColor: Color = contentColorFor(backgroundColor),
    content: @Composable (PaddingValues) -> Unit,
) {
    androidx.compose.material3.Scaffold(
        modifier = modifier,
        topBar = topBar,
        bottomBar = bottomBar,
        snackbarHost = { snackbarHost(scaffoldState.snackbarHostState) },
        floatingActionButton = floatingActionButton,
        containerColor = backgroundColor,
        contentColor = contentColor,
        contentWindowInsets = contentWindowInsets,
        content = content,
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TopAppBar(
    title: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    navigationIcon: @Composable (() -> Unit)? = null,
    actions: @Composable RowScope.() -> Unit = {},
    backgroundColor: Color = MaterialTheme.colors.primarySurface(),
    contentColor: Color = contentColorFor(backgroundColor),
    elevation: Dp = 4.dp,
) {
    androidx.compose.material3.Surface(modifier = modifier, color = backgroundColor, contentColor = contentColor, shadowElevation = elevation) {
        // The bar drawn here is material3's, which is 64 dp tall and uses material3's title
        // styling, where M2's top bar is 56 dp high.
        androidx.compose.material3.TopAppBar(
            title = title,
            navigationIcon = { navigationIcon?.invoke() },
            actions = actions,
            windowInsets = WindowInsets(0, 0, 0, 0),
            colors = TopAppBarDefaults.topAppBarColors(
                containerColor = backgroundColor,
                titleContentColor = contentColor,
                navigationIconContentColor = contentColor,
                actionIconContentColor = contentColor,
            ),
        )
    }
}

/** M2's primarySurface: primary in a light theme, surface in a dark one. */
internal fun Colors.primarySurface(): Color = if (isLight) primary else surface

@Composable
fun Icon(
    imageVector: ImageVector,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    tint: Color = LocalContentColor.current.copy(alpha = LocalContentAlpha.current),
) {
    androidx.compose.material3.Icon(imageVector, contentDescription, modifier, tint)
}

@Composable
fun IconButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource? = null,
    content: @Composable () -> Unit,
) {
    androidx.compose.material3.IconButton(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        interactionSource = interactionSource,
        content = content,
    )
}

@Immutable
class ButtonColors internal constructor(
    val backgroundColor: Color,
    val contentColor: Color,
    val disabledBackgroundColor: Color,
    val disabledContentColor: Color,
)

@Immutable
class ButtonElevation internal constructor(
    val defaultElevation: Dp,
    val pressedElevation: Dp,
    val disabledElevation: Dp,
)

object ButtonDefaults {
    val ContentPadding: PaddingValues = PaddingValues(horizontal = 16.dp, vertical = 8.dp)

    @Composable
    fun buttonColors(
        backgroundColor: Color = MaterialTheme.colors.primary,
        contentColor: Color = contentColorFor(backgroundColor),
        disabledBackgroundColor: Color = MaterialTheme.colors.onSurface.copy(alpha = 0.12f),
        disabledContentColor: Color = MaterialTheme.colors.onSurface.copy(alpha = ContentAlpha.disabled),
    ): ButtonColors = ButtonColors(backgroundColor, contentColor, disabledBackgroundColor, disabledContentColor)

    /**
     * M2 also takes hovered and focused elevations (4 dp each). This stub has neither, so
     * material3's buttonElevation uses its own defaults for those states.
     */
    @Composable
    fun elevation(
        defaultElevation: Dp = 2.dp,
        pressedElevation: Dp = 8.dp,
        disabledElevation: Dp = 0.dp,
    ): ButtonElevation = ButtonElevation(defaultElevation, pressedElevation, disabledElevation)
}

@Composable
fun Button(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource? = null,
    elevation: ButtonElevation? = ButtonDefaults.elevation(),
    shape: Shape = MaterialTheme.shapes.small,
    border: BorderStroke? = null,
    colors: ButtonColors = ButtonDefaults.buttonColors(),
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    content: @Composable RowScope.() -> Unit,
) {
    // material3's Button sets the size, so the minimum is 58 by 40 dp instead of M2's 64 by 36 dp.
    androidx.compose.material3.Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = shape,
        colors = androidx.compose.material3.ButtonDefaults.buttonColors(
            containerColor = colors.backgroundColor,
            contentColor = colors.contentColor,
            disabledContainerColor = colors.disabledBackgroundColor,
            disabledContentColor = colors.disabledContentColor,
        ),
        elevation = elevation?.let {
            androidx.compose.material3.ButtonDefaults.buttonElevation(
                defaultElevation = it.defaultElevation,
                pressedElevation = it.pressedElevation,
                disabledElevation = it.disabledElevation,
            )
        },
        border = border,
        contentPadding = contentPadding,
        interactionSource = interactionSource,
    ) {
        ProvideTextStyle(MaterialTheme.typography.button) { content() }
    }
}

@Composable
fun Card(
    modifier: Modifier = Modifier,
    shape: Shape = MaterialTheme.shapes.medium,
    backgroundColor: Color = MaterialTheme.colors.surface,
    contentColor: Color = contentColorFor(backgroundColor),
    border: BorderStroke? = null,
    elevation: Dp = 1.dp,
    content: @Composable () -> Unit,
) {
    androidx.compose.material3.Card(
        modifier = modifier,
        shape = shape,
        colors = CardDefaults.cardColors(containerColor = backgroundColor, contentColor = contentColor),
        elevation = CardDefaults.cardElevation(defaultElevation = elevation),
        border = border,
    ) {
        content()
    }
}

@Composable
fun Badge(
    modifier: Modifier = Modifier,
    backgroundColor: Color = MaterialTheme.colors.error,
    contentColor: Color = contentColorFor(backgroundColor),
    content: @Composable (RowScope.() -> Unit)? = null,
) {
    androidx.compose.material3.Badge(modifier, backgroundColor, contentColor, content)
}

/** M2 chip colors: background, content and leading icon for the enabled, disabled and selected states. */
@Immutable
class SelectableChipColors internal constructor(
    val backgroundColor: Color,
    val contentColor: Color,
    val leadingIconColor: Color,
    val disabledBackgroundColor: Color,
    val disabledContentColor: Color,
    val disabledLeadingIconColor: Color,
    val selectedBackgroundColor: Color,
    val selectedContentColor: Color,
    val selectedLeadingIconColor: Color,
) {
    fun backgroundColor(enabled: Boolean, selected: Boolean): Color =
        if (!enabled) disabledBackgroundColor else if (selected) selectedBackgroundColor else backgroundColor

    fun contentColor(enabled: Boolean, selected: Boolean): Color =
        if (!enabled) disabledContentColor else if (selected) selectedContentColor else contentColor

    fun leadingIconColor(enabled: Boolean, selected: Boolean): Color =
        if (!enabled) disabledLeadingIconColor else if (selected) selectedLeadingIconColor else leadingIconColor
}

object ChipDefaults {
    @ExperimentalMaterialApi
    @Composable
    fun filterChipColors(
        backgroundColor: Color = MaterialTheme.colors.onSurface.copy(alpha = 0.12f).compositeOverSurface(),
        contentColor: Color = MaterialTheme.colors.onSurface.copy(alpha = 0.87f),
        leadingIconColor: Color = contentColor.copy(alpha = 0.54f),
        disabledBackgroundColor: Color = backgroundColor.copy(alpha = ContentAlpha.disabled * backgroundColor.alpha),
        disabledContentColor: Color = contentColor.copy(alpha = ContentAlpha.disabled * contentColor.alpha),
        disabledLeadingIconColor: Color = leadingIconColor.copy(alpha = ContentAlpha.disabled * leadingIconColor.alpha),
        selectedBackgroundColor: Color = MaterialTheme.colors.onSurface.copy(alpha = 0.24f).compositeOverSurface(),
        selectedContentColor: Color = MaterialTheme.colors.onSurface.copy(alpha = 0.16f).compositeOver(contentColor),
        selectedLeadingIconColor: Color = MaterialTheme.colors.onSurface.copy(alpha = 0.16f).compositeOver(leadingIconColor),
    ): SelectableChipColors = SelectableChipColors(
        backgroundColor, contentColor, leadingIconColor,
        disabledBackgroundColor, disabledContentColor, disabledLeadingIconColor,
        selectedBackgroundColor, selectedContentColor, selectedLeadingIconColor,
    )
}

@Composable
private fun Color.compositeOverSurface(): Color = compositeOver(MaterialTheme.colors.surface)

@ExperimentalMaterialApi
@Composable
fun FilterChip(
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource? = null,
    shape: Shape = MaterialTheme.shapes.small.copy(androidx.compose.foundation.shape.CornerSize(percent = 50)),
    border: BorderStroke? = null,
    colors: SelectableChipColors = ChipDefaults.filterChipColors(),
    leadingIcon: @Composable (() -> Unit)? = null,
    selectedIcon: @Composable (() -> Unit)? = null,
    trailingIcon: @Composable (() -> Unit)? = null,
    content: @Composable RowScope.() -> Unit,
) {
    val iconColor = colors.leadingIconColor(enabled, selected)
    // When a chip is selected and has a selectedIcon, M2 draws that icon over the leading icon,
    // tinted with the content color. This stub shows it in place of the leading icon and tints it
    // as a leading icon.
    val leading: @Composable (() -> Unit)? = (if (selected && selectedIcon != null) selectedIcon else leadingIcon)?.let { icon ->
        { CompositionLocalProvider(LocalContentColor provides iconColor) { icon() } }
    }
    androidx.compose.material3.FilterChip(
        selected = selected,
        onClick = onClick,
        label = { androidx.compose.foundation.layout.Row { content() } },
        modifier = modifier,
        enabled = enabled,
        leadingIcon = leading,
        trailingIcon = trailingIcon,
        shape = shape,
        colors = FilterChipDefaults.filterChipColors(
            containerColor = colors.backgroundColor(enabled = true, selected = false),
            labelColor = colors.contentColor(enabled = true, selected = false),
            iconColor = colors.leadingIconColor(enabled = true, selected = false),
            disabledContainerColor = colors.backgroundColor(enabled = false, selected = false),
            disabledLabelColor = colors.contentColor(enabled = false, selected = false),
            disabledLeadingIconColor = colors.leadingIconColor(enabled = false, selected = false),
            selectedContainerColor = colors.backgroundColor(enabled = true, selected = true),
            selectedLabelColor = colors.contentColor(enabled = true, selected = true),
            selectedLeadingIconColor = colors.leadingIconColor(enabled = true, selected = true),
        ),
        border = border,
        interactionSource = interactionSource,
    )
}
