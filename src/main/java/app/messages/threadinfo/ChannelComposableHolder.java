/*
 * Holds one static m0.b_2 instance, built from ScreenContentLambdas.CHANNEL at class load.
 */
package app.messages.threadinfo;

public abstract class ChannelComposableHolder {
    public static final m0.b_2 composable = new m0.b_2(ScreenContentLambdas.CHANNEL, false, 1944820551);
}
