/*
 * Builds two shared m0.b_2 values in a static block, one from MessageLambda.paddingContent and one
 * from IconLambda.leadingIcon.
 */
package app.chat.composer;

public abstract class MenuStyles {
    public static final androidx.compose.runtime.internal.ComposableLambda menuStyle;
    public static final androidx.compose.runtime.internal.ComposableLambda dialogStyle;

    static {
        menuStyle = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-818657348, false, MessageLambda.paddingContent);
        dialogStyle = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(722634204, false, IconLambda.leadingIcon);
    }
}
