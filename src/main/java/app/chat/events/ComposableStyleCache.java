/*
 * Two shared b_2 values built at class initialization: one wraps ComposableLambdaHolder.SECOND,
 * the other ButtonLabelComposable.INSTANCE.
 */
package app.chat.events;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class ComposableStyleCache {

    public static final ComposableLambda primaryStyle =
        androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-2067612217, false, ComposableLambdaHolder.SECOND);

    public static final ComposableLambda secondaryStyle =
        androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-640978739, false, ButtonLabelComposable.INSTANCE);
}
