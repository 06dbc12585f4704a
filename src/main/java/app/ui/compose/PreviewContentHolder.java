package app.ui.compose;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class PreviewContentHolder {
    /**
     * One shared instance, built once when the class loads, around DateTimeViewHolder.INSTANCE.
     */
    public static final ComposableLambda content = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1409631771, false, DateTimeViewHolder.INSTANCE);
}
