/*
 * Models one stream entry from JSON, tying it to a class, district and term and nesting its poster
 * and translated content as their own DTOs.
 */
package com.branelor.rooms.streams.provider.repository.remote.api.models

import com.google.gson.annotations.SerializedName as JsonField
import androidx.annotation.Keep
import com.google.gson.JsonElement
import com.branelor.rooms.notification.center.provider.respository.remote.api.models.TranslatedContentDTO

/**
 * message is kept as a raw JsonElement so any JSON shape survives unparsed; the key "translated"
 * maps to translatedContentDTO, and seenByCurrentUser stays null rather than false when absent.
 */
@Keep
data class StreamDTO(
    @JsonField("id") val id: String? = null,
    @JsonField("streamId") val streamId: Int? = null,
    @JsonField("streamType") val streamType: String? = null,
    @JsonField("message") val message: JsonElement? = null,
    @JsonField("streamObjectId") val streamObjectId: String? = null,
    @JsonField("classId") val classId: String? = null,
    @JsonField("className") val className: String? = null,
    @JsonField("districtId") val districtId: String? = null,
    @JsonField("postedBy") val postedBy: PostedByDTO? = null,
    @JsonField("termId") val termId: String? = null,
    @JsonField("translated") val translatedContentDTO: TranslatedContentDTO? = null,
    @JsonField("seenByCurrentUser") val seenByCurrentUser: Boolean? = null,
)
