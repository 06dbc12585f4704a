/*
 * Immutable chat event carrying the requested SMS setting. Equality and hash use only that flag,
 * so events with equal flags are interchangeable as keys.
 */
package app.account;

import util.CommonUtils;

public final class UpdateSmsPreference implements ChatEvent {
    public final boolean smsEnabled;

    public UpdateSmsPreference(boolean smsEnabled) {
        this.smsEnabled = smsEnabled;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UpdateSmsPreference)) {
            return false;
        }
        UpdateSmsPreference updateSmsPreference = (UpdateSmsPreference) other;
        return this.smsEnabled == updateSmsPreference.smsEnabled;
    }

    @Override
    public String toString() {
        // CommonUtils joins the UpdateSmsPreference(smsEnabled= prefix, the flag and a closing
        // parenthesis.
        return CommonUtils.appendBoolAndString(")", new StringBuilder("UpdateSmsPreference(smsEnabled="), this.smsEnabled);
    }

    public int hashCode() {
        return Boolean.hashCode(this.smsEnabled);
    }
}
