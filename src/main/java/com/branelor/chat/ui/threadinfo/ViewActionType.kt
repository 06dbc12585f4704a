/*
 * The thread info screen's own controls, sent to ChatThreadViewModel.dispatchAction.
 */
package com.branelor.chat.ui.threadinfo

import app.chat.threadinfo.ThreadInfoEvent

sealed class ViewActionType : ThreadInfoEvent() {

    /** The participants card was tapped: show the participants again, fresh from the server. */
    object ViewParticipants : ViewActionType()

    /** The thread's switch was turned on or off ([isChecked] its new state). */
    data class MutingNotificationsToggle(val isChecked: Boolean) : ViewActionType()
}
