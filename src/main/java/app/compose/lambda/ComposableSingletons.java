package app.compose.lambda;

/**
 * Built once when the class loads and shared by every caller, one per SingletonContent value.
 */
public abstract class ComposableSingletons {
    public static final androidx.compose.runtime.internal.ComposableLambda skipLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(838690989, false, SingletonContent.SKIP_CONTENT);
    public static final androidx.compose.runtime.internal.ComposableLambda noSkipLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1306254832, false, SingletonContent.NO_SKIP_CONTENT);
}
