/*
 * Action carrying one count. It is compared, hashed and printed by that count alone, so two
 * instances with the same count are interchangeable as map keys or in equality checks.
 */
package app.announcements;

public final class OnBadgesReceived implements ClassAnnouncementsAction {
    public final int totalNotificationAnnouncements;

    public OnBadgesReceived(int totalNotificationAnnouncements) {
        this.totalNotificationAnnouncements = totalNotificationAnnouncements;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any object that is not an OnBadgesReceived, including null, is unequal. Two instances
        // that both hold 5 are equal.
        if (!(obj instanceof OnBadgesReceived)) {
            return false;
        }
        return this.totalNotificationAnnouncements ==
            ((OnBadgesReceived) obj).totalNotificationAnnouncements;
    }

    @Override
    public final int hashCode() {
        // Agrees with equals: equal counts give equal hashes, and a count of 5 hashes to 5.
        return Integer.hashCode(this.totalNotificationAnnouncements);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("OnBadgesReceived(totalNotificationAnnouncements=");
        // For example, a count of 5 prints OnBadgesReceived(totalNotificationAnnouncements=5).
        return sb.append(this.totalNotificationAnnouncements).append(")").toString();
    }
}
