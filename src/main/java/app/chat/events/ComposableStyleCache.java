/*
 * Two shared b_2 values built at class initialization: one wraps ComposableLambdaHolder.SECOND,
 * the other ButtonLabelComposable.INSTANCE.
 */
package app.chat.events;

import m0.b_2;

public abstract class ComposableStyleCache {

    public static final b_2 primaryStyle =
        new b_2(ComposableLambdaHolder.SECOND, false, -2067612217);

    public static final b_2 secondaryStyle =
        new b_2(ButtonLabelComposable.INSTANCE, false, -640978739);
}
