package chat.ui.compose;

import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Holder for the {@link ComposableLambda} wrapping {@link ContentLambda#THIRD}.
 */
public abstract class ButtonLambdaHolder {
    /**
     * The held composable lambda.
     */
    public static final ComposableLambda BUTTON =
            androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(809858893, false, ContentLambda.THIRD);
}
