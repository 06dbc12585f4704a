/*
 * Builds two shared m0.b_2 values in a static block, one from MessageLambda.paddingContent and one
 * from IconLambda.leadingIcon.
 */
package app.chat.composer;

public abstract class MenuStyles {
    public static final m0.b_2 menuStyle;
    public static final m0.b_2 dialogStyle;

    static {
        menuStyle = new m0.b_2(MessageLambda.paddingContent, false, -818657348);
        dialogStyle = new m0.b_2(IconLambda.leadingIcon, false, 722634204);
    }
}
