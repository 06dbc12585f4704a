package app.htmltext;

import app.border.ListHashUtils;
import s1.Dp;

public final class TabContent {
    public final float width;

    public TabContent(float f) {
        this.width = f;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TabContent)) {
            return false;
        }
        // Null and any object that is not a TabContent are rejected above, so this cast cannot
        // fail.
        boolean isEqual = Dp.equalsImpl(this.width, ((TabContent) obj).width);
        return isEqual;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.width);
    }

    @Override
    public final String toString() {
        String widthText = Dp.toStringImpl(this.width);
        return ListHashUtils.concat("TabContent(width=", widthText, ")");
    }
}
