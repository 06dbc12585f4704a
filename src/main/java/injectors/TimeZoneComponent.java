package injectors;

// Marker interface with no members: the fragment component implements it, and
// Hilt_TimeZoneFragment checks that its component does before the fragment is used.
public interface TimeZoneComponent {
}
