package chat.ui.compose

/**
 * One switch of the poll editor (anonymous votes, several votes, suggestions, answers): its [key], whether it is on,
 * and the value it carries (the most votes allowed). ActionTask kind 8 reads them into the poll; ToggleLambda turns one.
 */
data class PollSwitchInput(
    val key: String,
    val enabled: Boolean,
    val value: PollSwitchValue? = null,
) {
    companion object {
        /** [item] turned on or off; the other arguments are the defaults mask of the copy it stands for. */
        @JvmStatic
        fun withChecked(item: PollSwitchInput, checked: Boolean, value: PollSwitchValue?, key: String?, mask: Int): PollSwitchInput =
            item.copy(enabled = checked)
    }
}

/** The value a poll switch carries. */
data class PollSwitchValue(val value: Any)
