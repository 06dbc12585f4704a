/*
 * Abstract MarkerElement base that declares no state or behaviour of its own.
 */
package app.bridge;

import app.model.MarkerElement;

public abstract class BaseMarker implements MarkerElement {}
