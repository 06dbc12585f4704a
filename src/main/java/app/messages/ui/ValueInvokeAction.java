/*
 * Calls the stored Function1 with the stored int boxed as an Integer and returns Unit.INSTANCE,
 * whatever the callback returns. Both variant paths do the same.
 */
package app.messages.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ValueInvokeAction implements Function0 {
    public final int variant;
    public final Function1 callback;
    public final int value;

    public ValueInvokeAction(Function1 callback, int value, int variant) {
        this.variant = variant;
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        // Any exception thrown by the callback propagates to the caller.
        switch (this.variant) {
            case 0:
                this.callback.invoke(Integer.valueOf(this.value));
                return Unit.INSTANCE;
            default:
                this.callback.invoke(Integer.valueOf(this.value));
                return Unit.INSTANCE;
        }
    }
}
