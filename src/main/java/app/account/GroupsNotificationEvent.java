package app.account;

// Marker interface for the notification groups screen's events: the school list received, the
// selected items and the subscriptions to save.
public interface GroupsNotificationEvent {
}
