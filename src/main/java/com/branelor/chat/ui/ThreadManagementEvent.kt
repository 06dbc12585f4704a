package com.branelor.chat.ui

/** One-off events of the thread management screens (members list); SendError carries the text to show. */
sealed class ThreadManagementEvent {
    data class SendError(val message: String) : ThreadManagementEvent()
}
