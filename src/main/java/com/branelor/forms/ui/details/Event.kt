/*
 * The one-off things the rooms form screen does for its view model (FormDetailViewModel.event):
 * open a bottom sheet or screen for a question, leave the screen, or hand the disclosure
 * agreement's result back to the screen that opened it.
 */
package com.branelor.forms.ui.details

import android.os.Bundle
import com.branelor.forms.ui.models.FormItemUI

sealed class Event {
    /** Shows the form's file in the detail bottom sheet. */
    data class ShowDetailBottomSheet(val form: FormItemUI) : Event()

    object StartAudioRecording : Event()

    object StopAudioRecording : Event()

    /** Opens the signature sheet on an answer that can still be edited. */
    data class ShowEditableBottomSheet(
        val questionId: String,
        val questionPosition: Int,
        val answer: String?,
        val title: String,
    ) : Event()

    /** Leaves the form: home when it was opened from the surveys list, else back. */
    object NavigateFromSurveys : Event()

    data class NavigateToDisclosureAgreementFragment(
        val approvedAt: String,
        val questionId: String,
        val questionPosition: Int,
    ) : Event()

    data class NavigateToESignatureBottomSheet(val questionId: String, val questionPosition: Int) : Event()

    /** The disclosure agreement's answer, for the screen below (read from its saved state). */
    data class SendForResultsDisclosureAgreement(val sourceDisclosureAgreement: Boolean, val bundle: Bundle) : Event()

    /** Opens the text input sheet of a text question, limited to [characterLimit] characters. */
    data class ShowAddInputBottomSheetFragment(
        val title: String,
        val body: String,
        val questionId: String,
        val questionPosition: Int,
        val characterLimit: Int,
    ) : Event()

    object StartAudioPlayer : Event()

    object EnableMicrophonePermissions : Event()
}
