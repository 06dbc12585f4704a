/*
 * Marker interface with no members, implemented by InitializeFeedScreen, FeedEventBase and
 * FeedEventMarker.
 */
package home;

public interface FeedEvent {
}
