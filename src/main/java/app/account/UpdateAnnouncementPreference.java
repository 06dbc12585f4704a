/*
 * Immutable chat event carrying the requested announcement setting. Equality and hash use only
 * that flag, so two events with the same flag compare equal and hash alike.
 */
package app.account;

import util.CommonUtils;

public final class UpdateAnnouncementPreference implements ChatEvent {
    public final boolean announcementEnabled;

    public UpdateAnnouncementPreference(boolean announcementEnabled) {
        this.announcementEnabled = announcementEnabled;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UpdateAnnouncementPreference)) {
            return false;
        }
        UpdateAnnouncementPreference updateAnnouncementPreference = (UpdateAnnouncementPreference) other;
        return this.announcementEnabled == updateAnnouncementPreference.announcementEnabled;
    }

    @Override
    public String toString() {
        // CommonUtils joins the UpdateAnnouncementPreference(announcementEnabled= prefix, the flag
        // and a closing parenthesis.
        return CommonUtils.appendBoolAndString(")", new StringBuilder("UpdateAnnouncementPreference(announcementEnabled="), this.announcementEnabled);
    }

    public int hashCode() {
        return Boolean.hashCode(this.announcementEnabled);
    }
}
