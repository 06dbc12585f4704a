/*
 * Immutable value pairing an unread-channel count with an error count. Both fields are used for
 * comparing, hashing and printing.
 */
package app.chat.session;

public final class StreamBadges {
    public final int unreadChannels;

    public final int errorCount;

    public StreamBadges(int unreadChannels, int errorCount) {
        this.unreadChannels = unreadChannels;
        this.errorCount = errorCount;
    }

    /**
     * Returns true only for a StreamBadges with the same two counts. Null and other types fail the
     * instanceof test and return false.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {

            if (!(other instanceof StreamBadges)) {
                return false;
            } else {
                StreamBadges that = (StreamBadges) other;

                boolean equal;
                // The labelled block sets equal to true only when both counts match. Any mismatch
                // falls through to the false assignment.
                compare:
                {
                    if (this.unreadChannels == that.unreadChannels) {
                        if (this.errorCount == that.errorCount) {
                            equal = true;
                            break compare;
                        }
                    }

                    equal = false;
                }

                if (!equal) {
                    return false;
                }
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Integer.hashCode returns the int itself, so badges (2, 1) hash to 2 * 31 + 1 = 63 and
        // (0, 0) hash to 0.
        int hash = Integer.hashCode(this.unreadChannels);
        int result = hash * 31 + Integer.hashCode(this.errorCount);

        return result;
    }

    @Override
    public String toString() {
        return "GetStreamBadges(unreadChannels=" + this.unreadChannels + ", errorCount=" + this.errorCount + ')';
    }
}
