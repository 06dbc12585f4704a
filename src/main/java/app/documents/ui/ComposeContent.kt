/*
 * Draws one small Compose widget, chosen by `kind`, and wires it to a single shared `action`
 * callback. The class is itself a `(Composer, Int) -> Unit`, so an instance can be handed anywhere
 * composable content is expected. Each call to `invoke` enters exactly one branch of the `when`.
 * That branch either skips its whole group or reads theme locals and emits a button, bar, menu or
 * row. Kinds 7, 11 and 17 nest a second `ComposeContent` through `rememberContent`, so one
 * `action` drives both the outer and the inner widget. Many branches cache a wrapper lambda in the
 * composer's slot table, so that cached state lives in the composition rather than in this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.documents.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import app.buttons.FilledButton
import app.chat.navigation.ChatStyleLocals
import app.chat.thread.ActionIconButton
import app.chat.thread.ActionTextButton
import app.chat.thread.DateTimestamp
import app.chat.navigation.ChatText
import app.chat.ui5.FlatButton
import app.chat.ui5.FlatButtonDefaults
import app.chat.ui5.IconActionButton
import app.colors.colorWithAlpha
import app.compose.rememberContent
import app.compose.updateCompositeKeyHash
import app.dialogs.DialogContents
import app.headers.ScreenHeaders
import app.icons.IconContents
import app.labels.ButtonLabels
import app.palette.Palette
import app.placeholders.PlaceholderContent
import app.resources.stringRes
import app.shared.utils.MenuContent
import app.theme.Typography
import app.titles.MenuTitles
import app.topbar.TopBarTitles
import app.ui2.AppButtonDefaults
import app.ui2.LocalColorScheme
import app.ui2.LocalShapes
import app.ui2.TopBar
import com.bumptech.glide.c_2

/**
 * Holds no state besides `kind` and `action`, both fixed at construction, so two instances with
 * the same pair draw the same widget. Any `kind` outside 0 to 17 falls through to the final
 * branch.
 */
