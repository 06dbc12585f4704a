package app.messages.threadinfo;

/**
 * Shared m0.b_2 instances for the thread info screen and section content, built once when the
 * class loads.
 */
public abstract class ThreadInfoComposableHolder {
    public static final androidx.compose.runtime.internal.ComposableLambda firstComposable = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-238863883, false, ScreenContentLambdas.THREAD_INFO);
    public static final androidx.compose.runtime.internal.ComposableLambda secondComposable = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1510219176, false, SectionContentLambdas.THREAD_INFO);
}
