/*
 * Describes one staff member in a directory response. Every field is nullable with a null default,
 * so callers must handle any missing value.
 */
package com.branelor.media.staff.provider.repository.remote.api.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class StaffMemberResponse(
    @SerializedName("id")
    val id: Long? = null,
    @SerializedName("full_name")
    val fullName: String? = null,
    @SerializedName("first")
    val first: String? = null,
    @SerializedName("last")
    val last: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("department")
    val department: String? = null,
    @SerializedName("email")
    val email: String? = null,
    @SerializedName("phone_number")
    val phoneNumber: String? = null,
    @SerializedName("link")
    val link: String? = null,
    @SerializedName("avatar")
    val avatar: String? = null,
    @SerializedName("filter_color")
    val filterColor: String? = null
)
