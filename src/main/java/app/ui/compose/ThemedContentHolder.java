package app.ui.compose;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class ThemedContentHolder {
    /**
     * One shared instance, built once when the class loads, around EmptyContentLambda.INSTANCE.
     */
    public static final ComposableLambda content = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(525087369, false, EmptyContentLambda.INSTANCE);
}
