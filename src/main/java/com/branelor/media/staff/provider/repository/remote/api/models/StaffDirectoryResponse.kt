/*
 * Holds one staff directory reply: three optional lists of StaffMemberResponse and optional
 * metadata. Each field defaults to null, so any of them may be absent.
 */
package com.branelor.media.staff.provider.repository.remote.api.models

import androidx.annotation.Keep
import com.branelor.api.models.MetaResponse
import com.google.gson.annotations.SerializedName

@Keep
data class StaffDirectoryResponse(
    @SerializedName("directory")
    val directory: List<StaffMemberResponse>? = null,
    @SerializedName("directories")
    val directories: List<StaffMemberResponse>? = null,
    @SerializedName("results")
    val results: List<StaffMemberResponse>? = null,
    @SerializedName("meta")
    val meta: MetaResponse? = null
)
