/*
 * Holds two shared b_2 instances, each wrapping one FeedScreenContent singleton together with
 * false and a fixed integer.
 */
package home;

import m0.b_2;

public abstract class FeedBadgeLambdas {

    public static final b_2 badgeLambdaOn = new b_2(FeedScreenContent.TEXT_CONTENT, false, -1807645155);

    public static final b_2 badgeLambdaOff = new b_2(FeedScreenContent.COLOR_CONTENT, false, 2134440107);
}
