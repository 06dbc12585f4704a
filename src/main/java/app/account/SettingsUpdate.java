/*
 * Equality and hash depend only on emailEnabled, so two updates carrying the same flag are equal.
 */
package app.account;

import util.CommonUtils;

// Event requesting a change of the email notification preference.
public final class SettingsUpdate implements PollEvent {
    public final boolean emailEnabled;

    public SettingsUpdate(boolean emailEnabled) {
        this.emailEnabled = emailEnabled;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SettingsUpdate)) {
            return false;
        }
        SettingsUpdate endpoint = (SettingsUpdate) other;
        return this.emailEnabled == endpoint.emailEnabled;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false.
        return Boolean.hashCode(this.emailEnabled);
    }

    @Override
    public final String toString() {
        // The text uses the name UpdateEmailNotificationPreference rather than the class name.
        // CommonUtils.appendBoolAndString adds the flag and the closing parenthesis.
        StringBuilder sb = new StringBuilder("UpdateEmailNotificationPreference(emailEnabled=");
        return CommonUtils.appendBoolAndString(")", sb, this.emailEnabled);
    }
}
