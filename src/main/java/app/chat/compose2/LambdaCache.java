package app.chat.compose2;

import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Lambda cache
 */
public abstract class LambdaCache {
    /**
     * Built once when the class loads and shared by every caller.
     */
    public static final ComposableLambda FirstLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-370955750, false, ChannelListLambda.INSTANCE);
    public static final ComposableLambda SecondLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1235171630, false, UserAvatarLambda.INSTANCE);
}
