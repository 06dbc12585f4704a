/*
 * Holds a validated range of two text-unit values with a fixed step from ku.f_2.m(1). Construction
 * checks the range and throws IllegalArgumentException on bad input. Equality, hashing and
 * toString cover min, max and step.
 */
package app.messages.ui;

import app.border.ListHashUtils;
import app.messages.contacts.MembersAddedFormatter;
import app.messaging.BooleanHashCombiner;

public final class FontSizeRange {

    public static final long defaultStep = ku.f_2.m(1);

    public final long min;
    public final long max;
    public final long step;

    public FontSizeRange(long min, long max) {
        this.min = min;
        this.max = max;
        this.step = defaultStep;
        ku.f_2.i(min, max);
        // Values are compared after s1.o_2.c turns them into floats, so min equal to max is
        // rejected as well as min above max. The message can embed toString because all three
        // fields are assigned before the checks run.
        if (Float.compare(s1.o_2.c(min), s1.o_2.c(max)) >= 0) {
            throw new IllegalArgumentException("min should be less than max, " + this);
        }
        // Written as !(x > 0) so that a NaN step also fails, not only zero or negative steps.
        if (!(s1.o_2.c(this.step) > 0.0f)) {
            throw new IllegalArgumentException("step should be greater than 0, " + this);
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FontSizeRange)) {
            return false;
        }
        FontSizeRange fontSizeRange = (FontSizeRange) other;
        return s1.o_2.a(this.min, fontSizeRange.min)
            && s1.o_2.a(this.max, fontSizeRange.max)
            && s1.o_2.a(this.step, fontSizeRange.step);
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.step)
            + BooleanHashCombiner.hashLong(
                Long.hashCode(this.min) * 31,
                31,
                this.max);
    }

    @Override
    public String toString() {
        String textUnitToString = s1.o_2.d(this.min);
        String textUnitToString2 = s1.o_2.d(this.max);
        String textUnitToString3 = s1.o_2.d(this.step);
        StringBuilder sb = ListHashUtils.builderOf(
            "FontSizeRange(min=",
            textUnitToString,
            ", max=",
            textUnitToString2,
            ", step=");
        return MembersAddedFormatter.appendToString(sb, textUnitToString3, ")");
    }
}
