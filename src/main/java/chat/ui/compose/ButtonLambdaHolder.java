package chat.ui.compose;

import m0.ComposableLambda;

/**
 * Holder for the {@link ComposableLambda} wrapping {@link ContentLambda#THIRD}.
 */
public abstract class ButtonLambdaHolder {
    /**
     * The held composable lambda.
     */
    public static final ComposableLambda BUTTON =
            new ComposableLambda(ContentLambda.THIRD, false, 809858893);
}
