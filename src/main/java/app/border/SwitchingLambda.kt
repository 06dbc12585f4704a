/*
 * Runs one of ten bodies chosen by opcode. Each body casts the three untyped arguments to the
 * types it expects, and the two captured values supply whatever else it needs. Bodies 0, 5 and 6
 * open a composer replace group and keep objects in remembered slots, rebuilding them only when a
 * compared input changes. Bodies 1 and 2 either render or skip to the group end, depending on the
 * changed bits they receive. Body 3 feeds drag deltas into a Scroller channel, body 4 picks a
 * fling velocity, body 7 applies a typeface span, and the else branch measures and lays out.
 */
package app.border

import android.graphics.Typeface
import android.text.Spannable
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import app.animation.StateHolder
import app.animation.TextFieldState
import app.cache.FontResult
import app.chat.flow2.ActiveMessageSet
import app.dispatch.CoroutineLauncher
import app.dispatch.CoroutineScope
import app.editor.PressGestureHandler
import app.font.FontLoaded
import app.font.FontMatcher
import app.font.FontWeight
import app.geometry.DragEvent
import app.gesture.Content
import app.gesture.DragDelta
import app.gesture.LabelProvider
import app.gesture.Orientation
import app.gesture.ScrollJob
import app.gesture.Scroller
import app.intents.Debouncer
import app.layout.ColumnScope
import app.layout.PlacementLambda
import app.measure.Layout2
import app.measure.Measurable
import app.modifier.Modifier2
import app.modifier.ModifierCompanion
import app.pager.Draggable
import app.pager.Effect
import app.paint.Painter
import app.pointer.LayoutChange
import app.pointer.PointerInputKt
import app.runtime.Composer
import app.runtime.ComposerCompanion
import app.runtime.ComposerImpl
import app.runtime.ComposerKt
import app.runtime.MutableState
import app.runtime.State
import app.shared.utils.Logger
import app.shared.utils.ComposerMenuStyle
import app.spans.SpanHolder
import app.state.Button2
import app.state.Selection2
import app.state.Text
import app.strings.StringUtils
import app.style.TypefaceSpan
import app.text.FontRequest
import app.transition.Callback
import app.transition.Function2Impl
import app.transition.Insets
import app.typeface.TypefaceHolder
import app.unit.Constraints
import app.unit.LayoutDirection
import app.velocity.NavControllerKt
import com.google.android.gms.internal.measurement.x1_2
import kotlin.jvm.internal.Lambda
import kotlin.math.abs
import kotlin.math.min

