package app.account;

/**
 * Marker interface with no members, implemented by UpdateAnnouncementPreference and
 * UpdateSmsPreference.
 */
public interface ChatEvent {
}
