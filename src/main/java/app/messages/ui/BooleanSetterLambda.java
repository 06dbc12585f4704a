/*
 * Receives a Boolean and writes it to two places: the shared MutableState and one field of the
 * shared SelectAllValues. The variant picks the field: 0 gives contacts, 1 gives staff, and any
 * other value gives students. In every branch the state is set before the field.
 */
package app.messages.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.messages.SelectAllValues;
import androidx.compose.runtime.MutableState;

public final class BooleanSetterLambda implements Function1 {
    public final int variant;
    public final SelectAllValues values;
    public final MutableState state;

    public BooleanSetterLambda(SelectAllValues values, MutableState state, int variant) {
        this.variant = variant;
        this.values = values;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        int variant = this.variant;
        // The argument must be a non-null Boolean; a null throws NullPointerException on unboxing
        // before either value is written.
        boolean checked = ((Boolean) obj).booleanValue();
        MutableState state = this.state;
        switch (variant) {
            case 0:
                state.setValue(Boolean.valueOf(checked));
                this.values.contacts = checked;
                return Unit.INSTANCE;
            case 1:
                state.setValue(Boolean.valueOf(checked));
                this.values.staff = checked;
                return Unit.INSTANCE;
            default:
                state.setValue(Boolean.valueOf(checked));
                this.values.students = checked;
                return Unit.INSTANCE;
        }
    }
}
