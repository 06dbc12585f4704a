package com.branelor.rooms.notification.center.provider.respository.remote.api.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonField

/**
 * One member of a message thread; every field may be absent.
 */
@Keep
data class ThreadParticipantDTO(
    @JsonField("userId", alternate = ["userID", "user_id"])
    val userId: String? = null,
    @JsonField("firstName", alternate = ["first_name"])
    val firstName: String? = null,
    @JsonField("lastName", alternate = ["last_name"])
    val lastName: String? = null
)
