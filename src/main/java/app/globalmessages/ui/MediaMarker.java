/*
 * Declares no members; implementing it adds only this marker type.
 */
package app.globalmessages.ui;

public interface MediaMarker {
}
