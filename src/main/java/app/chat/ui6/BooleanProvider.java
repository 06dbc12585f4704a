/*
 * Wraps a fixed boolean as a no-argument function: invoke returns value boxed as a Boolean for
 * every kind, so kind never changes the result.
 */
package app.chat.ui6;

import kotlin.jvm.functions.Function0;

public final class BooleanProvider implements Function0 {
    public final int kind;
    public final boolean value;

    public BooleanProvider(int kind, boolean value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Boolean.valueOf(this.value);
            default:
                return Boolean.valueOf(this.value);
        }
    }
}
