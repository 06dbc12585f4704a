/*
 * What the rooms form screen shows (RoomsFormsDetailsFragment collects FormDetailViewModel's
 * formState): the questions loading or being sent, the loaded questions, or a failed call.
 */
package com.branelor.forms.ui.details

import app.answers.QuestionUI

sealed class FormDetailState

/** The questions are being loaded, or the answers sent. */
object Loading : FormDetailState()

/** The form's questions, in position order. */
data class Successful(val content: List<QuestionUI>) : FormDetailState()

/** A failed load or submit; [error] tells why. */
data class Error(val error: ErrorUI) : FormDetailState() {
    /** The HTTP status of a refused call as text ("403"), empty for any other cause. */
    fun getErrorCode(): String = (error as? ErrorUI.Connection)?.code.orEmpty()
}

sealed class ErrorUI {
    /** The server answered with an error status ([code]). */
    data class Connection(val code: String) : ErrorUI()

    /** No answer could be read (no connection, unreadable reply). */
    object Unknown : ErrorUI()
}
