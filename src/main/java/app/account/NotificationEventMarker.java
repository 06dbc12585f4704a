/*
 * Empty marker interface: implementing it adds a type, not behaviour.
 */
package app.account;

public interface NotificationEventMarker {
}
