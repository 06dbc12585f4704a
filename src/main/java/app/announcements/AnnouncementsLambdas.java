/*
 * Builds one composable lambda from the content of ShimmerPlaceholderContent.INSTANCE, once when
 * the class is initialized. It exposes that lambda under two static names that point to the same
 * instance.
 */
package app.announcements;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class AnnouncementsLambdas {

    public static final ComposableLambda toolbarLambda;

    /** The same placeholder, under the name com/bumptech/glide/ChatUiHelpers.kt reads it by. */
    public static final ComposableLambda placeholder;

    static {
        ShimmerPlaceholderContent shimmerContent = ShimmerPlaceholderContent.INSTANCE;
        // The integer is the key passed to composableLambdaInstance, and false asks for an
        // untracked lambda.
        toolbarLambda = ComposableLambdaKt.composableLambdaInstance(1342378319, false, shimmerContent.getContent());
        placeholder = toolbarLambda;
    }
}
