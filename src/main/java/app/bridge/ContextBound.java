/*
 * Abstract NamedElement that keeps the Name context it was constructed with.
 */
package app.bridge;

import app.model.NamedElement;
import app.names.Name;

public abstract class ContextBound implements NamedElement {
    public final Name context;

    public ContextBound(Name context) {
        this.context = context;
    }
}
