package app.account;

// Marker interface with no members: the fragment component implements it, and
// Hilt_LanguagePreferenceFragment checks that its component does before the fragment is used.
public interface AppBarScaffold {
}
