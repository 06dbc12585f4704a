/*
 * The animations TypedWrapper.animateBy launches on the indicator's AnimationState (the wrapper's
 * delegate when the block runs): both bring the pulled distance back to 0. [continuation] is the
 * shrunk code's unused completion argument.
 */
package indicator

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.animateTo
import app.wrapper.TypedWrapper
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Carries the running animation on to 0 from where it is now, keeping its velocity. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun ContinueAnimation(wrapper: TypedWrapper, continuation: Continuation<*>?): suspend CoroutineScope.() -> Unit = {
    (wrapper.delegate as AnimationState<Float, AnimationVector1D>).animateTo(0f, sequentialAnimation = true)
}

/** Animates a new state from the pulled distance to 0. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun StartAnimation(wrapper: TypedWrapper, continuation: Continuation<*>?): suspend CoroutineScope.() -> Unit = {
    (wrapper.delegate as AnimationState<Float, AnimationVector1D>).animateTo(0f)
}
