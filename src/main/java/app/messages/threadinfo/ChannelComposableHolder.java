package app.messages.threadinfo;

/**
 * Shared m0.b_2 instance for the channel screen content, built once when the class loads.
 */
public abstract class ChannelComposableHolder {
    public static final androidx.compose.runtime.internal.ComposableLambda composable = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1944820551, false, ScreenContentLambdas.CHANNEL);
}
