/*
 * One shared m0.b_2 value, built at class load from IconLambda.textContent.
 */
package app.chat.composer;

public abstract class PinStyles {
    public static final androidx.compose.runtime.internal.ComposableLambda pinStyle = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1860814209, false, IconLambda.textContent);
}
