/*
 * Empty marker interface that requires no methods from the types that implement it.
 */
package app.chat.composer;

public interface ChatEventMarker {
}
