/*
 * Immutable value holding three badge counts: feed, classrooms and messages. equals and hashCode
 * both use all three fields. copy can keep any subset of fields from a source instance.
 */
package app.chat.badges;

import app.data.BooleanHashCombiner;

public final class RoomsBadges {

    public final int feedCount;
    public final int classroomsCount;
    public final int messagesCount;

    @Override
    public final String toString() {
        return "RoomsBadges(feedCount=" + this.feedCount
                + ", classroomsCount=" + this.classroomsCount
                + ", messagesCount=" + this.messagesCount + ")";
    }

    @Override
    public final int hashCode() {
        // The hash starts from feedCount times 31, folds in classroomsCount through
        // BooleanHashCombiner.combine, and then adds messagesCount. Since only these fields are
        // used, equal instances hash equally.
        int hash = Integer.hashCode(this.feedCount) * 31;
        int h = BooleanHashCombiner.combine(this.classroomsCount, hash, 31);
        return Integer.hashCode(this.messagesCount) + h;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false.
        if (!(obj instanceof RoomsBadges)) {
            return false;
        }
        RoomsBadges other = (RoomsBadges) obj;
        int otherFeed = other.feedCount;
        if (this.feedCount != otherFeed) {
            return false;
        }
        if (this.classroomsCount != other.classroomsCount) {
            return false;
        }
        return this.messagesCount == other.messagesCount;
    }

    public RoomsBadges(int feedCount, int classroomsCount, int messagesCount) {
        this.feedCount = feedCount;
        this.classroomsCount = classroomsCount;
        this.messagesCount = messagesCount;
    }

    /**
     * A set mask bit keeps the source's field and ignores the matching argument. For example, mask
     * 5 (binary 101) keeps the source's feed and messages counts and takes the passed
     * classroomsCount; mask 0 takes all three arguments.
     */
    public static RoomsBadges copy(RoomsBadges source, int feedCount, int classroomsCount, int messagesCount, int mask) {
        int feed = (mask & 1) != 0 ? source.feedCount : feedCount;
        int classrooms = (mask & 2) != 0 ? source.classroomsCount : classroomsCount;
        int messages = (mask & 4) != 0 ? source.messagesCount : messagesCount;
        source.getClass();
        return new RoomsBadges(feed, classrooms, messages);
    }
}
