package chat.ui.compose;

import m0.ComposableLambda;

/**
 * Holder for the {@link ComposableLambda} wrapping {@link IconLambda#INSTANCE_ZERO}.
 */
public abstract class IconLambdaZeroHolder {
    /** The zero constant. */
    public static final ComposableLambda ZERO =
            new ComposableLambda(IconLambda.INSTANCE_ZERO, false, 834097636);
}
