package injectors;

// Marker interface with no members: the fragment component implements it, and
// Hilt_SettingsFragmentV2 checks that its component does before the fragment is used.
public interface SettingsComponent {
}
