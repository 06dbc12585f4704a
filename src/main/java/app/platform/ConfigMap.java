/*
 * A string-keyed configuration contract that supports lookup, key listing, emptiness and
 * modification checks, and a Function2 visitor.
 */
package app.platform;

import kotlin.jvm.functions.Function2;

import java.util.Set;

public interface ConfigMap {
    public abstract void accept(Function2 block);

    public abstract String get(String key);

    public abstract boolean isEmpty();

    public abstract boolean isModified();

    public abstract Set keys();
}
