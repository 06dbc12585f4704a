/*
 * Singleton ThreadAlreadyExists value. Any NotVisibleState equals any other, hashCode is a
 * constant to match that, and toString gives NotVisible.
 */
package app.messages.threadinfo;

public final class NotVisibleState implements ThreadAlreadyExists {
    public static final NotVisibleState INSTANCE = new NotVisibleState();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof NotVisibleState)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return -1544180595;
    }

    @Override
    public final String toString() {
        return "NotVisible";
    }
}
