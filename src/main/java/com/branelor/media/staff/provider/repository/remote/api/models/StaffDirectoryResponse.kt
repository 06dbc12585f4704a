/*
 * Holds one staff directory reply: three optional lists of StaffMemberResponse and optional
 * metadata. Each field defaults to null, so any of them may be absent.
 */
package com.branelor.media.staff.provider.repository.remote.api.models

import androidx.annotation.Keep
import com.branelor.api.models.MetaResponse
import Ql.b_2

@Keep
data class StaffDirectoryResponse(
    @b_2("directory")
    val directory: List<StaffMemberResponse>? = null,
    @b_2("directories")
    val directories: List<StaffMemberResponse>? = null,
    @b_2("results")
    val results: List<StaffMemberResponse>? = null,
    @b_2("meta")
    val meta: MetaResponse? = null
)
