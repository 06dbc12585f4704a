/*
 * Builds two b_2 instances once at class load, wrapping FeedSectionItem.DIVIDER and
 * FeedSectionItem.TITLE with false and fixed integers.
 */
package home;

import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Static composable lambdas for the feed screen.
 */
public abstract class FeedLambdas {

    public static final ComposableLambda feedLambdaOn =
            androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-352204008, false, FeedSectionItem.DIVIDER);

    public static final ComposableLambda feedLambdaOff =
            androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1234791948, false, FeedSectionItem.TITLE);
}
