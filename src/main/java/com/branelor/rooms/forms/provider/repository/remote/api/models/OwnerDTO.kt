/*
 * A class form's owner, as FormAttributesDTO.owner carries it.
 */
package com.branelor.rooms.forms.provider.repository.remote.api.models

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep

/**
 * Each field may be absent and then stays null.
 */
@Keep
data class OwnerDTO(
    @SerializedName("avatarUrl") val avatarUrl: String? = null,
    @SerializedName("email") val email: String? = null,
    @SerializedName("fullName") val fullName: String? = null,
    @SerializedName("userId") val userId: String? = null
)
