/*
 * Renders one attachment's playback row as a composable lambda. It emits a row node holding an
 * action button, a time label, a waveform slider and the caller's trailing content, in that order.
 * One remembered progress state, seeded from initialWeight, is read by the time label and the
 * slider, and is handed to the slider's change, drag and release handlers. Click and slider
 * callbacks are remembered and rebuilt only when the callbacks or the attachmentState they capture
 * change. A separate sync effect is relaunched when label, enabled or initialWeight change.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.actions

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.c_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.chattheme.ButtonStyle
import app.chattheme.HorizontalPadding
import app.chattheme.TimerStyle
import app.chattheme.VerticalPadding
import app.chattheme.WaveformStyle
import app.chatui.StyleModifiers
import app.composeutil.ComposeHelpers
import app.media.AttachmentMedia
import app.playback.PlaybackTime
import com.google.android.gms.internal.measurement.D1_2
import io.getstream.chat.android.models.Attachment

/**
 * Every value the row needs is a constructor property, so the instance itself is the content
 * lambda given to the composer. None of these values change after construction.
 */
class AttachmentItemContent2(
    val horizontalPadding: HorizontalPadding,
    val verticalPadding: VerticalPadding,
    val styleSelector: (Boolean) -> ButtonStyle,
    val enabled: Boolean,
    val onAttachmentClick: Function1<*, *>,
    val attachmentState: e0.c0_2,
    val label: String,
    val initialWeight: Float,
    val iconStyle: TimerStyle,
    val layoutSpec: WaveformStyle,
    val items: List<*>,
    val onRetry: Function1<*, *>,
    val overlayContent: Function2<*, *, *>,
    val contentWrapper: m0.b_2
) : Function2<Any?, Any?, Any?> {
    override fun invoke(arg1: Any?, arg2: Any?): Any? {
        val composer = arg1 as Composer
        // Skips the whole row only when the flags in arg2 have the 2 bit set and the 1 bit clear,
        // and the composer allows skipping. For example, 6 masks to 2 and may skip, while 7 masks
        // to 3 and recomposes.
        if (((arg2 as Number).toInt() and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = Modifier
            // Horizontal padding is applied first and then vertical padding, on the row's own
            // modifier. The children below start again from the bare Modifier.
            val rowModifier = StyleModifiers.verticalPadding(
                StyleModifiers.horizontalPadding(modifier, horizontalPadding),
                verticalPadding
            )
            val verticalAlignment = r0.d_2.L
            val measurePolicy = G.E0_2.a(G.m_2.a, verticalAlignment, composer, 48)
            // Emits the row's layout node; its children follow until endNode().
            val compositeKeyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materializedModifier = r0.a_2.d(composer, rowModifier)
            val factory = P0.k_2.b
            // A new node is created only while inserting for the first time. On recomposition the
            // existing node is reused and only the updaters below run.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            e0.w_2.B(P0.k_2.f, composer, measurePolicy)
            e0.w_2.B(P0.k_2.e, composer, localMap)
            val setCompositeKeyHash = P0.k_2.g
            // Writes the compound key hash to the node only on first insertion or when it differs
            // from the remembered value, so an unchanged hash is not rewritten on every
            // recomposition.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                ComposeHelpers.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            e0.w_2.B(P0.k_2.d, composer, materializedModifier)
            // The button style is picked from the enabled flag on every recomposition and is not
            // remembered.
            val buttonStyle = styleSelector.invoke(enabled)
            composer.startReplaceGroup(989969973)
            // The click action captures onAttachmentClick and attachmentState. It is rebuilt only
            // when either of them changes; otherwise the same instance is reused, which keeps
            // ActionButton's input stable.
            val clickChanged = composer.changed(onAttachmentClick) or composer.changed(attachmentState)
            var clickAction = composer.rememberedValue()
            if (clickChanged || clickAction === Composer.Empty) {
                clickAction = ClickActions(onAttachmentClick, attachmentState, 1)
                composer.updateRememberedValue(clickAction)
            }
            val onClick = clickAction as bt.a_2
            composer.endReplaceGroup()
            AttachmentComposables.ActionButton(buttonStyle, onClick, composer, 0)
            composer.startReplaceGroup(989972444)
            // Created once from initialWeight and never re-created by this group, even if
            // initialWeight changes later. Keeping it in step with a new weight is left to the
            // sync effect below.
            var rememberedProgress = composer.rememberedValue()
            if (rememberedProgress === Composer.Empty) {
                rememberedProgress = e0.g0_2(initialWeight)
                composer.updateRememberedValue(rememberedProgress)
            }
            val weightState = rememberedProgress as e0.g0_2
            composer.endReplaceGroup()
            val enabledKey: Any = enabled
            val weightKey: Any = initialWeight
            composer.startReplaceGroup(989976080)
            val weightChanged = composer.changed(initialWeight)
            var syncEffect = composer.rememberedValue()
            // Rebuilt when initialWeight changes, so the effect block captures the new value
            // together with the same weightState.
            if (weightChanged || syncEffect === Composer.Empty) {
                syncEffect = ProgressSyncEffect(initialWeight, weightState, null)
                composer.updateRememberedValue(syncEffect)
            }
            val effectBlock = syncEffect as Function2<*, *, *>
            composer.endReplaceGroup()
            // Restarts the sync effect whenever the label, enabled flag or initial weight changes.
            val effectContext = composer.applyCoroutineContext
            val labelChanged = composer.changed(label)
            val effectKeysChanged = composer.changed(enabledKey) or labelChanged or composer.changed(weightKey)
            val launchedEffect = composer.rememberedValue()
            // A new effect object is remembered on first composition, or when enabled, label or
            // initialWeight change. Its block is the sync effect built above, and it runs in the
            // composer's coroutine context.
            if (effectKeysChanged || launchedEffect === Composer.Empty) {
                composer.updateRememberedValue(e0.U_2(effectContext, effectBlock))
            }
            val progress = weightState.j()
            val attachment = attachmentState.value as Attachment
            // Duration is given in seconds and may be null. It is converted to milliseconds for
            // the label, so 2.5 becomes 2500, while null passes straight through as null.
            val durationSeconds = AttachmentMedia.duration(attachment)
            PlaybackTime.TimeLabel(
                progress,
                if (durationSeconds != null) (durationSeconds * 1000).toInt() else null,
                iconStyle,
                composer,
                0
            )
            val waveformStyle = layoutSpec
            val sizedModifier = c_2.f(modifier, waveformStyle.height)
            if (!(1.0f > 0.0)) {
                H.a_2.a("invalid weight; must be greater than zero")
            }
            // A weight of 1 with fill set lets the slider take the row width left over after the
            // button and the time label. Its height is the waveform style's fixed height.
            val weightedModifier = sizedModifier.then(LayoutWeightElement(D1_2.k0(1.0f, Float.MAX_VALUE), true))
            val sliderProgress = weightState.j()
            composer.startReplaceGroup(989990561)
            val changeChanged = composer.changed(onRetry) or composer.changed(attachmentState)
            var changeAction = composer.rememberedValue()
            if (changeChanged || changeAction === Composer.Empty) {
                // The change, drag and release handlers all receive weightState, the same state
                // object the time label and the slider read from.
                changeAction = ProgressChangeAction(onRetry, weightState, attachmentState)
                composer.updateRememberedValue(changeAction)
            }
            val onProgressChange = changeAction as Function1<*, *>
            // The drag handler captures only weightState, which is remembered once and keeps its
            // identity. It is therefore remembered with no keys and built only on first
            // composition.
            var dragAction = ComposeHelpers.nextReplaceGroup(989995081, composer, false)
            if (dragAction === Composer.Empty) {
                dragAction = ProgressDragAction(weightState, 0)
                composer.updateRememberedValue(dragAction)
            }
            val onProgressDrag = dragAction as Function1<*, *>
            composer.endReplaceGroup()
            composer.startReplaceGroup(989998052)
            val overlayChanged = composer.changed(overlayContent) or composer.changed(attachmentState)
            var overlayAction = composer.rememberedValue()
            if (overlayChanged || overlayAction === Composer.Empty) {
                overlayAction = ItemActions(overlayContent, weightState, attachmentState, 0)
                composer.updateRememberedValue(overlayAction)
            }
            val onProgressRelease = overlayAction as Function1<*, *>
            composer.endReplaceGroup()
            Waveform.WaveformSlider(
                weightedModifier,
                waveformStyle.barSpec,
                items,
                0,
                false,
                sliderProgress,
                false,
                onProgressChange,
                onProgressDrag,
                onProgressRelease,
                composer,
                100663296,
                88
            )
            val enabledArg: Any = enabled
            // Caller content is emitted last inside the row and receives the enabled flag. It must
            // come before endNode so that it is laid out as a child of the row.
            contentWrapper.invoke(enabledArg, composer, 0)
            composer.endNode()
        }
        return Unit
    }
}
