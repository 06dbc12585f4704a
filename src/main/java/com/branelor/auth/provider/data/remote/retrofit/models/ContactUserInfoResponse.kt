/*
 * Maps a contact's user record from snake_case JSON keys into Kotlin properties.
 */
package com.branelor.auth.provider.data.remote.retrofit.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep stops R8 from renaming the fields that Gson matches by reflection.
 */
@Keep
data class ContactUserInfoResponse(
    @SerializedName("id") val id: String,
    @SerializedName("email") val email: String,
    @SerializedName("confirmed_at") val confirmedAt: String,
    @SerializedName("phone_number") val phoneNumber: String,
    @SerializedName("phone_number_verified_at") val phoneNumberVerifiedAt: String
)
