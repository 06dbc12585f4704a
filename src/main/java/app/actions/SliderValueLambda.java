/*
 * Slider callbacks that take one argument and report to onValue, with variant set by the
 * constructor used. Variant 0 stores an incoming Float in the float state, then reports the
 * Attachment held in state. Any other variant marks the Boolean state true and turns the drag
 * offset and the current float into a value with SliderMath.dragToValue. It reports that value
 * without writing it back to the float state.
 */
package app.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import input.DragEvent;
import io.getstream.chat.android.models.Attachment;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;

public final class SliderValueLambda implements Function1 {
    public final int variant;
    public final Function1 onValue;
    public final MutableState state;
    public final MutableFloatState floatState;

    /**
     * Gives variant 1; the other constructor differs only in parameter order and gives 0.
     */
    public SliderValueLambda(Function1 onValue, MutableState state, MutableFloatState floatState) {
        this.variant = 1;
        this.onValue = onValue;
        this.state = state;
        this.floatState = floatState;
    }

    public SliderValueLambda(Function1 onValue, MutableFloatState floatState, MutableState state) {
        this.variant = 0;
        this.onValue = onValue;
        this.floatState = floatState;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                float floatValue = (Float) obj;
                this.floatState.setFloatValue(floatValue);
                this.onValue.invoke((Attachment) this.state.getValue());
                return Unit.INSTANCE;
            default:
                DragEvent dragEvent = (DragEvent) obj;
                this.state.setValue(Boolean.TRUE);
                long j = dragEvent.offset;
                Float valueOf = SliderMath.dragToValue(this.floatState.getFloatValue(), j);
                this.onValue.invoke(valueOf);
                return Unit.INSTANCE;
        }
    }
}
