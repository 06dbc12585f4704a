package app.account;

// Marker interface for events that carry the signed-in user's data: the auth user, the rooms user,
// the current language and the subscriptions to set up.
public interface AuthEvent {
}
