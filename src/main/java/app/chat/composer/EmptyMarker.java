/*
 * Declares an interface with no members, so implementing it adds no methods or state.
 */
package app.chat.composer;

public interface EmptyMarker {}
