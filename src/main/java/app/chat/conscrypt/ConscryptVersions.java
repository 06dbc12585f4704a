/*
 * Reports whether Conscrypt use is switched on by a shared static flag. It also checks whether the
 * runtime library is recent enough by comparing major, minor and patch in turn.
 */
package app.chat.conscrypt;

import org.conscrypt.Conscrypt;

public abstract class ConscryptVersions {
    public static boolean isEnabled() {
        return ConscryptSettings.enabled;
    }

    // True when the Conscrypt version is at least 2.1.0.
    public static boolean isSupportedVersion() {
        Conscrypt.Version version = Conscrypt.version();
        // Starts as true and is cleared only by a lower component. For 3.0.0 the major branch
        // keeps it true, for 2.0.9 the minor branch clears it, and 2.1.x stays true for any
        // non-negative patch.
        boolean z = true;
        if (version.major() != 2) {
            if (version.major() <= 2) {
                z = false;
            }
        } else if (version.minor() != 1) {
            if (version.minor() <= 1) {
                z = false;
            }
        } else if (version.patch() < 0) {
            z = false;
        }
        return z;
    }
}
