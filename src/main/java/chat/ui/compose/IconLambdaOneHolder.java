package chat.ui.compose;

import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Holder for the {@link ComposableLambda} wrapping {@link IconLambda#INSTANCE_ONE}.
 */
public abstract class IconLambdaOneHolder {
    /** The one constant. */
    public static final ComposableLambda ONE =
            androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(955347211, false, IconLambda.INSTANCE_ONE);
}
