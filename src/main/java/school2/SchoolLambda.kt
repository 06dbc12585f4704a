/*
 * Bundles several unrelated callbacks into one function object. mode picks the branch, and first,
 * second and third hold captured values that each branch casts to its own types. The branches
 * build lazy list rows, open sheets, record survey answers, step or animate offsets, swap LiveData
 * sources and register lifecycle observers. Pairing a mode with values of the wrong types fails at
 * that branch's first cast.
 */
package school2

import androidx.appcompat.widget.AppCompatCheckedTextView
import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import app.answers.AnswerUi
import app.answers.ChoiceUi
import app.answers.QuestionUI
import app.attachments.ui.SchoolRowContent
import app.binding.ScreenBinding
import app.chat.navigation.ActionLambda
import androidx.compose.material3.SheetState as ChatUser
import app.chat.navigation.DraggableOffset
import app.chat.tasks.ChatUserTask
import app.chat.ui.LifecycleEventDispatcher
import app.chat.ui.TypedDisposable
import app.effects.EffectResult
import app.focus.InputFocus
import app.focus.isFocused
import app.geometry.PackedSize
import app.layout.OffsetSpec
import app.layout.minimum
import app.lifecycle.compose.EffectLifecycleObserver
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope as ResumePauseEffectScope
import androidx.lifecycle.compose.LifecycleStartStopEffectScope as StartStopEffectScope
import app.options.OptionItem
import app.options.OptionItemEvent
import app.options.OptionsSheetTask
import app.options.OptionsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import survey.question.adapter.QuestionAdapter
import kotlin.jvm.internal.Ref
import kotlin.math.abs