// Several three-argument lambdas merged into one class; [opcode] selects which body runs.
class SwitchingLambda(
    val opcode: Int,
    val capture1: Any?,
    val capture2: Any?
) : Lambda<Any?>(3), (Any?, Any?, Any?) -> Any? {

    /**
     * Fixes opcode 1, so in that body accept supplies the button label and cancel becomes the
     * click action.
     */
    constructor(accept: LabelProvider, cancel: () -> Any?) : this(1, accept, cancel)

    /**
     * Opcode 8 has no branch of its own and falls to else, where use is the predicate applied to
     * res.state.value during lookahead.
     */
    constructor(use: (Any?) -> Any?, res: StateHolder) : this(8, use, res)

    /**
     * Arguments are cast without checks, so passing types that do not match the opcode's body
     * throws ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (opcode) {
        0 -> {
            p1 as Modifier2
            val composer = p2 as Composer
            (p3 as Number).toInt()
            composer as ComposerImpl
            // Every startReplaceGroup here must be matched by end(false) before the body returns;
            // returning early would leave the group unbalanced.
            composer.startReplaceGroup(-353972293)
            val contentState = (capture1 as ChatUiState).rememberInstance(capture2 as ActiveMessageSet, composer)
            val stateChanged = composer.changed(contentState)
            var rendererValue = composer.rememberedValue()
            // The renderer is rebuilt when the composer reports contentState as changed, or when
            // the slot is still empty on first composition; otherwise the cached instance is
            // reused.
            if (stateChanged || rendererValue === ComposerCompanion.Empty) {
                rendererValue = AttachmentContentRenderer(contentState)
                composer.updateRememberedValue(rendererValue)
            }
            val contentRenderer = rendererValue as AttachmentContentRenderer
            composer.end(false)
            contentRenderer
        }

        1 -> {
            val gesture = p1 as Text
            val modifier = p2 as Composer
            var changed = (p3 as Number).toInt()

            // Bits 0x6 clear means the caller did not report whether gesture changed, so the
            // composer compares it itself. For example, changed 0 with an unchanged gesture
            // becomes 0x2, and with a changed gesture becomes 0x4.
            if ((changed and 0x6) == 0) {
                val changed1 = if ((modifier as ComposerImpl).changed(gesture)) {
                        0x4
                    } else {
                        0x2
                    }
                changed = changed or changed1
            }

            modifier as ComposerImpl
            // The second argument is false only when the bits under 0x13 are exactly 0x12. For
            // example, changed 0x12 gives false and changed 0x14 gives true.
            if (modifier.shouldExecute(changed and 0x1, (changed and 0x13) != 0x12)) {
                val label = (capture1 as LabelProvider).invoke(modifier, 0) as String

                // A blank label is only logged; rendering still goes ahead with it.
                if (StringUtils.isBlank(label)) {
                    Logger.error("Label must not be blank")
                }

                // Shifting left by 6 and masking with 0x380 moves the gesture's bits 1 to 3 into
                // bits 7 to 9. For example, 0x4 becomes 0x100.
                Button2.render(label, gesture, capture2 as () -> Unit, modifier, (changed shl 6) and 0x380)
            } else {
                modifier.skipToGroupEnd()
            }
            Unit
        }

        2 -> {
            p1 as ColumnScope
            val modifier = p2 as Composer
            val changed = (p3 as Number).toInt()

            modifier as ComposerImpl
            // Same gate as body 1, but the test is bits 0x11 against 0x10 because this body reads
            // no argument state.
            if (modifier.shouldExecute(changed and 0x1, (changed and 0x11) != 0x10)) {
                // The Selection2 is created once and then kept in the slot across recompositions.
                var sectionValue = modifier.rememberedValue()
                if (sectionValue === ComposerCompanion.Empty) {
                    sectionValue = Selection2()
                    modifier.updateRememberedValue(sectionValue)
                }
                val section = sectionValue as Selection2

                // Clearing before capture1 refills the section stops entries from a previous pass
                // from piling up in the reused object.
                section.section.clear()
                (capture1 as Content).invoke(section)

                section.render(capture2 as Text, modifier, 0x0)
            } else {
                modifier.skipToGroupEnd()
            }
            Unit
        }

        3 -> {
            val size = p1 as LayoutChange
            val visible = p2 as LayoutChange
            val dragOffset = (p3 as DragEvent).packedValue
            val x = capture1 as Scroller

            // When canDrag rejects the change, the event is dropped and no job or channel is
            // touched.
            if ((x.canDrag as (Any?) -> Any?).invoke(size) as Boolean) {
                if (!x.isListening) {
                    // The channel is created lazily on the first accepted drag and kept on the
                    // Scroller for later drags.
                    if (x.channel === null) {
                        x.channel = x1_2.c(Int.MAX_VALUE, 0x6, null)
                    }

                    // The flag is set before launching, so later events that pass the check skip
                    // the launch and only send deltas.
                    x.isListening = true
                    CoroutineLauncher.launch(x.coroutineScope(), null, null, ScrollJob(x, null),
                        0x3)
                }

                NavControllerKt.addPointerInputChange(capture2 as Debouncer, size)
                // The delta is the pointer position minus the packed offset from p3. trySend does
                // not suspend, so this call never waits on the consumer.
                val delta = DragEvent.minus(visible.position, dragOffset)
                x.channel?.trySend(DragDelta(delta))
            }
            Unit
        }

        4 -> {
            var offset = (p1 as Number).toFloat()
            val velocity = (p2 as Number).toFloat()
            val parentVelocity = (p3 as Number).toFloat()
            val x = capture1 as Draggable
            val direction = ComposerMenuStyle.isScrollingForward(x, offset)

            // This is true unless the layout is horizontal and the direction is not Ltr, so only
            // horizontal right-to-left layouts invert the scroll direction.
            val vertical = x.layoutInfo().orientation === Orientation.Vertical || capture2 as LayoutDirection === LayoutDirection.Ltr

            val forward = if (vertical) direction else !direction
            val availableItems = x.layoutInfo().pageSize

            // Guards the division when pageSize is 0, giving a fraction of 0.
            val preferredContentFraction = if (availableItems == 0) {
                0.0f
            } else ComposerMenuStyle.currentPageOffset(x) / availableItems

            // Keeps only the fractional part, with its sign. For example, 2.7 gives 0.7 and -1.3
            // gives -0.3, whose absolute value is 0.3.
            val fractionalAvailableCount = preferredContentFraction - preferredContentFraction.toInt()
            val fractionToTarget = abs(fractionalAvailableCount)

            val targetFraction = abs(preferredContentFraction)
            val rawPreferredContentFraction = abs(offset)

            // Offsets smaller than the velocity threshold converted to pixels count as case 0.
            // Larger positive offsets are case 1 and larger negative ones case 2.
            val scrollDirectionType = if (rawPreferredContentFraction < x.density.toPx(Painter.velocityThreshold)) {
                0x0
            } else if (offset > 0.0f) 0x1 else 0x2

            // The offset variable is reused to hold the returned value. Cases 1 and 2 return
            // parentVelocity and velocity directly, with no position check.
            offset = when (scrollDirectionType) {
                0 -> {
                    // When the page is more than half way to the next one, the scroll direction
                    // alone decides.
                    val directionOverride = fractionToTarget > 0.5f
                    val sizeChangeMirror = forward

                    val baseDirectionForward = if (directionOverride) sizeChangeMirror else {
                        // The needed fraction is the smaller of the positional threshold in pixels
                        // and half a page, divided by the page size with spacing. For example, a
                        // threshold of 56 on a 400 page gives min(56, 200) / 400 = 0.14.
                        val minimumRequiredScrollFractionPerFrame = abs(min(x.density.toPx(Effect.positionalThreshold), x.pageSizeWithSpacing() / 2.0f) / x.pageSizeWithSpacing())
                        val neutralCentering = targetFraction >= minimumRequiredScrollFractionPerFrame

                        // Past that fraction the scroll direction decides. Otherwise the larger of
                        // the two velocities decides.
                        if (neutralCentering) sizeChangeMirror else !(abs(velocity) < abs(parentVelocity))
                    }

                    // A true result returns parentVelocity and a false result returns velocity.
                    if (baseDirectionForward) parentVelocity else velocity
                }

                1 -> parentVelocity
                2 -> velocity
                else -> 0.0f
            }

            offset
        }

        5 -> {
            p1 as Modifier2
            val composer = p2 as Composer
            (p3 as Number).toInt()

            composer as ComposerImpl
            // This group is closed by end(false) just before the modifier is returned.
            composer.startReplaceGroup(-102778667)

            var scopeValue = composer.rememberedValue()
            val empty = ComposerCompanion.Empty
            if (scopeValue === empty) {
                // The scope is remembered once, so coroutines launched by the handler outlive
                // single recompositions.
                scopeValue = ComposerKt.createCompositionCoroutineScope(composer)
                composer.updateRememberedValue(scopeValue)
            }
            val scope = scopeValue as CoroutineScope

            var chainWidthValue = composer.rememberedValue()
            if (chainWidthValue === empty) {
                // This state starts as null and is shared by the dispose lambda and the press
                // handler.
                chainWidthValue = ComposerKt.mutableStateOf(null)
                composer.updateRememberedValue(chainWidthValue)
            }
            val chainWidth = chainWidthValue as MutableState

            // Wrapping capture1 in updated state lets the handler read the latest function without
            // being rebuilt when that function changes.
            val innerChainWidth = ComposerKt.rememberUpdatedState(capture1 as (Any?) -> Any?, composer)

            val interactionSource = capture2 as ActiveMessageSet
            val sourceChanged = composer.changed(interactionSource)
            var disposeValue = composer.rememberedValue()
            // The dispose lambda is rebuilt when interactionSource changes, and the disposable
            // effect is keyed on that same source.
            if (sourceChanged || disposeValue === empty) {
                disposeValue = DisposableLambda(29, chainWidth, interactionSource)
                composer.updateRememberedValue(disposeValue)
            }
            ComposerKt.disposableEffect(
                interactionSource,
                disposeValue as (Any?) -> Any?,
                composer
            )

            val radius = ModifierCompanion.instance

            // The non-short-circuit or runs all three comparisons on every pass, so the order of
            // composer reads never depends on earlier results.
            val currentAutoTextRadiusMultiplier = composer.changedInstance(scope) or composer.changed(interactionSource) or composer.changed(innerChainWidth)

            var currentNonUnitStrokeWidth = composer.rememberedValue()
            if (currentAutoTextRadiusMultiplier || currentNonUnitStrokeWidth === empty) {
                currentNonUnitStrokeWidth = PressGestureHandler(scope, chainWidth, interactionSource, innerChainWidth)
                composer.updateRememberedValue(currentNonUnitStrokeWidth)
            }

            // pointerInput is keyed on interactionSource and uses the remembered handler as its
            // event handler.
            val cantTolerateAutoTextRadiusShortfall = PointerInputKt.pointerInput(radius, interactionSource, currentNonUnitStrokeWidth as PointerInputEventHandler)
            composer.end(false)
            cantTolerateAutoTextRadiusShortfall
        }

        6 -> {
            p1 as Modifier2
            val thresholdProviderDesign = p2 as Composer
            (p3 as Number).toInt()

            thresholdProviderDesign as ComposerImpl

            thresholdProviderDesign.startReplaceGroup(759876635)

            var parentValue = thresholdProviderDesign.rememberedValue()
            val empty = ComposerCompanion.Empty
            if (parentValue === empty) {
                // The derived state is created only once, so the capture1 given on first
                // composition is the one it keeps using.
                parentValue = ComposerKt.derivedStateOf(capture1 as () -> Any?)
                thresholdProviderDesign.updateRememberedValue(parentValue)
            }
            val parentProperty = parentValue as State

            var scaleValue = thresholdProviderDesign.rememberedValue()
            if (scaleValue === empty) {
                // The derived value is read only when the TextFieldState is first created; after
                // that, updates reach it through the launched effect.
                val innerChainParent = parentProperty.value as DragEvent
                val outerChainParent = TextFieldState(
                    DragEvent(innerChainParent.packedValue),
                    Insets.converter,
                    DragEvent(Insets.threshold),
                    0x8
                )

                scaleValue = outerChainParent
                thresholdProviderDesign.updateRememberedValue(scaleValue)
            }
            val thresholdScale = scaleValue as TextFieldState

            val innerChainWidth = Unit

            val scaleChanged = thresholdProviderDesign.changedInstance(thresholdScale)
            var effectValue = thresholdProviderDesign.rememberedValue()
            if (scaleChanged || effectValue === empty) {
                effectValue = Function2Impl(
                    parentProperty,
                    thresholdScale,
                    null
                )
                thresholdProviderDesign.updateRememberedValue(effectValue)
            }

            ComposerKt.launchedEffect(
                effectValue as (Any?, Any?) -> Any?,
                thresholdProviderDesign,
                innerChainWidth
            )

            val cantTolerateAutoTextRadiusShortfall = thresholdScale.animationState

            val currentScalingFactor = thresholdProviderDesign.changed(cantTolerateAutoTextRadiusShortfall)

            var currentTextContentVariable = thresholdProviderDesign.rememberedValue()
            if (currentScalingFactor || currentTextContentVariable === empty) {
                // The Callback wraps the current animationState and is rebuilt whenever that
                // object changes. capture2 receives it and returns the modifier for this body.
                currentTextContentVariable = Callback(0, cantTolerateAutoTextRadiusShortfall)
                thresholdProviderDesign.updateRememberedValue(currentTextContentVariable)
            }

            val currentNonUnitStrokeWidth = (capture2 as (Any?) -> Any?).invoke(currentTextContentVariable as () -> Any?) as Modifier2
            thresholdProviderDesign.end(false)
            currentNonUnitStrokeWidth
        }

        7 -> {
            val request = p1 as FontRequest
            val startPosition = (p2 as Number).toInt()
            val endPosition = (p3 as Number).toInt()

            val familyName = request.fontFamily
            // Missing style parts fall back to FontWeight.Normal, a style value of 0 and a
            // synthesis value of 65535 before matching.
            val fontWeight = request.fontWeight ?: FontWeight.Normal
            val italicBit = request.fontStyle?.value ?: 0
            val platformUUIDLogger = request.fontSynthesis?.value ?: 65535

            val holder = (capture2 as SpanHolder).owner as TypefaceHolder

            val fontResult = (holder.resolver as FontMatcher).resolve(familyName, fontWeight, italicBit, platformUUIDLogger)
            // A FontLoaded result is used directly. Any other result is wrapped together with the
            // holder's previous lastResult and stored back, so the holder always keeps the latest
            // wrapper.
            val dateHelper = if (fontResult is FontLoaded) fontResult.value else {
                val fontFamily = holder.lastResult
                val cachedResult = FontResult(fontResult, fontFamily)
                holder.lastResult = cachedResult

                cachedResult.value
            }

            // Flag 0x21 is Spannable.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either end of
            // the range is not covered by the span.
            val wifiLogger = TypefaceSpan(dateHelper as Typeface, 0x1)

            (capture1 as Spannable).setSpan(wifiLogger, startPosition, endPosition, 0x21)
            Unit
        }

        else -> {
            val sync = p1 as Layout2
            // Measuring happens before the branch, so the child is measured even when the reported
            // size is then forced to zero.
            val previous = (p2 as Measurable).measure((p3 as Constraints).value)

            // During lookahead, if the predicate on the state value returns false, the size packs
            // to 0 and the layout is 0 by 0. Otherwise width goes in the high 32 bits and height
            // in the low 32 bits. For example, 120 by 48 packs as (120 shl 32) or 48.
            val packedSize = if (sync.isLookingAhead() && !((capture1 as (Any?) -> Any?).invoke((capture2 as StateHolder).state.value) as Boolean)) 0L else {
                previous.width.toLong() shl 32 or (previous.height.toLong() and 0xffffffffL)
            }

            // Unpacks width from the high half and height from the low half, then places the
            // already measured child through PlacementLambda.
            Layout2.layout(sync, (packedSize shr 32).toInt(), (packedSize and 0xffffffffL).toInt(), PlacementLambda(previous, 15))
        }
    }
}
