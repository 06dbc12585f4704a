/*
 * A contract for stores that map each name to a list of values, with separate key and name sets.
 */
package app.platform;

import java.util.List;
import java.util.Set;

public interface ValueStore {
    public abstract Set keys();

    public abstract Set names();

    public abstract List getValues(String name);

    public abstract void setValues(String name, List values);
}
