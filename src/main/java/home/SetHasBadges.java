/*
 * Value object holding a single hasBadges flag; equality and hash depend on that flag alone, so
 * hashCode is 1231 for true and 1237 for false.
 */
package home;

import util.CommonUtils;

public final class SetHasBadges {
    public final boolean hasBadges;

    public SetHasBadges(boolean b) {
        this.hasBadges = b;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = this == obj;
        if (!z) {
            if (!(obj instanceof SetHasBadges)) {
                return false;
            }
            if (this.hasBadges != ((SetHasBadges) obj).hasBadges) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.hasBadges);
    }

    @Override
    public final String toString() {
        // The builder starts with the class and field name, and the flag and closing parenthesis
        // are handed to CommonUtils.appendBoolAndString.
        return CommonUtils.appendBoolAndString(")", new StringBuilder("SetHasBadges(hasBadges="), this.hasBadges);
    }
}
