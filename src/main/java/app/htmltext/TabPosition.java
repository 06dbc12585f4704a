package app.htmltext;

import app.border.ListHashUtils;
import app.messages.contacts.MembersAddedFormatter;
import s1.Dp;

public final class TabPosition {
    public final float left;
    public final float width;

    public TabPosition(float f, float f2) {
        this.left = f;
        this.width = f2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TabPosition)) {
            return false;
        }
        TabPosition tabPosition = (TabPosition) obj;
        boolean isEqual = Dp.equalsImpl(this.left, tabPosition.left);
        if (isEqual && Dp.equalsImpl(this.width, tabPosition.width)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes as 31 times the left hash plus the width hash, using the same
        // fields that equals compares.
        int i = Float.hashCode(this.left) * 31;
        return Float.hashCode(this.width) + i;
    }

    @Override
    public final String toString() {
        String leftText = Dp.toStringImpl(this.left);
        float f = this.left;
        // For example, a left of 8 and a width of 40 print a right of 48.
        String rightText = Dp.toStringImpl(this.width + f);
        String widthText = Dp.toStringImpl(this.width);
        StringBuilder sb = ListHashUtils.builder("TabPosition(left=", leftText, ", right=", rightText, ", width=");
        return MembersAddedFormatter.format(sb, widthText, ")");
    }
}
