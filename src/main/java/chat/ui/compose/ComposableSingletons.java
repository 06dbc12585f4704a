package chat.ui.compose;

import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Holders for composable lambdas that are created once and reused.
 */
public abstract class ComposableSingletons {
    /** Wraps {@link ContentLambda#FIRST}. */
    public static final ComposableLambda iconPlaceholderLambda =
            androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(311491696, false, ContentLambda.FIRST);

    /** Wraps {@link ContentLambda#SECOND}. */
    public static final ComposableLambda labelPlaceholderLambda =
            androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-2072874969, false, ContentLambda.SECOND);
}
