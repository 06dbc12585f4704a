package app.announcements;

import m0.b_2;

/**
 * Holds one b_2 built at class load from the shimmer placeholder content.
 */
public abstract class AnnouncementsLambdas {

    public static final b_2 toolbarLambda;

    static {
        ShimmerPlaceholderContent shimmerContent = ShimmerPlaceholderContent.INSTANCE;
        toolbarLambda = new b_2(shimmerContent, false, 1342378319);
    }
}
