/*
 * Holds fixed check-box dimensions: every instance has a box size of 24 and a check size of 16.
 * Equality, hashing and toString cover both sizes.
 */
package app.messages.ui;

import app.border.ListHashUtils;

public final class CheckBoxSizes {

    public final float boxSize;
    public final float checkSize;

    public CheckBoxSizes() {
        this.boxSize = 24;
        this.checkSize = 16;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CheckBoxSizes)) {
            return false;
        }
        CheckBoxSizes checkBoxSizes = (CheckBoxSizes) other;
        // Both sizes are compared through s1.f_2.a, not through ==.
        return s1.f_2.a(this.boxSize, checkBoxSizes.boxSize)
            && s1.f_2.a(this.checkSize, checkBoxSizes.checkSize);
    }

    @Override
    public int hashCode() {
        // boxSize is weighted by 31 before checkSize is added, so the order of the two values
        // matters to the hash.
        return Float.hashCode(this.checkSize) + (Float.hashCode(this.boxSize) * 31);
    }

    @Override
    public String toString() {
        String dpString = s1.f_2.b(this.boxSize);
        String dpString2 = s1.f_2.b(this.checkSize);
        return ListHashUtils.concat("CheckBoxSizes(boxSize=", dpString, ", checkSize=", dpString2, ")");
    }
}
