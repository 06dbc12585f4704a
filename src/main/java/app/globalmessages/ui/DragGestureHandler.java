/*
 * Handles a pointer input scope by building a SeekProgressHandler over its three states, wrapping
 * it in C.X1_2 and passing both to C.l1_2.b, which may suspend. The same state objects are passed
 * on, not copied, so the SeekProgressHandler's writes reach whoever else holds them.
 */
package app.globalmessages.ui;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import C.X1_2;
import C.l1_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class DragGestureHandler implements PointerInputEventHandler {

    public final androidx.compose.runtime.MutableFloatState progressState;

    public DragGestureHandler(androidx.compose.runtime.MutableFloatState mutableFloatState, e0.c0_2 mutableState, e0.c0_2 mutableState2) {
        this.progressState = mutableFloatState;
        this.visibleState = mutableState;
        this.offsetState = mutableState2;
    }

    public final e0.c0_2 visibleState;
    public final e0.c0_2 offsetState;

    @Override
    public final Object invoke(androidx.compose.ui.input.pointer.PointerInputScope pointerInputScope, Continuation continuation) {
        // Argument order must match SeekProgressHandler's constructor: progress, visible, offset.
        // Swapping the two e0.c0_2 states would compile but cross their roles.
        SeekProgressHandler seekProgressHandler = new SeekProgressHandler(this.progressState, this.visibleState, this.offsetState);
        X1_2 gestureLambda = new X1_2(seekProgressHandler, null);
        Object gestureResult = l1_2.b(pointerInputScope, gestureLambda, continuation);
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Any result other than COROUTINE_SUSPENDED is replaced by Unit, so the caller sees either
        // the suspension marker or Unit, never the raw result.
        if (gestureResult != coroutineSingletons) {
            gestureResult = Unit.INSTANCE;
        }
        if (gestureResult == coroutineSingletons) {
            return gestureResult;
        }
        return Unit.INSTANCE;
    }
}
