package school2;

// Marker interface with no members: the fragment component implements it, and
// Hilt_ChangeOrganizationFavoritesFragment checks that its component does before the fragment is used.
public interface SchoolsEntryPoint {
}
