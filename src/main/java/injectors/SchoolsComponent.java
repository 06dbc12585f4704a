package injectors;

// Marker interface with no members: the fragment component implements it, and
// Hilt_SchoolsFragment checks that its component does before the fragment is used.
public interface SchoolsComponent {
}
