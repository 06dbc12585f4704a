/*
 * Immutable value holding four on/off flags, email and SMS for messages and for announcements,
 * with field-by-field equality and a matching hash.
 */
package app.account;

import app.messaging.BooleanHashCombiner;

public final class NotificationPreferences {
    public final boolean messagesEmailEnabled;
    public final boolean messagesSmsEnabled;
    public final boolean announcementsEmailEnabled;
    public final boolean announcementsSmsEnabled;

    public NotificationPreferences(boolean messagesEmailEnabled, boolean messagesSmsEnabled, boolean announcementsEmailEnabled, boolean announcementsSmsEnabled) {
        this.messagesEmailEnabled = messagesEmailEnabled;
        this.messagesSmsEnabled = messagesSmsEnabled;
        this.announcementsEmailEnabled = announcementsEmailEnabled;
        this.announcementsSmsEnabled = announcementsSmsEnabled;
    }

    @Override
    public boolean equals(Object other) {
        // Two values are equal only when all four flags match. The checks return at the first
        // mismatch.
        if (this == other) {
            return true;
        }
        if (!(other instanceof NotificationPreferences)) {
            return false;
        }
        NotificationPreferences otherPrefs = (NotificationPreferences) other;
        if (this.messagesEmailEnabled != otherPrefs.messagesEmailEnabled) {
            return false;
        }
        if (this.messagesSmsEnabled != otherPrefs.messagesSmsEnabled) {
            return false;
        }
        if (this.announcementsEmailEnabled != otherPrefs.announcementsEmailEnabled) {
            return false;
        }
        if (this.announcementsSmsEnabled != otherPrefs.announcementsSmsEnabled) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Starts from the first flag's hash times 31, folds in the middle two flags through
        // hashBoolean with 31, and adds the last flag's hash unmultiplied. Example: a first flag
        // of true starts at 1231 * 31 = 38161. Every step depends only on the flags, so equal
        // values hash alike.
        int hash = Boolean.hashCode(this.messagesEmailEnabled) * 31;
        hash = BooleanHashCombiner.hashBoolean(this.messagesSmsEnabled, hash, 31);
        hash = BooleanHashCombiner.hashBoolean(this.announcementsEmailEnabled, hash, 31);
        hash += Boolean.hashCode(this.announcementsSmsEnabled);
        return hash;
    }

    @Override
    public String toString() {
        // Lists all four flags in declaration order, for example
        // NotificationPreferences(messagesEmailEnabled=true, messagesSmsEnabled=false, ...).
        return "NotificationPreferences(messagesEmailEnabled=" + this.messagesEmailEnabled +
                ", messagesSmsEnabled=" + this.messagesSmsEnabled +
                ", announcementsEmailEnabled=" + this.announcementsEmailEnabled +
                ", announcementsSmsEnabled=" + this.announcementsSmsEnabled + ")";
    }
}
