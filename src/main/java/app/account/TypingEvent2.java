package app.account;

// Marker interface for the time-zone screen's events: the zone list and the user's zone received,
// a zone clicked and a zone saved.
public interface TypingEvent2 {
}
