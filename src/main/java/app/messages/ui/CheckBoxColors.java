/*
 * Holds three check-box colors: the unchecked background, the checked background and the
 * checkmark. Only the unchecked background comes from the caller. The checked background is always
 * ChatColorPalette.primaryColor and the checkmark is always y0.q_2.e. equals, hashCode and
 * toString cover exactly these three longs.
 */
package app.messages.ui;

import app.border.ListHashUtils;
import app.colors.ColorAlphaKt;
import app.messages.contacts.MembersAddedFormatter;
import app.messaging.BooleanHashCombiner;
import chat.model.ChatColorPalette;

public final class CheckBoxColors {

    public final long uncheckedBackgroundColor;
    public final long checkedBackgroundColor;
    public final long checkmarkColor;

    // Bit 0 of defaultsMask selects the default unchecked background color
    public CheckBoxColors(int defaultsMask, long uncheckedBackgroundColor) {
        // With a defaultsMask of 1, or any other odd value, the argument is ignored and
        // AnimationSpecs.checkedColor is used. With 0 or 2 the color that was passed in is kept.
        long unchecked = (defaultsMask & 1) != 0 ? AnimationSpecs.checkedColor : uncheckedBackgroundColor;
        long checked = ChatColorPalette.primaryColor;
        long checkmark = AnimationSpecs.whiteColor;
        this.uncheckedBackgroundColor = unchecked;
        this.checkedBackgroundColor = checked;
        this.checkmarkColor = checkmark;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CheckBoxColors)) {
            return false;
        }
        CheckBoxColors checkBoxColors = (CheckBoxColors) other;
        // The three colors are compared pair by pair through y0.q_2.c, and all three pairs must
        // pass for the objects to be equal.
        return ColorAlphaKt.colorsEqual(this.uncheckedBackgroundColor, checkBoxColors.uncheckedBackgroundColor)
            && ColorAlphaKt.colorsEqual(this.checkedBackgroundColor, checkBoxColors.checkedBackgroundColor)
            && ColorAlphaKt.colorsEqual(this.checkmarkColor, checkBoxColors.checkmarkColor);
    }

    @Override
    public int hashCode() {
        // The unchecked hash is multiplied by 31 and folded together with checkedBackgroundColor
        // by BooleanHashCombiner.hashLong. The checkmark hash is then added on top.
        return Long.hashCode(this.checkmarkColor)
            + BooleanHashCombiner.hashLong(
                Long.hashCode(this.uncheckedBackgroundColor) * 31,
                31,
                this.checkedBackgroundColor);
    }

    @Override
    public String toString() {
        // Each color is rendered through y0.q_2.i, and the result is then joined into the
        // CheckBoxColors(...) text in field order.
        String colorString = ColorAlphaKt.toColorString(this.uncheckedBackgroundColor);
        String colorString2 = ColorAlphaKt.toColorString(this.checkedBackgroundColor);
        String colorString3 = ColorAlphaKt.toColorString(this.checkmarkColor);
        StringBuilder sb = ListHashUtils.builderOf(
            "CheckBoxColors(uncheckedBackgroundColor=",
            colorString,
            ", checkedBackgroundColor=",
            colorString2,
            ", checkmarkColor=");
        return MembersAddedFormatter.appendToString(sb, colorString3, ")");
    }
}
