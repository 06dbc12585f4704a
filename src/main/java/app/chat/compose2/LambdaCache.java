/*
 * Holds two ComposableLambda instances that are created once when the class is initialised. They
 * wrap ChannelListLambda.INSTANCE and UserAvatarLambda.INSTANCE with fixed integer keys, so every
 * use shares the same objects.
 */
package app.chat.compose2;

import lambdas.ComposableLambda;

/**
 * Lambda cache
 */
public abstract class LambdaCache {
    public static final ComposableLambda FirstLambda = new ComposableLambda(ChannelListLambda.INSTANCE, false, -370955750);
    public static final ComposableLambda SecondLambda = new ComposableLambda(UserAvatarLambda.INSTANCE, false, 1235171630);
}
