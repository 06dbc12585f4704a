/*
 * The thread settings card (CardContent) under the names it reads the state and builds its actions by: the mute
 * section (the timer: shown while the thread is not archived, set while it is muted, its end and the picked option),
 * the hide option first and the archive option second (the pairs buildState fills), a pair's texts (its confirmation
 * is the dialog's message, its button the dialog's confirm label), the dialogs' actions (ChannelAction), the unmute
 * button and the mute menu's confirm action (ActionTask kind 12).
 */
package app.oblevel

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import app.R
import oblevel.ChannelIndexEvent

val ObleVelState.switchChecked: Boolean get() = isAutoTranslateEnabled
val ObleVelState.timerSectionVisible: Boolean get() = isMuteThreadVisible
val ObleVelState.timerSelected: Boolean get() = isChannelMuted
val ObleVelState.timerLabel: String get() = muteExpires
val ObleVelState.timerOption: Int get() = muteSelectedOption
val ObleVelState.firstOptionVisible: Boolean get() = isHideThreadVisible
val ObleVelState.firstOption: ResourcePair get() = hideResourcePair
val ObleVelState.secondOptionVisible: Boolean get() = isArchiveThreadVisible
val ObleVelState.secondOption: ResourcePair get() = archiveResourcePair

val ResourcePair.titleRes: Int get() = title
val ResourcePair.descriptionRes: Int get() = description
val ResourcePair.messageRes: Int get() = confirmation
val ResourcePair.confirmRes: Int get() = button

fun ResourcePair.isAvailable(): Boolean = isValid()

/** A confirmation dialog's action: 0 archives, 1 hides, 2 and 3 (the mute dialog dismissed) put the menu back to no option. */
internal typealias DialogAction = ChannelAction

/** The unmute button (kind 1): the thread muted for no option, which unmutes it. */
class ViewModelAction(private val viewModel: ChannelInfoViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() {
        viewModel.send(ChannelIndexEvent(0))
    }
}

/** The mute dialog's confirm action: ActionTask kind 12 with the picked option [title] of [items]. */
fun ActionTask(viewModel: ChannelInfoViewModel, items: List<*>, title: String, dialogShown: MutableState<Boolean>, kind: Int) =
    app.actions.ActionTask(kind, title, items, viewModel, dialogShown)

object CardContentSingletons {
    /** The unmute button's label. */
    val timerButtonContent: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.app_strings_thread_mute_unmute_button)) }
}
