package com.branelor.media.forms.provider.repository.api.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** The answer of a forms section's form URL: the form, or null when the server sent none. */
@Keep
data class FormsRequestResponse(
    @SerializedName("form") val form: FormResponse? = null,
)
