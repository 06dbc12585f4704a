/*
 * Where the rooms form screen leads (nav graph actions of roomsFormsDetailsFragment), with the
 * arguments each destination reads.
 */
package com.branelor.forms.ui.details

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.branelor.forms.R
import com.branelor.forms.ui.models.FormItemUI

/**
 * Only the companion functions create directions, and each pairs one nav graph action of this
 * screen with a bundle whose keys the destination reads by name.
 */
class RoomsFormsDetailsFragmentDirections private constructor() {

    /**
     * The default builds a new empty Bundle for each instance. Bundle does not override equals, so
     * two Actions are equal only when they share one bundle instance.
     */
    private data class Action(override val actionId: Int, override val arguments: Bundle = Bundle()) : NavDirections

    companion object {
        /**
         * bundleOf throws IllegalArgumentException for a value type that a Bundle cannot hold, so
         * FormItemUI must stay Parcelable or Serializable.
         */
        fun actionToDetailFileBottomSheet(formItem: FormItemUI): NavDirections =
            Action(R.id.action_roomsFormsDetailsFragment_to_detailFileBottomSheet, bundleOf("formItem" to formItem))

        fun actionToSurveyRecordAudioFragment(): NavDirections =
            Action(R.id.action_roomsFormsDetailsFragment_to_surveyRecordAudioFragment)

        /**
         * This uses the action without the roomsFormsDetailsFragment prefix. Unlike the one below,
         * it also passes the answer and title, with questionPosition kept as an Int.
         */
        fun actionToSignatureBottomSheetFragment(
            form: FormItemUI,
            questionId: String,
            questionPosition: Int,
            answer: String,
            title: String,
        ): NavDirections = Action(
            R.id.action_to_signatureBottomSheetFragment,
            bundleOf(
                "form" to form, "questionId" to questionId, "questionPosition" to questionPosition,
                "answer" to answer, "title" to title,
            ),
        )

        fun actionRoomsFormsDetailsFragmentToHomeScreenFragment(): NavDirections =
            Action(R.id.action_roomsFormsDetailsFragment_to_homeScreenFragment)

        /**
         * Here questionPosition goes in as a String, so 3 is stored as "3", while every other
         * action stores an Int under the same key. Readers must use getString, and parsing the
         * returned value gives back the Int.
         */
        fun actionRoomsFormsDetailsFragmentToESignatureDisclosureAgreementFragment(
            form: FormItemUI,
            approvedAt: String,
            questionId: String,
            questionPosition: Int,
        ): NavDirections = Action(
            R.id.action_roomsFormsDetailsFragment_to_eSignatureDisclosureAgreementFragment,
            // The disclosure screen reads the position as text and hands it back unchanged.
            bundleOf("form" to form, "approvedAt" to approvedAt, "questionId" to questionId, "questionPosition" to questionPosition.toString()),
        )

        /**
         * This carries no answer or title, so the sheet opens without a previous answer.
         */
        fun actionRoomsFormsDetailsFragmentToSignatureBottomSheetFragment(
            form: FormItemUI,
            questionId: String,
            questionPosition: Int,
        ): NavDirections = Action(
            R.id.action_roomsFormsDetailsFragment_to_signatureBottomSheetFragment,
            bundleOf("form" to form, "questionId" to questionId, "questionPosition" to questionPosition),
        )

        /**
         * characterLimit is stored as an Int beside the text question's id and position.
         */
        fun actionRoomsFormsDetailsFragmentToAddInputBottomSheetFragment(
            title: String,
            body: String,
            questionId: String,
            questionPosition: Int,
            characterLimit: Int,
        ): NavDirections = Action(
            R.id.action_roomsFormsDetailsFragment_to_addInputBottomSheetFragment,
            bundleOf(
                "title" to title, "body" to body, "questionId" to questionId,
                "questionPosition" to questionPosition, "characterLimit" to characterLimit,
            ),
        )

        /**
         * This has no arguments, so the destination receives an empty bundle.
         */
        fun actionRoomsFormsDetailsFragmentToDetailAudioPlayerBottomSheet(): NavDirections =
            Action(R.id.action_roomsFormsDetailsFragment_to_detailAudioPlayerBottomSheet)

        fun actionRoomsFormsDetailsFragmentToMicrophoneBottomSheetFragment(): NavDirections =
            Action(R.id.action_roomsFormsDetailsFragment_to_microphoneBottomSheetFragment)
    }
}
