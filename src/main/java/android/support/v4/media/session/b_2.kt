@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

/*
 * The reorderable library's axis helpers (sh.calvin.reorderable UtilKt) under the shrunk holder the
 * shrinker gave them: [w] an IntOffset along one axis, [C] an offset's coordinate on an axis; and the
 * avatars of a channel's other members ([i]); the documents page's file ([k]) and folder ([l]) rows
 * (app/documents/ui/DocumentItemContent.kt, DocumentFolderContent.java).
 */
package android.support.v4.media.session

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntOffset
import com.google.android.gms.internal.measurement.X1_2
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.offset
import androidx.compose.material.MaterialTheme
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp
import app.messages.ui.SizeSpec
import avatar.Avatar
import com.google.android.gms.internal.measurement.D1_2
import java.text.NumberFormat
import java.util.Locale

object b_2 {
    /** The packed IntOffset with [value] on the [orientation] axis and 0 on the other. */
    @JvmStatic
    fun w(orientation: Orientation, value: Int): Long = when (orientation) {
        Orientation.Vertical -> IntOffset(0, value)
        Orientation.Horizontal -> IntOffset(value, 0)
    }.let { (it.x.toLong() shl 32) or (it.y.toLong() and 0xffffffffL) }

    /** The coordinate of the packed [offset] on the [orientation] axis. */
    @JvmStatic
    fun C(offset: Long, orientation: Orientation): Float = when (orientation) {
        Orientation.Vertical -> Offset(offset).y
        Orientation.Horizontal -> Offset(offset).x
    }

    /**
     * A picked time as the form time fields show and store it: "15:45" where the device uses the
     * 24-hour clock, else "3:45 PM".
     */
    @JvmStatic
    fun v(hour: Int, minute: Int): String =
        if (app.chat4.localDateTimeConfig().is24Hour) {
            String.format(java.util.Locale.getDefault(), "%02d:%02d", hour, minute)
        } else {
            val shown = if (hour % 12 == 0) 12 else hour % 12
            String.format(java.util.Locale.getDefault(), "%d:%02d %s", shown, minute, if (hour < 12) "AM" else "PM")
        }

    /**
     * The notification preferences page (NotificationPreferencesContent), in the call form the
     * merged lambdas use: a back bar, then one row per notification page (messages, groups,
     * announcements, and the schools the user is subscribed to).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun o(
        onBack: () -> Unit,
        onMessages: () -> Unit,
        onGroups: () -> Unit,
        onAnnouncements: () -> Unit,
        onSubscriptions: () -> Unit,
        modifier: Modifier?,
        state: Any?,
        composer: Composer,
        changed: Int,
    ) {
        val body: @Composable () -> Unit = {
            Scaffold(
                modifier = (modifier ?: Modifier).fillMaxSize(),
                topBar = {
                    TopAppBar(
                        title = { Text("Notifications") },
                        navigationIcon = {
                            IconButton(onClick = onBack) {
                                Icon(imageVector = Icons.Default.ArrowBack, contentDescription = null)
                            }
                        },
                    )
                },
            ) { innerPadding ->
                Column(modifier = Modifier.padding(innerPadding).fillMaxSize()) {
                    X1_2.SettingsRow("Messages", onMessages)
                    X1_2.SettingsRow("Groups", onGroups)
                    X1_2.SettingsRow("Announcements", onAnnouncements)
                    X1_2.SettingsRow("My subscriptions", onSubscriptions)
                }
            }
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }

    /**
     * The avatars of a channel's other members, in the compiled call form the channel rows use: the
     * first two overlapping (one in a direct message), then "+n" for the rest of [otherMemberCount],
     * counted in [locale]. Each avatar is a member's image, or the initials of the name paired with it;
     * [sizing]'s vertical size is the avatar's (40 dp when it is null).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun i(
        locale: Locale,
        otherMemberCount: Int,
        avatars: List<Pair<String, String>>,
        modifier: Modifier?,
        isDirectMessage: Boolean,
        reachability: Any?,
        sizing: SizeSpec?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val size = (sizing?.verticalPadding ?: 40f).dp
        val body: @Composable () -> Unit = {
            Row(modifier ?: Modifier, verticalAlignment = Alignment.CenterVertically) {
                val shown = avatars.take(if (isDirectMessage) 1 else 2)
                Box {
                    shown.forEachIndexed { index, (image, name) ->
                        Box(Modifier.offset(x = size / 2 * index)) {
                            Avatar(size, image, D1_2.Y0(name), MaterialTheme.colors.onPrimary, MaterialTheme.colors.primary)
                        }
                    }
                }
                val more = otherMemberCount - shown.size
                if (more > 0) {
                    Text(
                        "+" + NumberFormat.getIntegerInstance(locale).format(more),
                        modifier = Modifier.padding(start = 4.dp + size / 2 * (shown.size - 1).coerceAtLeast(0)),
                    )
                }
            }
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }

    /**
     * A file's row on the documents page: its name over its size; a tap runs [onClick], the more-options
     * button [onOptionsClick]. [inSubfolder] (the page is below its root) changes nothing the callers tell of.
     */
    @JvmStatic
    @Composable
    @Suppress("UNUSED_PARAMETER")
    fun k(
        file: com.branelor.materials.documents.ui.models.Document.File,
        inSubfolder: Boolean,
        modifier: Modifier = Modifier,
        onClick: () -> Any?,
        onOptionsClick: () -> Any?,
    ) {
        DocumentRow(file.info.name, file.size, modifier, onClick, onOptionsClick)
    }

