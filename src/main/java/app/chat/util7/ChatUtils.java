/*
 * Reading a platform response, as the assignment parsers (AssignmentIdResponse, CalendarIdResponse) call it.
 */
package app.chat.util7;

import io.getstream.chat.android.models.FilterObject;
import io.getstream.chat.android.models.Filters;

import java.util.Collections;

import app.chat.ui7.SheetCallbacks;

import org.json.JSONObject;

public final class ChatUtils {
    private ChatUtils() {
    }

    /** The shape of the thread's message list background (MessageListContent2): a plain rectangle. */
    public static final androidx.compose.ui.graphics.Shape shape = androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();

    /** The response's "message", or "" when it has none. */
    public static String getErrorMessage(JSONObject response) {
        return response.optString("message");
    }

    /**
     * The inbox's channels, as the chat repository queries them: the messaging channels of the
     * organization (the chat team) that the user is a member of, hidden or not, leaving out
     * archived (frozen) and muted ones.
     */
    public static FilterObject channelFilter(int organizationId, String userId) {
        return Filters.and(
                Filters.eq("team", String.valueOf(organizationId)),
                Filters.eq("type", "messaging"),
                Filters.eq("frozen", false),
                Filters.eq("muted", false),
                Filters.or(Filters.eq("hidden", false), Filters.eq("hidden", true)),
                Filters.in("members", Collections.<Object>singletonList(userId)));
    }

    /** The inbox's channels for a list shown in a sheet; the sheet's callbacks don't narrow it. */
    public static FilterObject sheetChannelFilter(int organizationId, String userId, SheetCallbacks callbacks) {
        return channelFilter(organizationId, userId);
    }
}
