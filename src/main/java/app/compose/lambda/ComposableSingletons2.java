package app.compose.lambda;

public abstract class ComposableSingletons2 {
    /**
     * One shared instance wrapping DateTimeViewHolder.INSTANCE, built at class load.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda lambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1052722464, false, DateTimeViewHolder.INSTANCE);
}
