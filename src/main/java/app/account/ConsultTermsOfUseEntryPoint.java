package app.account;

// Marker interface with no members: the fragment component implements it, and
// Hilt_ConsultTermsOfUseFragment checks that its component does before the fragment is used.
public interface ConsultTermsOfUseEntryPoint {
}
