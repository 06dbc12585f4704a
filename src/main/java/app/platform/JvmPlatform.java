/*
 * Singleton ComposeTextUtils variant labelled "Jvm". Every JvmPlatform is equal to every other and
 * they all share one fixed hash code, so equals and hashCode agree.
 */
package app.platform;

import app.chat.organization.ComposeTextUtils;

public final class JvmPlatform extends ComposeTextUtils {
    public static final JvmPlatform INSTANCE = new JvmPlatform();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Equality is by class alone, because the type has no fields to compare.
        if (!(other instanceof JvmPlatform)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1051825272;
    }

    @Override
    public final String toString() {
        return "Jvm";
    }
}
