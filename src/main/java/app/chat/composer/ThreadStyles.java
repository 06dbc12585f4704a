/*
 * One shared m0.b_2 value, built at class load from MessageLambda.itemContent.
 */
package app.chat.composer;

public abstract class ThreadStyles {
    public static final androidx.compose.runtime.internal.ComposableLambda threadStyle = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-917154341, false, MessageLambda.itemContent);
}
