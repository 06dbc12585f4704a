/*
 * Five shared m0.b_2 values, created once at class load. Each pairs a slot from ItemContentLambda,
 * IconLambda or MessageLambda with false and its own fixed int, and every reader gets these same
 * instances.
 */
package app.chat.composer;

public abstract class ToolbarStyles {
    public static final m0.b_2 backStyle = new m0.b_2(ItemContentLambda.messageContainerSlot, false, -1480707266);
    public static final m0.b_2 titleStyle = new m0.b_2(ItemContentLambda.systemMessageSlot, false, -1701860940);
    public static final m0.b_2 actionStyle = new m0.b_2(IconLambda.addIcon, false, -1109599223);
    public static final m0.b_2 iconStyle = new m0.b_2(ItemContentLambda.messageComposerSlot, false, -1346739638);
    public static final m0.b_2 badgeStyle = new m0.b_2(MessageLambda.buttonContent, false, -974525877);
}
