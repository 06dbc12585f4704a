package injectors;

// Marker interface with no members: the fragment component implements it, and
// Hilt_NotificationPreferencesFragment checks that its component does before the fragment is used.
public interface ComposerEffect {
}
