/*
 * Holds two shared b_2 instances, each wrapping one FeedScreenContent singleton together with
 * false and a fixed integer.
 */
package home;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class FeedBadgeLambdas {

    public static final ComposableLambda badgeLambdaOn = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1807645155, false, FeedScreenContent.TEXT_CONTENT);

    public static final ComposableLambda badgeLambdaOff = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(2134440107, false, FeedScreenContent.COLOR_CONTENT);
}
