package com.branelor.rooms.forms.provider.repository.remote.api.models

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep

/**
 * Body of POST /v1/forms/{formId}/responses, as built by RoomsMapper.toFormSubmitAnswers.
 */
@Keep
data class FormSubmitAnswersDTO(
    @SerializedName("formId") val formId: String? = null,
    @SerializedName("answers") val answers: List<AnswersDTO>? = null
)
