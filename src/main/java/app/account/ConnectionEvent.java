package app.account;

// Marker interface for events such as the received default school id.
public interface ConnectionEvent {
}
