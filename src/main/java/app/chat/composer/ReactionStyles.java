/*
 * One shared m0.b_2 value, built at class load from IconLambda.trailingIcon.
 */
package app.chat.composer;

public abstract class ReactionStyles {
    public static final androidx.compose.runtime.internal.ComposableLambda reactionStyle = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1612631833, false, IconLambda.trailingIcon);
}
