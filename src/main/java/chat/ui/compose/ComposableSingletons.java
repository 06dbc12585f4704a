package chat.ui.compose;

import m0.ComposableLambda;

/**
 * Holders for composable lambdas that are created once and reused.
 */
public abstract class ComposableSingletons {
    /** Wraps {@link ContentLambda#FIRST}. */
    public static final ComposableLambda iconPlaceholderLambda =
            new ComposableLambda(ContentLambda.FIRST, false, 311491696);

    /** Wraps {@link ContentLambda#SECOND}. */
    public static final ComposableLambda labelPlaceholderLambda =
            new ComposableLambda(ContentLambda.SECOND, false, -2072874969);
}
