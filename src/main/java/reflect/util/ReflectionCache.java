/*
 * A single shared instance is created during class initialisation. It resolves each field once,
 * and for each pair exactly one of field and error text is non-null, so a failed lookup never
 * throws out of class loading.
 */
package reflect.util;


import java.lang.reflect.Field;
import java.util.EnumMap;
import java.util.EnumSet;

/**
 * Looks up the Class-typed fields "elementType" of EnumSet and "keyType" of EnumMap;
 * when a lookup fails, the field is null and the error text is kept instead.
 */
public final class ReflectionCache
{
    public static final ReflectionCache INSTANCE;
    
    public final Field elementTypeField;
    public final String elementTypeError;
    public final Field keyTypeField;
    public final String keyTypeError;
    
    public ReflectionCache() {
        String elementTypeError = null;
        Field elementTypeField;
        try {
            // Any Exception is caught, including the IllegalStateException from findField and
            // runtime errors from setAccessible when the module does not open the package. Only
            // the exception's toString text is kept.
            elementTypeField = findField((Class<?>)EnumSet.class, "elementType");
        }
        catch (Exception ex) {
            elementTypeField = null;
            elementTypeError = ex.toString();
        }
        this.elementTypeField = elementTypeField;
        this.elementTypeError = elementTypeError;
        // Starts null so the catch path leaves it null; the error text is assigned on both paths.
        Field keyTypeField = null;
        String keyTypeError;
        try {
            keyTypeField = findField((Class<?>)EnumMap.class, "keyType");
            keyTypeError = null;
        }
        catch (Exception ex2) {
            keyTypeError = ex2.toString();
        }
        this.keyTypeField = keyTypeField;
        this.keyTypeError = keyTypeError;
    }
    
    /**
     * Searches only the fields declared by clazz itself, not its superclasses. A field qualifies
     * only when its name matches and its type is exactly Class.
     */
    public static Field findField(final Class<?> clazz, final String s) {
        for (final Field field : clazz.getDeclaredFields()) {
            if (s.equals(field.getName())) {
                if (field.getType() == Class.class) {
                    // Makes the private field readable through reflection. This call can throw on
                    // newer runtimes, and that exception propagates to the caller.
                    field.setAccessible(true);
                    return field;
                }
            }
        }
        // Reached when no declared field matches both the name and the Class type. The message
        // names the field and the class.
        throw new IllegalStateException("No field named '" + s + "' in class '" + clazz.getName() + "'");
    }
    
    static {
        INSTANCE = new ReflectionCache();
    }
}