    /**
     * A folder's row on the documents page: its name over how many items it holds in rooms (class materials), or its
     * size in school content; a tap runs [onClick], the more-options button [onOptionsClick]. [enabled] (the page is
     * below its root) changes nothing the callers tell of.
     */
    @JvmStatic
    @Composable
    @Suppress("UNUSED_PARAMETER")
    fun l(
        folder: com.branelor.materials.documents.ui.models.Document.Folder,
        selected: Boolean,
        enabled: Boolean,
        modifier: Modifier = Modifier,
        onClick: () -> Any?,
        onOptionsClick: () -> Any?,
    ) {
        val detail = if (selected) {
            androidx.compose.ui.res.pluralStringResource(
                com.branelor.app.R.plurals.plurals_0012, folder.itemsCount, folder.itemsCount.toString(),
            )
        } else {
            folder.size
        }
        DocumentRow(folder.info.name, detail, modifier, onClick, onOptionsClick)
    }

    @Composable
    private fun DocumentRow(name: String, detail: String, modifier: Modifier, onClick: () -> Any?, onOptionsClick: () -> Any?) {
        Row(
            modifier.fillMaxWidth().clickable(onClick = { onClick() }).padding(start = 16.dp, top = 8.dp, bottom = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(Modifier.weight(1f)) {
                Text(name, style = MaterialTheme.typography.body1, maxLines = 1, overflow = TextOverflow.Ellipsis)
                if (detail.isNotEmpty()) Text(detail, style = MaterialTheme.typography.caption)
            }
            IconButton(onClick = { onOptionsClick() }) {
                Icon(
                    androidx.compose.material.icons.Icons.Filled.MoreVert,
                    contentDescription = androidx.compose.ui.res.stringResource(com.branelor.app.R.string.string_016a),
                )
            }
        }
    }

    /** The divider between two rows of a list (app.chat.compose2.ComposablePreviews; the options of a message's menu). */
    @JvmStatic
    fun r(composer: Composer, changed: Int) {
        val divider: @Composable () -> Unit = { androidx.compose.material3.HorizontalDivider() }
        @Suppress("UNCHECKED_CAST")
        (divider as (Composer, Int) -> Unit)(composer, changed)
    }
}
