/*
 * Reading a platform response, as the assignment parsers (AssignmentIdResponse, CalendarIdResponse) call it.
 */
package app.chat.util7;

import org.json.JSONObject;

public final class ChatUtils {
    private ChatUtils() {
    }

    /** The response's "message", or "" when it has none. */
    public static String getErrorMessage(JSONObject response) {
        return response.optString("message");
    }
}
