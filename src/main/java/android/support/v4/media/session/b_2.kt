@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

/*
 * The reorderable library's axis helpers (sh.calvin.reorderable UtilKt) under the shrunk holder the
 * shrinker gave them: [w] an IntOffset along one axis, [C] an offset's coordinate on an axis.
 */
package android.support.v4.media.session

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Column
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
}
