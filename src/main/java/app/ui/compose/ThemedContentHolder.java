/*
 * Holds one shared b_2 instance wrapping EmptyContentLambda.INSTANCE, created at class load.
 */
package app.ui.compose;

import m0.b_2;

public abstract class ThemedContentHolder {
    public static final b_2 content = new b_2(EmptyContentLambda.INSTANCE, false, 525087369);
}
