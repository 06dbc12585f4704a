/*
 * Two shared m0.b_2 values, each built once at class load from an ItemContentLambda slot, false
 * and a fixed int.
 */
package app.chat.composer;

public abstract class ButtonStyles {
    public static final androidx.compose.runtime.internal.ComposableLambda primaryStyle = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-96339417, false, ItemContentLambda.mentionSuggestionItemSlot);
    public static final androidx.compose.runtime.internal.ComposableLambda secondaryStyle = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1274208471, false, ItemContentLambda.mentionSuggestionEmptySlot);
}
