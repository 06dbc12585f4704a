/*
 * Holds one shared LinkedHashMap, created at class load, iterating in insertion order.
 */
package app.flow3;

import java.util.LinkedHashMap;

public abstract class RegistryCache {

    public static final LinkedHashMap entries = new LinkedHashMap();
}
