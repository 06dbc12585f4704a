/*
 * Hash key that holds either a Class or an ri.h_2 type (the other is null), plus a typed flag. The
 * hash is fixed at construction, and equality compares the flag first, then the class by identity
 * or the type by equals.
 */
package reflect.util;

/**
 * Key made from either a class or a type, together with a typed flag.
 */
public final class TypeKey
{
    public final Class<?> clazz;
    
    public final com.fasterxml.jackson.databind.JavaType type;
    
    /**
     * Pre-calculated hash code.
     */
    public final int hash;
    
    public final boolean typed;
    
    /**
     * type must be non-null, or hashCode throws NullPointerException. Example: a type hash of 10
     * gives 9 when untyped and 8 when typed.
     */
    public TypeKey(final com.fasterxml.jackson.databind.JavaType type, final boolean typed) {
        this.type = type;
        this.clazz = null;
        this.typed = typed;
        int hash = type.hashCode() - 1;
        if (typed) {
            --hash;
        }
        this.hash = hash;
    }
    
    /**
     * Hashes the class name, not the Class object. Example: a name hash of 100 gives 100 when
     * untyped and 101 when typed.
     */
    public TypeKey(final Class<?> clazz, final boolean typed) {
        this.clazz = clazz;
        this.type = null;
        this.typed = typed;
        int hashCode = clazz.getName().hashCode();
        if (typed) {
            ++hashCode;
        }
        this.hash = hashCode;
    }
    
    @Override
    public boolean equals(final Object o) {
        if (o == null) {
            return false;
        }
        if (o == this) {
            return true;
        }
        // An exact class check; no subclass can exist anyway because TypeKey is final.
        if (o.getClass() != TypeKey.class) {
            return false;
        }
        final TypeKey typeKey = (TypeKey)o;
        // Classes are compared by identity, so two same-named classes from different loaders share
        // a hash but are not equal.
        return typeKey.typed == this.typed && ((this.clazz != null) ? (typeKey.clazz == this.clazz) : this.type.equals(typeKey.type));
    }
    
    @Override
    public int hashCode() {
        return this.hash;
    }
    
    /**
     * Example output: "{class: java.lang.String, typed? true}".
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("{");
        if (this.clazz != null) {
            sb.append("class: ");
            sb.append(this.clazz.getName());
        }
        else {
            sb.append("type: ");
            sb.append(this.type);
        }
        sb.append(", typed? ");
        sb.append(this.typed);
        sb.append("}");
        return sb.toString();
    }
}
