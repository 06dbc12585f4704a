/*
 * Groups stateless helpers for the chat screens: building a ktor Url and a child qualified name,
 * picking a channel's newest visible message and the members other than a given user, converting
 * Coil network requests and responses to and from OkHttp ones, and drawing two kinds of modal
 * bottom sheets. The option sheet runs from showOptionsSheet to showTitledOptions to one
 * showOptionItem per option, and the chosen option goes back through onClick. The source sheet
 * runs from showSourceSheet, which collects view-model state and remembers the sheet state and
 * scope, into showSheetContent, which sends events to the view model's add. The last two functions
 * pack and scale pairs of floats held in one Long.
 */
package app.chat.organization

import alerts.AlertContent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import bottomsheet.AppBottomSheet
import coil3.network.NetworkHeaders
import coil3.network.NetworkRequest
import coil3.network.NetworkResponse
import coil3.network.NetworkResponseBody
import colors.LocalAppColors
import dialogs.AlertDialogHost
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.User
import io.ktor.http.URLBuilder
import io.ktor.http.Url
import io.ktor.http.takeFrom
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.name.FqName as QualifiedName
import okhttp3.Headers
import okhttp3.Request
import okhttp3.Response
import app.chat.events.AddGroupOption
import palette.Palette
import sheet.SourceSheetBody
import sheet.SourceSheetState
import sheet.SourceSheetViewModel
import sheet.alert
import sources.SheetSource
import typography.AppTypography

@OptIn(ExperimentalMaterial3Api::class)
object ChatSheetHelper {
    /**
     * Parses the whole string into a fresh URLBuilder with takeFrom and returns the result as an
     * immutable Url.
     */
    fun buildRequest(urlString: String): Url {
        return URLBuilder().takeFrom(urlString).build()
    }

    /**
     * Appends s as one more segment of c, and Name decides from the first character of s what kind
     * of name it becomes.
     */
    fun resolveChild(c: QualifiedName, s: String): QualifiedName {
        return c.child(Name.guessByFirstCharacter(s))
    }

    /**
     * While a channel is shown inside search results, its cachedLatestMessages are used instead of
     * its loaded messages. A message counts only if it has a server or local timestamp, is not
     * deleted or silent, is of type regular or system, and, if shadowed, was sent by user; a null
     * user hides every shadowed message. The newest by createdAt, falling back to
     * createdLocallyAt, wins, and empty input gives null.
     */
    fun findLatestMessage(channel: Channel, user: User?): Message? {
        val messages = if (channel.isInsideSearch) channel.cachedLatestMessages else channel.messages
        return messages.asSequence()
            .filter { it.createdAt != null || it.createdLocallyAt != null }
            .filter { it.deletedAt == null }
            .filter { !it.silent }
            .filterNot { it.shadowed && it.user.id != user?.id }
            .filter { it.type == "regular" || it.type == "system" }
            .maxByOrNull { requireNotNull(it.createdAt ?: it.createdLocallyAt) }
    }

    /**
     * Returns the user of every member whose id differs from user's id; with a null user, every
     * member's user is returned.
     */
    fun getOtherUsers(channel: Channel, user: User?): ArrayList<User> {
        val id = user?.id
        val members = if (id != null) {
            channel.members.filter { it.user.id != id }
        } else {
            channel.members
        }
        // Sizing the list to members.size up front avoids regrowth while mapping.
        return members.mapTo(ArrayList(members.size)) { it.user }
    }

    /**
     * Copies the URL, the method and every header value from a Coil request into an OkHttp
     * request; several values for one key become repeated header lines through add. Passing null
     * to method means no body is attached.
     */
    suspend fun toHttpRequest(request: NetworkRequest): Request {
        val builder = Request.Builder()
        builder.url(request.url)
        builder.method(request.method, null)
        val headers = Headers.Builder()
        for ((key, values) in request.headers.asMap()) {
            for (value in values) {
                headers.add(key, value)
            }
        }
        builder.headers(headers.build())
        return builder.build()
    }

    /**
     * Builds a Coil response from an OkHttp one and keeps the timing values and the OkHttp
     * response itself as the last argument.
     */
    fun toResponseModel(response: Response): NetworkResponse {
        val code = response.code
        // Header names are grouped case-insensitively.
        val headers = LinkedHashMap<String, MutableList<String>>()
        for ((name, value) in response.headers) {
            // Locale.ROOT makes "Content-Type" and "content-type" fold into one key on any device
            // locale, and the LinkedHashMap keeps the order in which names first appear.
            val key = name.lowercase(Locale.ROOT)
            headers.getOrPut(key) { ArrayList() }.add(value)
        }
        val networkHeaders = NetworkHeaders.Builder().apply { headers.forEach { (name, values) -> set(name, values) } }.build()
        // A missing body gives a null NetworkResponseBody; otherwise the body's source is wrapped
        // without being read here.
        val body = response.body?.source()?.let { NetworkResponseBody(it) }
        return NetworkResponse(
            code,
            response.sentRequestAtMillis,
            response.receivedResponseAtMillis,
            networkHeaders,
            body,
            response
        )
    }

