/*
 * Marker interface adding nothing to ScopeContract beyond a distinct type.
 */
package app.equality;

import scopes.ScopeContract;

public interface ScopedMarker extends ScopeContract {
}
