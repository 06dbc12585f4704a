/*
 * Flips the Boolean held in a shared MutableState and copies the new value into one field of
 * SelectAllValues, chosen by variant: 0 gives contacts, 1 gives staff, and any other value gives
 * students. Unlike BooleanSetterLambda, which sets the same fields from an argument, this takes no
 * input.
 */
package app.messages.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.messages.SelectAllValues;
import androidx.compose.runtime.MutableState;

public final class ToggleSetterAction implements Function0 {
    public final int variant;
    public final SelectAllValues values;
    public final MutableState state;

    public ToggleSetterAction(SelectAllValues values, MutableState state, int variant) {
        this.variant = variant;
        this.values = values;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        MutableState state = this.state;
        switch (variant) {
            case 0: {
                // The state must already hold a non-null Boolean, or the unboxing throws before
                // anything changes. The value is read back after it is set, so a false state ends
                // as true in both places.
                state.setValue(Boolean.valueOf(!((Boolean) state.getValue()).booleanValue()));
                boolean checked = ((Boolean) state.getValue()).booleanValue();
                this.values.contacts = checked;
                return Unit.INSTANCE;
            }
            case 1: {
                state.setValue(Boolean.valueOf(!((Boolean) state.getValue()).booleanValue()));
                boolean checked = ((Boolean) state.getValue()).booleanValue();
                this.values.staff = checked;
                return Unit.INSTANCE;
            }
            default: {
                state.setValue(Boolean.valueOf(!((Boolean) state.getValue()).booleanValue()));
                boolean checked = ((Boolean) state.getValue()).booleanValue();
                this.values.students = checked;
                return Unit.INSTANCE;
            }
        }
    }
}
