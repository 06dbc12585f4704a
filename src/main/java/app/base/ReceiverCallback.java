/*
 * The initializer of the two lazy values a BaseReceiverRegistrar builds, tagged 0 and 1. Nothing
 * reads either value, so the first commit shows no more of what they hold than the registrar they
 * were made for: invoke hands that registrar back.
 */
package app.base;

import kotlin.jvm.functions.Function0;

public final class ReceiverCallback implements Function0<Object> {
    public final BaseReceiverRegistrar registrar;
    public final int kind;

    public ReceiverCallback(BaseReceiverRegistrar registrar, int kind) {
        this.registrar = registrar;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return registrar;
    }
}
