package com.branelor.chat.ui

/**
 * What the thread view model reports on its loading stream to the sheets it opens: ShowError
 * with the kind of error (a failed flag change is ERROR_OPERATION, after which the sheet closes).
 */
sealed class ChatViewEvent {
    data class ShowError(val type: ErrorType) : ChatViewEvent()

    object OperationDone : ChatViewEvent()

    enum class ErrorType {
        ERROR_OPERATION,
        ERROR_NETWORK,
    }
}
