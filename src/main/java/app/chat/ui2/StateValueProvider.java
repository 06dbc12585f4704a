/*
 * Reads the current value of a ComposeState on each invocation and returns it in the form chosen
 * by the constructor's id: a list size, a Float or a Boolean.
 */
package app.chat.ui2;

import app.compose.ComposeState;

import java.util.List;

public final /* synthetic */ class StateValueProvider implements bt.a_2 {
    public final /* synthetic */ int $r8$classId;
    public final ComposeState state;

    public /* synthetic */ StateValueProvider(ComposeState state, int classId) {
        this.$r8$classId = classId;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                // The value must be a List, and the boxed size is returned, which is 0 for an
                // empty list.
                return Integer.valueOf(((List) this.state.getValue()).size());
            case 1:
                // Any Number is accepted and narrowed to float, so a Double or Long value may lose
                // precision.
                return Float.valueOf(((Number) this.state.getValue()).floatValue());
            case 2:
                return Boolean.valueOf(((Boolean) this.state.getValue()).booleanValue());
            case 3:
                // The discarded booleanValue call still throws NullPointerException on null. Ids 4
                // and 6 return a null value unchanged, while the other ids unbox and rebox, so
                // they also reject null.
                Boolean bool = (Boolean) this.state.getValue();
                bool.booleanValue();
                return bool;
            case 4:
                return (Boolean) this.state.getValue();
            case 5:
                return Boolean.valueOf(((Boolean) this.state.getValue()).booleanValue());
            case 6:
                return (Boolean) this.state.getValue();
            case 7:
                return Boolean.valueOf(((Boolean) this.state.getValue()).booleanValue());
            default:
                return Boolean.valueOf(((Boolean) this.state.getValue()).booleanValue());
        }
    }
}
