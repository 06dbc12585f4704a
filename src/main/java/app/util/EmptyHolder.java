/*
 * Provides one EmptyValue, created once when EmptyHolder is initialised.
 */
package app.util;

import app.values.EmptyValue;

public abstract class EmptyHolder {
    public static final EmptyValue instance = new EmptyValue();
}
