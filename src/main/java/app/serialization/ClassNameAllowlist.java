/*
 * Singleton holding fully qualified class names; AllowlistTypeStrategy checks requested types
 * against it by exact name.
 */
package app.serialization;

import java.io.Closeable;
import java.io.Serializable;
import java.util.HashSet;

public final class ClassNameAllowlist {
    /**
     * Created at class load; every lookup shares this one set.
     */
    public static final ClassNameAllowlist INSTANCE = new ClassNameAllowlist();
    public final HashSet names;

    public ClassNameAllowlist() {
        this.names = new HashSet();
        this.names.add(Object.class.getName());
        this.names.add(Closeable.class.getName());
        this.names.add(Serializable.class.getName());
        this.names.add(AutoCloseable.class.getName());
        this.names.add(Cloneable.class.getName());
        // Given as strings, so these classes need not be present or loadable to build the set.
        this.names.add("java.util.logging.Handler");
        this.names.add("javax.naming.Referenceable");
        this.names.add("javax.sql.DataSource");
    }
}
