/*
 * One shared m0.b_2 value, built at class load from IconLambda.trailingIcon.
 */
package app.chat.composer;

public abstract class ReactionStyles {
    public static final m0.b_2 reactionStyle = new m0.b_2(IconLambda.trailingIcon, false, -1612631833);
}
