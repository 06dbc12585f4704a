/*
 * Immutable event carrying one flag, with value equality: two instances with the same hasBadges
 * compare equal and hash alike.
 */
package app.background.session;

import util.CommonUtils;

public final class SetHasBadges implements ErrorEvent {
    public final boolean hasBadges;

    public SetHasBadges(boolean hasBadges) {
        this.hasBadges = hasBadges;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SetHasBadges)) {
            return false;
        }

        final SetHasBadges that = (SetHasBadges) other;
        return this.hasBadges == that.hasBadges;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(hasBadges);
    }

    @Override
    public String toString() {
        // The builder is seeded with the class name and field label, and appendAndBuild is handed
        // the flag and the closing parenthesis to finish it.
        return CommonUtils.appendAndBuild(")", new StringBuilder("SetHasBadges(hasBadges="), hasBadges);
    }
}
