package app.auth2;

public abstract class DefaultStyles {
    /**
     * Both are built once in the static initializer and shared by every caller.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda lambda1;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda2;

    static {
        lambda1 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1474983994, false, ChatTextFormatter.DEFAULT);

        lambda2 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1167914226, false, ChatTextFormatter.ALTERNATE);
    }
}
