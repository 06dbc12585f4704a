/*
 * Zero-argument lambda that runs one of four small actions on a captured state object, chosen by
 * toJson and governed by flag. The actions are: send through a theme scope's event channel,
 * compute a Boolean from flag and a progress value, make a focus target perform a message, or
 * store flag on an EventViewModel and notify.
 */
package app.editor

import app.chat.util5.ColorUtils
import app.eventbus.EventViewModel
import app.focus.FocusTarget
import app.focus.WidgetMessage
import app.streams.EventSender
import app.view.coroutines.ThemeScope
import kotlin.jvm.internal.Lambda

class FlagAction : Lambda<Any?>, Function0<Any?> {
    val toJson: Int
    val state: Any?
    val flag: Boolean

    /**
     * Fixes toJson to 3, so invoke always takes the EventViewModel branch.
     */
    constructor(state: EventViewModel, flag: Boolean) : super(0) {
        this.toJson = 3
        this.state = state
        this.flag = flag
    }

    constructor(flag: Boolean, state: Any?, toJson: Int) : super(0) {
        this.toJson = toJson
        this.flag = flag
        this.state = state
    }

    override fun invoke(): Any? {
        when (toJson) {
            0 -> {
                if (flag) {
                    val fdEventHandler = (this.state as ThemeScope).eventChannel()
                    if (fdEventHandler != null) {
                        (fdEventHandler as EventSender).send(Unit)
                    }
                }
                return Unit
            }
            1 -> {
                // True when flag is set or progress is strictly above 0.5. For example, progress
                // 0.5 with flag false gives false.
                return flag || (this.state as ColorUtils).progress.floatValue() > 0.5f
            }
            2 -> {
                if (flag) {
                    val fdKey = this.state as FocusTarget
                    fdKey.perform(WidgetMessage(1, 3))
                }
                return Unit
            }
            else -> {
                val editJob = this.state as EventViewModel
                // The flag is stored before the callback runs, so the callback sees the new value.
                editJob.isEnabled = flag
                val finishUpdate = editJob.onEnabledChanged
                if (finishUpdate != null) {
                    (finishUpdate as Function0<*>).invoke()
                }
                return Unit
            }
        }
    }
}
