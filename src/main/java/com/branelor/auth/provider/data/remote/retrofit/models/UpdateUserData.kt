package com.branelor.auth.provider.data.remote.retrofit.models

import Ql.b_2
import androidx.annotation.Keep

@Keep
data class UpdateUserData(
    @field:b_2("id") val userId: String? = "",
    @field:b_2("attributes") val attributes: UpdateUserDataAttributes,
) {
    /**
     * Fixed as "users" in the body, so copy and equals never change or compare it.
     */
    @field:b_2("type")
    val type: String = "users"
}
