/*
 * Builds two b_2 instances once at class load, wrapping FeedSectionItem.DIVIDER and
 * FeedSectionItem.TITLE with false and fixed integers.
 */
package home;

import m0.b_2;

/**
 * Static composable lambdas for the feed screen.
 */
public abstract class FeedLambdas {

    public static final b_2 feedLambdaOn =
            new b_2(FeedSectionItem.DIVIDER, false, -352204008);

    public static final b_2 feedLambdaOff =
            new b_2(FeedSectionItem.TITLE, false, -1234791948);
}
