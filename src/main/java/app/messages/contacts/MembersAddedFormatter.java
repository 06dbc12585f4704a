package app.messages.contacts;

/**
 * The tail of a generated toString: appends the last field value and the closing text to a
 * builder the caller has filled with the class name and the earlier fields, and returns the text.
 */
public final class MembersAddedFormatter {
    private MembersAddedFormatter() {
    }

    public static String appendLongAndString(long value, String suffix, StringBuilder sb) {
        return sb.append(value).append(suffix).toString();
    }

    public static String appendWithClose(long value, String suffix, StringBuilder sb) {
        return appendLongAndString(value, suffix, sb);
    }

    public static String format(long value, String suffix, StringBuilder sb) {
        return appendLongAndString(value, suffix, sb);
    }

    public static String format(StringBuilder sb, String value, String suffix) {
        return sb.append(value).append(suffix).toString();
    }

    public static String appendToString(StringBuilder sb, String value, String suffix) {
        return format(sb, value, suffix);
    }

    public static String appendAndBuild(StringBuilder sb, String value, String suffix) {
        return format(sb, value, suffix);
    }

    public static String appendFinal(StringBuilder sb, int value, char suffix) {
        return sb.append(value).append(suffix).toString();
    }
}
