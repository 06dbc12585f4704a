package chat.ui.compose;

import m0.ComposableLambda;

/**
 * Holder for the {@link ComposableLambda} wrapping {@link IconLambda#INSTANCE_ONE}.
 */
public abstract class IconLambdaOneHolder {
    /** The one constant. */
    public static final ComposableLambda ONE =
            new ComposableLambda(IconLambda.INSTANCE_ONE, false, 955347211);
}
