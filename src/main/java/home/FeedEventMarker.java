/*
 * Second memberless abstract FeedEvent, the same shape as FeedEventBase.
 */
package home;

public abstract class FeedEventMarker implements FeedEvent {
}
