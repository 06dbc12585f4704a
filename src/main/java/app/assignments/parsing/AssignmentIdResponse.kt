/*
 * Holds the string ChatUtils.getErrorMessage derives from a JSON response, as a
 * DatabaseCallback(6, 3).
 */
package app.assignments.parsing

import callback.DatabaseCallback
import app.chat.util7.ChatUtils
import org.json.JSONObject

class AssignmentIdResponse(response: JSONObject) : DatabaseCallback(6, 3) {
    val value: String = ChatUtils.getErrorMessage(response)
}
