package app.border;

/**
 * Text helpers the toString methods share: the builder forms return a StringBuilder holding the
 * parts joined in order (the caller appends the last field), the others the finished text. A null
 * part is written as "null".
 */
public final class ListHashUtils {

    private ListHashUtils() {
    }

    public static StringBuilder builder(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        return sb;
    }

    public static StringBuilder builderOf(Object... parts) {
        return builder(parts);
    }

    public static StringBuilder joinParts(Object... parts) {
        return builder(parts);
    }

    public static String concat(Object... parts) {
        return builder(parts).toString();
    }

    public static String joinStrings(Object... parts) {
        return builder(parts).toString();
    }
}
