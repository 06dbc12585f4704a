/*
 * Supplies one shared no-op Function0, for places that require a callback but where nothing should
 * happen.
 */
package chat.ui.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A {@code Function0} that does nothing and returns {@link Unit#INSTANCE}.
 */
public final class EmptyLambda implements Function0 {

    public static final EmptyLambda INSTANCE = new EmptyLambda();

    public EmptyLambda() {
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
