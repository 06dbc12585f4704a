/*
 * Singleton ComposeTextUtils variant labelled "Native". Every NativePlatform is equal to every
 * other and they all share one fixed hash code, so equals and hashCode stay consistent.
 */
package app.platform;

import app.chat.organization.ComposeTextUtils;

public final class NativePlatform extends ComposeTextUtils {
    public static final NativePlatform INSTANCE = new NativePlatform();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Any NativePlatform matches, because the class has no state to compare.
        if (!(other instanceof NativePlatform)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1059277600;
    }

    @Override
    public final String toString() {
        return "Native";
    }
}
