package chat.ui.compose;

import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Holder for the {@link ComposableLambda} wrapping {@link IconLambda#INSTANCE_ZERO}.
 */
public abstract class IconLambdaZeroHolder {
    /** The zero constant. */
    public static final ComposableLambda ZERO =
            androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(834097636, false, IconLambda.INSTANCE_ZERO);
}
