/*
 * Adapts a single-argument callback so one class can serve many listeners: each instance is fixed
 * to one kind at construction, and every call casts the raw value to that kind's expected type
 * before wrapping it or extracting what the callback receives.
 */
package app.chat.events

import android.webkit.WebView
import app.classes.selector.UserTag
import app.media.pages.PageSelected
import com.branelor.global.messages.ui.usermetadata.UserMetadataDeepLinkNavArgs
import search.SearchUiState

// Shared callback adapter; kind selects how the incoming value is turned into what the callback receives.
internal class EventMapper(
    private val kind: Int,
    private val callback: (Any?) -> Unit
) : Function1<Any?, Unit> {

    override fun invoke(data: Any?) {
        when (kind) {
            // Kinds 0 and 1 behave identically: a class id string becomes a
            // ShowContinueToRoomsDialog carrying deep-link args.
            0 -> {
                val classId = data as String
                callback(ShowContinueToRoomsDialog(UserMetadataDeepLinkNavArgs(classId)))
            }

            1 -> {
                val classId = data as String
                callback(ShowContinueToRoomsDialog(UserMetadataDeepLinkNavArgs(classId)))
            }

            2 -> {
                val option = data as AddGroupOption
                callback(OnAddGroupOptionSelected(option))
            }

            3 -> {
                val chatUserId = data as String
                callback(OnInfoClick(chatUserId))
            }

            // Kinds 4 through 7 pass the string through unchanged; the cast only enforces its
            // type, throwing on any other value, null included.
            4 -> {
                val roomId = data as String
                callback(roomId)
            }

            5 -> {
                val classId = data as String
                callback(classId)
            }

            6 -> {
                val userId = data as String
                callback(userId)
            }

            7 -> {
                val userId = data as String
                callback(userId)
            }


            // Kinds 8 to 10 all forward just the id of the search state's item, not the state
            // itself.
            8 -> {
                val search = data as SearchUiState
                callback(search.item.id)
            }

            9 -> {
                val search = data as SearchUiState
                callback(search.item.id)
            }

            10 -> {
                val search = data as SearchUiState
                callback(search.item.id)
            }


            11 -> {
                val position = data as Int
                callback(PageSelected(position))

            }

            12 -> {
                val tag = data as UserTag
                callback(tag)
            }

            else -> {
                // Every other kind, negatives included, expects a WebView, so a wrong kind number
                // surfaces here as a cast failure.
                val webView = data as WebView
                callback(webView)
            }
        }
    }
}
