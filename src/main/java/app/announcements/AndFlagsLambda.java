/*
 * Gives a Boolean that is true only when both held states currently hold true. It is a no-argument
 * function. The variant field picks a switch branch, but every branch computes the same AND, so
 * any variant value gives the same answer.
 */
package app.announcements;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;

public final class AndFlagsLambda implements Function0 {
    /**
     * Values 0 to 3 have their own branches, and any other value reaches the default; all of them
     * run identical code.
     */
    public final int variant;
    /**
     * Both states must hold a Boolean. A value of another type fails the cast with
     * ClassCastException, and a null value throws NullPointerException when unboxed.
     */
    public final MutableState leftState;
    public final State rightState;

    public AndFlagsLambda(MutableState leftState, State rightState, int variant) {
        this.variant = variant;
        this.leftState = leftState;
        this.rightState = rightState;
    }

    @Override
    public final Object invoke() {
        boolean booleanValue;

        switch (this.variant) {
            case 0:
                // && short-circuits, so when the left state is false the right state is never
                // read. For example, left=false and right=true gives false without calling
                // rightState.getValue().
                booleanValue = ((Boolean) this.leftState.getValue()).booleanValue()
                    && ((Boolean) this.rightState.getValue()).booleanValue();
                break;
            case 1:
                booleanValue = ((Boolean) this.leftState.getValue()).booleanValue()
                    && ((Boolean) this.rightState.getValue()).booleanValue();
                break;
            case 2:
                booleanValue = ((Boolean) this.leftState.getValue()).booleanValue()
                    && ((Boolean) this.rightState.getValue()).booleanValue();
                break;
            case 3:
                booleanValue = ((Boolean) this.leftState.getValue()).booleanValue()
                    && ((Boolean) this.rightState.getValue()).booleanValue();
                break;
            default:
                booleanValue = ((Boolean) this.leftState.getValue()).booleanValue()
                    && ((Boolean) this.rightState.getValue()).booleanValue();
                break;
        }
        // The result is boxed because Function0.invoke returns Object.
        return Boolean.valueOf(booleanValue);
    }
}
