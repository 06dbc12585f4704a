package app.account;

// Marker interface for notification preference update events.
public interface PollEvent {
}
