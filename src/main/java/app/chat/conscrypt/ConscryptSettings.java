package app.chat.conscrypt;

import org.conscrypt.Conscrypt;

/**
 * Whether the Conscrypt provider can be used: its native library loaded on this platform.
 */
public final class ConscryptSettings {
    public static final boolean enabled = Conscrypt.isAvailable();

    private ConscryptSettings() {
    }
}
