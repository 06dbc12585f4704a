// ChatComposeUtils's null-first compare under the name SortingComparator calls it by (compareNullable): it hands on to
// app.chat.conscrypt.ChatComposeUtils.compareValues, which holds the rule (null before any value).
package app.chat.sorting;

final class ChatComposeUtils {
    private ChatComposeUtils() {
    }

    static int compareNullable(Comparable first, Comparable second) {
        return app.chat.conscrypt.ChatComposeUtils.compareValues(first, second);
    }
}
