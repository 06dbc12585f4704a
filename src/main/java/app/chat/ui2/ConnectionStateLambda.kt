/*
 * Supplies two composable content lambdas, chosen by kind. Kind 0 draws a connection status icon
 * whose click acts on one list entry, and kind 1 wraps a tab's content in a box layout node with a
 * position callback. The shared fields change meaning by kind, as the two constructors show:
 * connectionState holds a ConnectionState or a PixelDensity, onChange a click callback or the tab
 * content, and items a list or a tab item. Both kinds read the Composer and flags from p2 and p3,
 * skip when allowed, and keep their callback in a remembered slot keyed on what it captures.
 */
package app.chat.ui2

import androidx.compose.material3.MinimumInteractiveModifier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import app.chat.compose.ChatComposables
import app.compose.content.ComposableContent
import app.compose.nodes.NodeUpdates
import app.layout.BoxPolicies
import app.layout.ModifierSizeKt
import app.tabs.TabRowState
import app.htmltext.TabWidthUpdater
import app.ui.interactive.InteractiveLocals
import app.ui.unit.PixelDensity
import io.getstream.chat.android.models.ConnectionState
import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function3

/**
 * The primary constructor is private, so every instance comes from one of the two typed
 * constructors, which fix kind and place each argument into the shared fields.
 */
class ConnectionStateLambda private constructor(
    @JvmField val kind: Int,
    @JvmField val index: Int,
    @JvmField val enabled: Boolean,
    @JvmField val owner: Any?,
    @JvmField val connectionState: Any?,
    @JvmField val onChange: Function<*>,
    @JvmField val items: Any?,
) : Function3<Any?, Any?, Any?, Unit> {

    constructor(
        owner: ConnectionStateLambdaHolder,
        state: ConnectionState,
        enabled: Boolean,
        onChange: Function1<Any?, Unit>,
        items: List<Any?>,
        index: Int,
    ) : this(0, index, enabled, owner, state, onChange, items)

    /**
     * For tabs, stateNode is stored in connectionState, the content in onChange and tabItem in
     * items. index is captured by the position callback.
     */
    constructor(
        owner: TabRowState,
        index: Int,
        stateNode: PixelDensity,
        onChange: ComposableContent,
        enabled: Boolean,
        tabItem: Any?,
    ) : this(1, index, enabled, owner, stateNode, onChange, tabItem)

    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (kind) {
            0 -> {
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                var flags = (p3 as Number).toInt()
                // The modifier is the only tracked argument: bits 1-2 become 4 if the composer
                // sees it changed and 2 otherwise. Flags masked with 0x13 equal to 18 (bits 1 and
                // 4 set, bit 0 clear) allow skipping.
                if (flags and 6 == 0) {
                    flags = flags or if (composer.changed(modifier)) 4 else 2
                }
                if (flags and 0x13 == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // The holder's enabled flag chooses between the icon and a placeholder. This
                // lambda's own enabled field is a separate value that is passed to the icon.
                if ((owner as ConnectionStateLambdaHolder).enabled) {
                    composer.startReplaceableGroup(964667292)
                    composer.startReplaceableGroup(-1769990502)
                    val callback = onChange as Function1<Any?, Unit>
                    val list = items as List<*>
                    // The click action captures the callback, the list and the index, and is
                    // rebuilt when any of them changes.
                    val changed = composer.changed(callback) or composer.changed(list) or composer.changed(index)
                    var lambda = composer.rememberedValue()
                    if (changed || lambda == Composer.Empty) {
                        lambda = ListItemClickAction(callback, list, index, 0)
                        composer.updateRememberedValue(lambda)
                    }
                    composer.endReplaceableGroup()
                    // flags shl 9 and 0x1c00 moves the modifier's bits 1-3 to bits 10-12, the slot
                    // of the icon's fourth argument, which is the modifier. For example, flags 4
                    // becomes 0x800.
                    ChatComposables.ConnectionStatusIcon(connectionState as ConnectionState, enabled, lambda as Function0<Unit>, modifier, composer, flags shl 9 and 0x1c00, 0)
                    composer.endReplaceableGroup()
                } else {
                    composer.startReplaceableGroup(964951686)
                    val minimumSize = InteractiveLocals.minimumSize
                    // When the holder is disabled, a placeholder built with
                    // MinimumInteractiveModifier is composed instead of the icon, and no click
                    // action is remembered.
                    ModifierSizeKt.ModifierPlaceholder(composer, MinimumInteractiveModifier)
                    composer.endReplaceableGroup()
                }
            }
            else -> {
                // p1 is unused here, and the body skips when flags masked with 0x11 equal 16 and
                // the composer is skipping.
                val composer = p2 as Composer
                val flags = (p3 as Number).toInt()
                if (flags and 0x11 == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                composer.startReplaceableGroup(-30320881)
                val state = owner as TabRowState
                // TabWidthUpdater captures the tab row state, the index and the density, and is
                // rebuilt when any of them changes. onGloballyPositioned then calls it with the
                // box's layout coordinates.
                val changed = composer.changed(state) or composer.changed(index)
                val content = connectionState as PixelDensity
                val changed2 = changed or composer.changed(content)
                var lambda = composer.rememberedValue()
                if (changed2 || lambda == Composer.Empty) {
                    lambda = TabWidthUpdater(state, index, content)
                    composer.updateRememberedValue(lambda)
                }
                composer.endReplaceableGroup()
                val mod = Modifier.onGloballyPositioned(lambda as Function1<LayoutCoordinates, Unit>)
                // Emit a layout node that wraps the tab content
                val measurePolicy = BoxPolicies.measurePolicy(Alignment.TopStart, false)
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val materialized = composer.materializeModifier(mod)
                val factory = ComposeUiNode.Constructor
                // These steps must run in order. The node is started, then created when inserting
                // or reused otherwise. Measure policy, locals, key hash and modifier are then
                // applied, the content is composed as its children, and the node is ended; the
                // setters and children attach to whichever node was started last.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                // The key hash is written only for a new node or when the remembered value differs
                // from the current compoundKeyHash, which avoids a redundant update on
                // recomposition.
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    NodeUpdates.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                (onChange as ComposableContent).invoke(enabled, items, composer, 0)
                composer.endNode()
            }
        }
    }
}
