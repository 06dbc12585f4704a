/*
 * Packs fourteen numbered actions and a default into one Function0: caseId picks the branch of
 * invoke, which casts first and second to what that branch needs. Some branches compute a value
 * such as a regex match, a URL path or a flag; the rest hand captured data to a callback and
 * return Unit. A value of the wrong type fails only at its cast, when invoke runs, not at
 * construction.
 */
package app.chat.mapping

import kotlinx.coroutines.flow.StateFlow
import androidx.compose.foundation.lazy.LazyListState as I_2
import androidx.compose.foundation.lazy.LazyListItemInfo as l_2
import android.content.Intent
import com.branelor.core.ui.customviews.PermissionEmbedded
import com.branelor.forms.ui.models.FormItemUI
import com.branelor.global.messages.ui.models.BranelorClassUI
import com.branelor.global.messages.ui.models.BranelorUserUI
import com.branelor.media.home.ui.HomeFragment
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import extensions.orZero
import io.getstream.chat.android.client.api2.model.requests.QueryChannelsRequest
import java.util.ArrayList
import listing.ItemEntry
import listing.ItemHolder
import app.chat.mapping.j_2
import io.ktor.http.Url as C_2
import app.account.SelectedItem
import textinput.ActiveChanged
import textinput.InputEventHandler
import app.chat.events.ShowContinueToRoomsDialog
import app.chat.events.UserMetadataEvent
import app.chat.events.UserMetadataState

class ActionLambda(
    private val caseId: Int,
    private val first: Any?,
    private val second: Any?,
) : Function0<Any?> {
    override fun invoke(): Any? = when (caseId) {
        0 -> {
            val request = second as QueryChannelsRequest
            (first as j_2).let { vm ->
                Xr.i_2.e(vm.i.queryChannels(vm.K(), request), app.actions.a_2(vm, 8))
            }
        }
        1 -> {
            val text = second as String
            (first as Regex).find(text)
        }
        2 -> {
            // Path part of the URL, up to the query or fragment
            var path = ""
            // An empty list short-circuits to an empty path, as does a URL with no slash after its
            // host.
            if (!(first as ArrayList<*>).isEmpty()) {
                val r = second as C_2
                val start = r.toString().indexOf('/', r.protocol.name.length + 3)
                if (start != -1) {
                    val url = r.toString()
                    val end = url.indexOfAny(charArrayOf('?', '#'), start, false)
                    path = if (end == -1) url.substring(start) else url.substring(start, end)
                }
            }
            path
        }
        3 -> {
            @Suppress("UNCHECKED_CAST")
            (first as Function1<Any?, Any?>).invoke(second as FormItemUI)
            Unit
        }
        4 -> {
            val ok = second as State<*>
            // True only when the first state holds true and the second holds false; a non-Boolean
            // value fails at the cast.
            val isError = first as State<*>
            (isError.value as Boolean) && !(ok.value as Boolean)
        }
        5 -> {
            @Suppress("UNCHECKED_CAST")
            (first as Function1<Any?, Any?>).invoke(second as UserMetadataEvent)
            Unit
        }
        6 -> {
            // The cast fails unless the state's dialog field holds a ShowContinueToRoomsDialog;
            // the callback gets a new instance carrying the same nav args.
            val navArgs = ((second as UserMetadataState).showContinueToRoomsDialog as ShowContinueToRoomsDialog).userMetadataDeepLinkNavArgs
            @Suppress("UNCHECKED_CAST")
            (first as Function1<Any?, Any?>).invoke(ShowContinueToRoomsDialog(navArgs))
            Unit
        }
        7 -> {
            @Suppress("UNCHECKED_CAST")
            (first as Function1<Any?, Any?>).invoke((second as BranelorClassUI?)?.classId ?: "")
            Unit
        }
        8 -> {
            @Suppress("UNCHECKED_CAST")
            (first as Function1<Any?, Any?>)
                .invoke((second as BranelorUserUI?)?.userId?.let { it.substringAfterLast(":", it) } ?: "")
            Unit
        }
        9 -> {
            // True when the last visible item lies within the threshold of the end of the list
            val view = first as I_2
            val total = view.layoutInfo.totalItemsCount
            val last = view.layoutInfo.visibleItemsInfo.lastOrNull()
            val lastIndex = if (last != null) last.index else -1
            val threshold = ((second as Function0<*>).invoke() as Number).toInt()
            // With 50 items and threshold 5 the cutoff is 44: a last visible index of 45 gives
            // true, 44 gives false. An empty list, a list no longer than the threshold, or no
            // visible items all give false. The threshold is read anew on each call.
            !(total <= 0 || total <= threshold || lastIndex <= total - threshold - 1)
        }
        10 -> {
            @Suppress("UNCHECKED_CAST")
            (first as Function1<Any?, Any?>)((second as StateFlow<*>).value)
        }
        11 -> {
            val holder = first as ItemHolder
            // Does nothing when no listener is set.
            holder.listener?.onItem(second as ItemEntry)
            Unit
        }
        12 -> {
            val fragment = first as HomeFragment
            val state = fragment.homeViewModel.notificationPromptCount.value.orZero()
            val embedView = second as PermissionEmbedded
            with(fragment.permissionLaunchers) {
                // Above one prompt, the system notification settings screen for this app's package
                // opens through settingsLauncher; otherwise toAppPerm runs with the view's
                // context.
                if (state > 1) {
                    val context = embedView.context
                    val intent = Intent()
                    intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                    intent.putExtra("android.provider.extra.APP_PACKAGE", context.packageName)
                    settingsLauncher.launch(intent)
                } else {
                    toAppPerm(embedView.context)
                }
            }
            Unit
        }
        13 -> {
            @Suppress("UNCHECKED_CAST")
            (second as MutableState<Any?>).value = androidx.compose.ui.text.input.TextFieldValue("")
            (first as InputEventHandler).onEvent(ActiveChanged(false))
            Unit
        }
        else -> {
            // Any caseId outside 0 to 13, negatives included, lands here and calls the
            // two-argument function with the selected item and 0.
            @Suppress("UNCHECKED_CAST")
            (first as Function2<Any?, Any?, Any?>)(second as SelectedItem, 0)
            Unit
        }
    }
}
