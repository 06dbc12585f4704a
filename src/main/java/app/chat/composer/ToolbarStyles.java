/*
 * Five shared m0.b_2 values, created once at class load. Each pairs a slot from ItemContentLambda,
 * IconLambda or MessageLambda with false and its own fixed int, and every reader gets these same
 * instances.
 */
package app.chat.composer;

public abstract class ToolbarStyles {
    public static final androidx.compose.runtime.internal.ComposableLambda backStyle = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1480707266, false, ItemContentLambda.messageContainerSlot);
    public static final androidx.compose.runtime.internal.ComposableLambda titleStyle = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1701860940, false, ItemContentLambda.systemMessageSlot);
    public static final androidx.compose.runtime.internal.ComposableLambda actionStyle = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1109599223, false, IconLambda.addIcon);
    public static final androidx.compose.runtime.internal.ComposableLambda iconStyle = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1346739638, false, ItemContentLambda.messageComposerSlot);
    public static final androidx.compose.runtime.internal.ComposableLambda badgeStyle = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-974525877, false, MessageLambda.buttonContent);
}
