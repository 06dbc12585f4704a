/*
 * Empty interface that lets event types share one common type.
 */
package app.account;

public interface NotificationEvent {
}
