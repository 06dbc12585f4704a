/*
 * Abstract FeedEvent with no members of its own, so it cannot be instantiated directly.
 */
package home;

public abstract class FeedEventBase implements FeedEvent {
}
