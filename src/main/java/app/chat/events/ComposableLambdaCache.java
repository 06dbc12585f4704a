/*
 * Holds one shared b_2, built once from ComposableLambdaHolder.FIRST at class initialization.
 */
package app.chat.events;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class ComposableLambdaCache {

    public static final ComposableLambda lambdaCache = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(788497892, false, ComposableLambdaHolder.FIRST);
}
