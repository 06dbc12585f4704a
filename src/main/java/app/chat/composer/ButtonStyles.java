/*
 * Two shared m0.b_2 values, each built once at class load from an ItemContentLambda slot, false
 * and a fixed int.
 */
package app.chat.composer;

public abstract class ButtonStyles {
    public static final m0.b_2 primaryStyle = new m0.b_2(ItemContentLambda.mentionSuggestionItemSlot, false, -96339417);
    public static final m0.b_2 secondaryStyle = new m0.b_2(ItemContentLambda.mentionSuggestionEmptySlot, false, -1274208471);
}
