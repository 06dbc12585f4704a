/*
 * Two instances are equal exactly when their ids match, and the hash follows the same id, so
 * instances compare by value.
 */
package app.account;

import app.messages.contacts.MembersAddedFormatter;

// Event carrying the received default school id.
public final class DefaultSchoolReceived2 implements ConnectionEvent {
    public final long defaultSchoolId;

    public DefaultSchoolReceived2(long defaultSchoolId) {
        this.defaultSchoolId = defaultSchoolId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DefaultSchoolReceived2)) {
            return false;
        }
        DefaultSchoolReceived2 appeared = (DefaultSchoolReceived2) other;
        return this.defaultSchoolId == appeared.defaultSchoolId;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode folds the high 32 bits into the low ones, so an id of 5 hashes to 5.
        return Long.hashCode(this.defaultSchoolId);
    }

    @Override
    public final String toString() {
        // The text names DefaultSchoolReceived, without the 2 of the class name.
        StringBuilder sb = new StringBuilder("DefaultSchoolReceived(defaultSchoolId=");
        return MembersAddedFormatter.appendLongAndString(this.defaultSchoolId, ")", sb);
    }
}