class ComposeContent(val kind: Int, val action: () -> Unit) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // Exactly one branch runs per composition. Switching `kind` means building a new instance,
        // because the value is read-only.
        when (kind) {
            0 -> {
                // This skip guard is repeated in every branch. For example, `changed` = 6 gives 6
                // and 3 = 2, so the group is skipped when `composer.skipping` is true and the
                // previous output stays in place. `changed` = 3 gives 3, so the content is always
                // redrawn.
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val color = composer.consume(LocalColorScheme).iconColor
                    // Passes `action` straight to the button, with no cached wrapper. The last two
                    // numbers are the flag words that `ActionIconButton` expects.
                    ActionIconButton(action, null, false, color, null, composer, 0, 22)
                }
            }
            1 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Only the action color from `ChatStyleLocals` is supplied. The two 0L slots
                    // are left for `FlatButtonDefaults` to resolve.
                    val colors = FlatButtonDefaults.colors(
                        0L, composer.consume(ChatStyleLocals.colors).actionColor, 0L, composer, 13
                    )
                    // Reuse the click callback until the action changes
                    composer.startReplaceGroup(912658556)
                    // `changed` compares `action` with the value stored at this slot on the
                    // previous composition. On the first pass `rememberedValue` returns
                    // `Composer.Empty`, so the wrapper is created and stored. Later passes reuse
                    // the same lambda instance until a different `action` arrives, so the button
                    // keeps a stable click callback.
                    val invalid = composer.changed(action)
                    var onClick = composer.rememberedValue()
                    if (invalid || onClick === Composer.Empty) {
                        onClick = { action() }
                        composer.updateRememberedValue(onClick)
                    }
                    composer.endReplaceGroup()
                    // The cast is needed because `rememberedValue` returns an untyped slot value.
                    // `DialogContents.confirmLabel` supplies the button's label content.
                    FlatButton(
                        onClick as () -> Unit, null, false, null, colors, null, DialogContents.confirmLabel,
                        composer, 805306368, 494
                    )
                }
            }
            2 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val color = composer.consume(LocalColorScheme).iconColor
                    // Each branch wraps its cached lambda in a replace group with its own key.
                    // This keeps the slot that one branch remembers from being read as another
                    // branch's slot.
                    composer.startReplaceGroup(-1795507835)
                    val invalid = composer.changed(action)
                    var onClick = composer.rememberedValue()
                    if (invalid || onClick === Composer.Empty) {
                        onClick = { action() }
                        composer.updateRememberedValue(onClick)
                    }
                    composer.endReplaceGroup()
                    ActionIconButton(onClick as () -> Unit, null, false, color, null, composer, 0, 22)
                }
            }
            3 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Unlike kinds 0 and 16, this icon button is inset 16 dp on both sides, and it
                    // passes a different flag pair (48, 20) because a modifier is supplied.
                    val modifier = Modifier.padding(horizontal = 16.dp)
                    val color = composer.consume(LocalColorScheme).iconColor
                    ActionIconButton(action, modifier, false, color, null, composer, 48, 20)
                }
            }
            4 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val shape = composer.consume(LocalShapes).buttonShape
                    // The button spans the full width at a fixed 56 dp height, and its shape is
                    // taken from the theme's `LocalShapes`.
                    val modifier = Modifier.fillMaxWidth().height(56.dp)
                    composer.startReplaceGroup(-799862785)
                    val invalid = composer.changed(action)
                    var onClick = composer.rememberedValue()
                    if (invalid || onClick === Composer.Empty) {
                        onClick = { action() }
                        composer.updateRememberedValue(onClick)
                    }
                    composer.endReplaceGroup()
                    FilledButton(
                        onClick as () -> Unit, modifier, false, null, shape, null, null, null, ButtonLabels.primary,
                        composer, 805306416, 476
                    )
                }
            }
            5 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = Modifier.fillMaxWidth().height(56.dp)
                    val shape = composer.consume(LocalShapes).buttonShape
                    // Both color slots get the accent color at 22 percent alpha, so the secondary
                    // button is a faint tint of the accent.
                    val colors = AppButtonDefaults.colors(
                        colorWithAlpha(0.22f, composer.consume(LocalColorScheme).accentColor),
                        colorWithAlpha(0.22f, composer.consume(LocalColorScheme).accentColor),
                        composer, 0, 12
                    )
                    val none = 0f
                    // All three elevation values are zero, so this button sits flat, while kind 4
                    // leaves elevation to `FilledButton`.
                    val elevation = AppButtonDefaults.elevation(none, none, none, composer, 438, 24)
                    composer.startReplaceGroup(-799891710)
                    val invalid = composer.changed(action)
                    var onClick = composer.rememberedValue()
                    if (invalid || onClick === Composer.Empty) {
                        onClick = { action() }
                        composer.updateRememberedValue(onClick)
                    }
                    composer.endReplaceGroup()
                    FilledButton(
                        onClick as () -> Unit, modifier, false, elevation, shape, null, colors, null,
                        ButtonLabels.secondary, composer, 805306416, 332
                    )
                }
            }
            6 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Passes 0L as the color and uses flag 30 instead of 22, so no
                    // `LocalColorScheme` read happens here.
                    ActionIconButton(action, null, false, 0L, null, composer, 0, 30)
                }
            }
            7 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The menu's trailing slot is a nested kind 6 instance, remembered under its
                    // own key, so the menu and its icon button share one `action`.
                    MenuContent(
                        MenuTitles.title, null, 0L, 0f, null, null,
                        rememberContent(-1852888290, ComposeContent(6, action), composer), null, composer,
                        1572870, 190
                    )
                }
            }
            8 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The placeholder receives the raw `action`, with no remembered wrapper.
                    PlaceholderContent(0, true, action, composer, 48, 1)
                }
            }
            9 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The raw `action` is passed through unchanged, together with default-looking
                    // zero colors.
                    c_2.a(action, null, 0L, 0L, composer, 0)
                }
            }
            10 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val color = composer.consume(LocalColorScheme).accentColor
                    composer.startReplaceGroup(-99718211)
                    val invalid = composer.changed(action)
                    var onClick = composer.rememberedValue()
                    if (invalid || onClick === Composer.Empty) {
                        onClick = { action() }
                        composer.updateRememberedValue(onClick)
                    }
                    composer.endReplaceGroup()
                    // A text button tinted with the accent color, while the icon buttons use
                    // `iconColor`.
                    ActionTextButton(onClick as () -> Unit, null, false, color, null, composer, 0, 22)
                }
            }
            11 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = Modifier.padding(top = 24.dp, bottom = 16.dp)
                    val color = composer.consume(LocalColorScheme).surfaceColor
                    // The top bar's action slot is a nested kind 10 text button. The bar is padded
                    // 24 dp above and 16 dp below and painted with the surface color.
                    TopBar(
                        TopBarTitles.title, modifier,
                        rememberContent(1715772993, ComposeContent(10, action), composer), null, color, 0L, 0,
                        composer, 1573302
                    )
                }
            }
            12 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceGroup(633900428)
                    val invalid = composer.changed(action)
                    var onClick = composer.rememberedValue()
                    if (invalid || onClick === Composer.Empty) {
                        onClick = { action() }
                        composer.updateRememberedValue(onClick)
                    }
                    composer.endReplaceGroup()
                    // The timestamp receives the cached wrapper, so it recomposes with a stable
                    // click callback.
                    DateTimestamp(onClick as () -> Unit, null, false, null, composer, 0)
                }
            }
            13 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceGroup(1100760567)
                    val invalid = composer.changed(action)
                    var onClick = composer.rememberedValue()
                    if (invalid || onClick === Composer.Empty) {
                        onClick = { action() }
                        composer.updateRememberedValue(onClick)
                    }
                    composer.endReplaceGroup()
                    ActionTextButton(onClick as () -> Unit, null, false, 0L, null, composer, 0, 30)
                }
            }
            14 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Padding is applied before height and width, so the 16 dp end inset is taken
                    // out of the full width rather than added to it.
                    val modifier = Modifier.padding(end = 16.dp).height(56.dp).fillMaxWidth()
                    // Children are laid out from the start edge and centered vertically within the
                    // 56 dp height.
                    val measurePolicy = rowMeasurePolicy(Arrangement.Start, Alignment.CenterVertically, composer, 48)
                    // Emit the row's layout node directly
                    val hash = composer.compoundKeyHash
                    val locals = composer.currentCompositionLocalMap
                    val materialized = composer.materialize(modifier)
                    val factory = ComposeUiNode.Constructor
                    // Starts a row layout node by hand. Every call between here and `endNode`
                    // writes into this node, so the two children below become its children.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        // A new node is built only while inserting on first composition. On later
                        // passes the existing node is reused and only its properties are
                        // refreshed.
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(locals, ComposeUiNode.SetResolvedCompositionLocals)
                    val setHash = ComposeUiNode.SetCompositeKeyHash
                    // The composite key hash is written only on insertion or when it differs from
                    // the stored one, which avoids redundant node updates.
                    if (composer.inserting || composer.rememberedValue() != hash) {
                        updateCompositeKeyHash(hash, composer, hash, setHash)
                    }
                    // The modifier is applied last, after the measure policy, locals and hash.
                    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                    composer.startReplaceGroup(-1188110741)
                    val invalid = composer.changed(action)
                    var onClick = composer.rememberedValue()
                    if (invalid || onClick === Composer.Empty) {
                        onClick = { action() }
                        composer.updateRememberedValue(onClick)
                    }
                    composer.endReplaceGroup()
                    // First child of the row: an icon button using `IconContents.action` and the
                    // cached click wrapper.
                    IconActionButton(onClick as () -> Unit, null, false, null, IconContents.action, composer, 196608, 30)
                    // Second child: a title-styled text whose string comes from a resource id
                    // through `stringRes`.
                    ChatText(
                        stringRes(composer, 2132017724), null, Palette.textColor, 0L, null, 0L, null, 0L, 0, false,
                        0, 0, null, Typography.title, composer, 384, 1572864, 65530
                    )
                    // Closes the node opened by `startReusableNode`. Without this call, later
                    // emissions would land inside the row.
                    composer.endNode()
                }
            }
            15 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val color = composer.consume(LocalColorScheme).iconColor
                    composer.startReplaceGroup(95890493)
                    val invalid = composer.changed(action)
                    var onClick = composer.rememberedValue()
                    if (invalid || onClick === Composer.Empty) {
                        onClick = { action() }
                        composer.updateRememberedValue(onClick)
                    }
                    composer.endReplaceGroup()
                    ActionIconButton(onClick as () -> Unit, null, false, color, null, composer, 0, 22)
                }
            }
            16 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val color = composer.consume(LocalColorScheme).iconColor
                    ActionIconButton(action, null, false, color, null, composer, 0, 22)
                }
            }
            17 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Same shape as kind 7, but with `ScreenHeaders.title` and a nested kind 16
                    // icon button that reads `iconColor`.
                    MenuContent(
                        ScreenHeaders.title, null, 0L, 0f, null, null,
                        rememberContent(-944522190, ComposeContent(16, action), composer), null, composer,
                        1572870, 190
                    )
                }
            }
            else -> {
                // Any unlisted `kind`, negative or above 17, renders the same plain icon button as
                // kinds 0 and 16.
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val color = composer.consume(LocalColorScheme).iconColor
                    ActionIconButton(action, null, false, color, null, composer, 0, 22)
                }
            }
        }
    }
}