// One implementation shared by several lambdas; [mode] selects the behaviour and the meaning of the captured values.
class SchoolLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val mode: Int,
) : (Any?) -> Any? {

    /**
     * Shortcut for mode 1: the scope launches the sheet task, the ChatUser (an alias of Compose
     * SheetState here) is handed to that task, and onStart receives the flag.
     */
    constructor(
        scope: CoroutineScope,
        imagePresenter: ChatUser,
        onStart: (Boolean) -> Unit,
    ) : this(scope, imagePresenter, onStart, 1)

    override fun invoke(p1: Any?): Any? {
        return when (mode) {
            0 -> {
                val listScope = p1 as LazyListScope
                val state = first as SchoolState
                val schools = state.schools
                val size = schools.size
                // Every row shares one content type, built from the school list with the shared
                // null-returning lambda.
                val contentType = ActionLambda(27, NullLambda.FIRST, schools)
                val action = second as () -> Unit
                val onItemAction = third as (Any?) -> Any?
                val content = SchoolRowContent(schools, state, action, onItemAction)
                // Because the key is null, Compose keys the rows by index, so any per-row state
                // stays with a position, not with a school, when the list is reordered.
                listScope.items(size, null, contentType) { index -> content(this, index) }
                Unit
            }
            // The flag goes to the callback before the sheet task is launched. This branch returns
            // the launched Job rather than Unit.
            1 -> {
                val value = p1 as Boolean
                (third as (Boolean) -> Unit)(value)
                val imagePresenter = second as ChatUser
                (first as CoroutineScope).launch(block = ChatUserTask(imagePresenter, null))
            }
            // Shows the chosen option's text on the bound label, then reports an answer that pairs
            // the question id with the option id to the adapter's result handler.
            2 -> {
                val option = p1 as ChoiceUi
                ((first as ScreenBinding).label as AppCompatCheckedTextView).text = option.text
                val resultHandler = (second as QuestionAdapter).resultHandler
                val question = third as QuestionUI
                val optionId = option.id
                val questionId = question.id
                resultHandler.handle(AnswerUi(10, questionId, null, optionId))
                Unit
            }
            // Each focus event while focused and not done lowers the offset by the step's height,
            // clamped at the minimum's height. For example, with current 100, step 30 and minimum
            // 40, the first event sets 70, and the next computes 40 <= 40, sets 40 and marks done.
            3 -> {
                val focus = p1 as InputFocus
                val focused = focus.isFocused
                val done = second as MutableState<Boolean>
                if (focused && !done.value) {
                    val offset = third as MutableFloatState
                    val current = offset.floatValue
                    val spec = first as OffsetSpec
                    val next = current - PackedSize.height(spec.step)
                    val minimum = spec.minimum
                    if (next <= PackedSize.height(minimum)) {
                        offset.floatValue = PackedSize.height(minimum)
                        done.value = true
                    } else {
                        offset.floatValue = next
                    }
                } else {
                    // Losing focus, or any event after the minimum was reached, only marks done
                    // and leaves the offset where it stopped.
                    done.value = true
                }
                Unit
            }
            4 -> {
                val animation = p1 as AnimationScope<Float, AnimationVector1D>
                val floatValue = animation.value
                val lastValue = first as Ref.FloatRef
                // The delta is measured against the previous frame's value. For example, last 10
                // and now 14 give delta 4; if moveTo clamps the move to 1, consumed is 1 and the
                // gap of 3 cancels the animation.
                val delta = floatValue - lastValue.element
                val draggable = second as DraggableOffset
                val before = draggable.offset.floatValue
                draggable.moveTo(before + delta)
                val consumed = draggable.offset.floatValue - before
                // Saving the value and velocity every frame gives the next frame its baseline and
                // leaves the latest velocity in the third ref after a cancel.
                lastValue.element = animation.value
                (third as Ref.FloatRef).element = animation.velocity
                // Stop the decay once the offset no longer follows the animation
                if (abs(delta - consumed) > 0.5f) {
                    animation.cancelAnimation()
                }
                Unit
            }
            // Works like a switchMap: the mapper picks a LiveData for the input, and the mediator
            // follows only that one source at a time.
            5 -> {
                val source = (first as (Any?) -> Any?)(p1) as LiveData<Any?>?
                val current = second as Ref.ObjectRef<LiveData<Any?>?>
                val previous = current.element
                // Identity check, so mapping to the same instance again keeps the existing
                // subscription instead of adding it a second time.
                if (previous !== source) {
                    val mediator = third as MediatorLiveData<Any?>
                    if (previous != null) {
                        mediator.removeSource(previous)
                    }
                    current.element = source
                    // When the mapped source is null the mediator is left without a source. The
                    // old source is already removed by then.
                    if (source != null) {
                        mediator.addSource(source, Observer { value -> mediator.value = value })
                    }
                }
                Unit
            }
            6 -> {
                val item = p1 as OptionItem
                (first as OptionsViewModel).sendEvent(OptionItemEvent(item))
                val imagePresenter = third as ChatUser
                (second as CoroutineScope).launch(block = OptionsSheetTask(imagePresenter, null))
                Unit
            }
            // Registers a start/stop effect observer. The same handle ref goes to both the
            // observer and the returned EffectResult.
            7 -> {
                val effectHandle = Ref.ObjectRef<Any?>()
                val observer = EffectLifecycleObserver(
                    second as StartStopEffectScope,
                    effectHandle,
                    third as (Any?) -> Any?,
                    1,
                )
                val owner = first as LifecycleOwner
                owner.lifecycle.addObserver(observer)
                EffectResult(owner, observer, effectHandle, 3)
            }
            // Registers an observer built from second and the given state on the owner's
            // lifecycle, and returns a TypedDisposable that holds both the owner and the observer.
            8 -> {
                val state = third as MutableState<Any?>
                val observer = LifecycleEventDispatcher(4, second, state)
                val owner = first as LifecycleOwner
                owner.lifecycle.addObserver(observer)
                TypedDisposable(13, owner, observer)
            }
            else -> {
                val effectHandle = Ref.ObjectRef<Any?>()
                val observer = EffectLifecycleObserver(
                    second as ResumePauseEffectScope,
                    effectHandle,
                    third as (Any?) -> Any?,
                    0,
                )
                val owner = first as LifecycleOwner
                owner.lifecycle.addObserver(observer)
                EffectResult(owner, observer, effectHandle, 4)
            }
        }
    }
}
