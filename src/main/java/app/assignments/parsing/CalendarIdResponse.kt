/*
 * Holds the string ChatUtils.getErrorMessage derives from a JSON response, as a
 * DatabaseCallback(4, 3).
 */
package app.assignments.parsing

import callback.DatabaseCallback
import app.chat.util7.ChatUtils
import org.json.JSONObject

class CalendarIdResponse(response: JSONObject) : DatabaseCallback(4, 3) {
    val value: String = ChatUtils.getErrorMessage(response)
}
