/*
 * Serializable key pairing a Class with an optional name; null and empty names are both stored as
 * null, so equals treats them the same and hasName is true only for a non-empty name.
 */
package app.serialization;

import app.messages.contacts.MembersAddedFormatter;

import java.io.Serializable;
import java.util.Objects;

public final class NamedTypeKey implements Serializable {
    public final Class type;
    public final int hashValue;
    public final String name;

    public NamedTypeKey(Class cls, String str) {
        this.type = cls;
        // Hash is the class-name hash plus the raw name's hash, with null adding 0, and is
        // computed before the name is normalized.
        int hash = this.type.getName().hashCode();
        hash += str == null ? 0 : str.hashCode();
        this.hashValue = hash;
        this.name = str == null || str.isEmpty() ? null : str;
    }

    public final boolean hasName() {
        return name != null;
    }

    @Override
    public final boolean equals(Object o) {
        boolean equality = false;
        if (o == this) {
            return true;
        }
        if (o == null) {
            return false;
        }
        // Requires exactly NamedTypeKey; Class objects then compare by identity and names with
        // Objects.equals.
        if (o.getClass() != NamedTypeKey.class) {
            return false;
        }
        NamedTypeKey key = (NamedTypeKey) o;
        if (type == key.type && Objects.equals(name, key.name)) {
            equality = true;
        }

        return equality;
    }

    @Override
    public final int hashCode() {
        return hashValue;
    }

    @Override
    public final String toString() {
        // Produces the prefix with the class name, then the name wrapped in single quotes or the
        // word null, then a closing bracket.
        return MembersAddedFormatter.appendAndBuild(
                new StringBuilder("[NamedType, class ").append(type.getName()).append(", name: "),
                name == null ? "null" : MembersAddedFormatter.appendAndBuild(new StringBuilder("'"), name, "'"),
                "]");
    }
}
