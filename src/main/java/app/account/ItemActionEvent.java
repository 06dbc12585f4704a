package app.account;

// Marker interface for the language screen's events: the language list received, a language
// clicked and a language saved.
public interface ItemActionEvent {
}
