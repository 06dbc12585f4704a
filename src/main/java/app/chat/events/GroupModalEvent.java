/*
 * Marker interface with no members, so implementing it adds no behavior.
 */
package app.chat.events;

public interface GroupModalEvent {
}
