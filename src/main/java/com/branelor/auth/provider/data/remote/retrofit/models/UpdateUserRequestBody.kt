/*
 * Wraps the user update payload under a top-level "data" key for the request body.
 */
package com.branelor.auth.provider.data.remote.retrofit.models

import com.google.gson.annotations.SerializedName as FieldName
import androidx.annotation.Keep

@Keep
data class UpdateUserRequestBody(
    @field:FieldName("data") val data: UpdateUserData
)