    /**
     * The white sheet opens straight to full height because skipPartiallyExpanded is true. Picking
     * an option only calls onClick and does not close the sheet; closing is left to
     * onDismissRequest.
     */
    @Composable
    fun showOptionsSheet(
        title: String,
        options: List<AddGroupOption>,
        onDismissRequest: () -> Unit,
        onClick: (AddGroupOption) -> Unit
    ) {
        ModalBottomSheet(
            onDismissRequest = onDismissRequest,
            sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
            containerColor = Color.White
        ) {
            showTitledOptions(title, options, onClick)
        }
    }

    @Composable
    private fun showTitledOptions(
        title: String,
        options: List<AddGroupOption>,
        onClick: (AddGroupOption) -> Unit
    ) {
        Column(modifier = Modifier.padding(start = 28.dp, end = 32.dp, bottom = 96.dp)) {
            Text(
                text = title,
                modifier = Modifier.padding(bottom = 20.dp),
                color = Palette.titleText,
                style = AppTypography.sheetTitle
            )
            // Draws one row per option in list order; an empty list shows only the title.
            options.forEach { option ->
                showOptionItem(option, onClick)
            }
        }
    }

    @Composable
    private fun showOptionItem(option: AddGroupOption, onClick: (AddGroupOption) -> Unit) {
        // Padding comes after clickable, so the 12dp of vertical space lies inside the touch area.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onClick(option) }
                .padding(vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A null contentDescription marks the icon as decorative; the text beside it carries
            // the label.
            Icon(
                painter = painterResource(2131231076),
                contentDescription = null,
                tint = Palette.optionIcon
            )
            Text(
                text = option.title,
                modifier = Modifier.padding(start = 12.dp),
                color = Palette.optionText,
                style = AppTypography.optionLabel
            )
        }
    }

    @JvmStatic
    @Composable
    fun showSourceSheet(
        source: SheetSource,
        modifier: Modifier = Modifier,
        viewModel: SourceSheetViewModel
    ) {
        val state by viewModel.state.collectAsState()
        val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
        val scope = rememberCoroutineScope()
        showSheetContent(source, state, sheetState, scope, viewModel::add, modifier)
    }

    @Composable
    fun showSheetContent(
        source: SheetSource,
        state: SourceSheetState,
        sheetState: SheetState,
        scope: CoroutineScope,
        onEvent: (Any) -> Unit,
        modifier: Modifier
    ) {
        // rememberUpdatedState lets the long-lived effects below call the newest onEvent without
        // restarting when the lambda changes.
        val currentOnEvent by rememberUpdatedState(onEvent)
        // Runs once for each distinct source and sends the source itself as an event; a new source
        // restarts the effect.
        LaunchedEffect(source) {
            currentOnEvent(source)
        }
        // Sends the sheet's visibility as a Boolean event on first composition and again each time
        // it flips.
        LaunchedEffect(sheetState.isVisible) {
            currentOnEvent(sheetState.isVisible)
        }
        // The alert is read into a local so the null check holds for the dialog below; the
        // dialog's callback hides the sheet through scope.
        val alert = state.alert
        if (alert != null) {
            AlertDialogHost({ scope.launch { sheetState.hide() } }, modifier, true) {
                AlertContent(alert)
            }
        }
        // hide() suspends, so dismiss requests launch it in scope rather than calling it straight
        // from the callback.
        AppBottomSheet(
            onDismissRequest = { scope.launch { sheetState.hide() } },
            sheetState = sheetState,
            containerColor = LocalAppColors.current.background
        ) {
            // The body gets the same scope, sheet state and current event sink, so it can hide the
            // sheet and send events itself.
            SourceSheetBody(state, scope, sheetState, currentOnEvent)
        }
    }

    // Packs two floats into one Long, the first in the high 32 bits.
    fun packFloats(f1: Float, f2: Float): Long {
        val i1 = f1.toRawBits()
        val i2 = f2.toRawBits()
        // Masking i2 with 0xFFFFFFFF stops sign extension from filling the high half; for example,
        // -1f has raw bits 0xBF800000, which toLong alone would turn into 0xFFFFFFFFBF800000.
        return (i2.toLong() and 0xFFFFFFFFL) or (i1.toLong() shl 32)
    }

    // Halves both components of a packed pair of floats.
    fun halveOffset(offset: Long): Long {
        // shr keeps the sign, but toInt keeps only the low 32 bits, so the filled top half is
        // dropped. Dividing by 2f keeps NaN as NaN and infinity as infinity.
        val x = Float.fromBits((offset shr 32).toInt()) / 2f
        val y = Float.fromBits((offset and 0xFFFFFFFFL).toInt()) / 2f
        return packFloats(x, y)
    }
}
