package app.announcements;

import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Holds one b_2 built at class load from the shimmer placeholder content.
 */
public abstract class AnnouncementsLambdas {

    public static final ComposableLambda toolbarLambda;

    static {
        ShimmerPlaceholderContent shimmerContent = ShimmerPlaceholderContent.INSTANCE;
        toolbarLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1342378319, false, shimmerContent);
    }
}
