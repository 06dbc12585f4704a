package app.account;

// Marker interface with no members: the fragment component implements it, and
// Hilt_AnnouncementsNotificationsFragment checks that its component does before the fragment is used.
public interface AccessibilityHolder {
}
