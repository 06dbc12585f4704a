package app.messages.ui;

import app.core.UnitResult;
import app.functions.Lambda0;
import app.functions.Lambda1;

/**
 * Binds an int to a one-argument callback so the callback can be fired with no arguments.
 */
public final class ValueInvokeAction implements Lambda0 {
    public final int variant;
    public final Lambda1 callback;
    public final int value;

    public ValueInvokeAction(Lambda1 callback, int value, int variant) {
        this.variant = variant;
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        // Both variants box value and invoke callback the same way. The callback's return value is
        // discarded.
        switch (this.variant) {
            case 0:
                this.callback.invoke(Integer.valueOf(this.value));
                return UnitResult.INSTANCE;
            default:
                this.callback.invoke(Integer.valueOf(this.value));
                return UnitResult.INSTANCE;
        }
    }
}
