/*
 * Holds one shared b_2, built once from ComposableLambdaHolder.FIRST at class initialization.
 */
package app.chat.events;

import m0.b_2;

public abstract class ComposableLambdaCache {

    public static final b_2 lambdaCache = new b_2(
        ComposableLambdaHolder.FIRST,
        false,
        788497892
    );
}
