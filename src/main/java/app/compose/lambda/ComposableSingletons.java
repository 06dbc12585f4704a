/*
 * Holds two shared m0.b_2 instances, one wrapping SKIP_CONTENT and one wrapping NO_SKIP_CONTENT,
 * each with its own fixed key.
 */
package app.compose.lambda;

public abstract class ComposableSingletons {
    public static final m0.b_2 skipLambda = new m0.b_2(SingletonContent.SKIP_CONTENT, false, 838690989);
    public static final m0.b_2 noSkipLambda = new m0.b_2(SingletonContent.NO_SKIP_CONTENT, false, 1306254832);
}
