/*
 * Gson model of one announcement read from the remote API, nesting its author, wards and
 * translated content. Several keys accept both a snake_case and a camelCase spelling, and the id
 * is read from streamId or resourceId.
 */
package com.branelor.rooms.notification.center.provider.respository.remote.api.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonField

/**
 * Every property is nullable and defaults to null, so a key missing from the JSON leaves that
 * property null.
 */
@Keep
data class AnnouncementDTO(
    @JsonField("streamId", alternate = ["resourceId"])
    val id: String? = null,
    @JsonField("class_id", alternate = ["classId"])
    val classId: String? = null,
    @JsonField("class_name", alternate = ["className"])
    val className: String? = null,
    @JsonField("content")
    val content: String? = null,
    @JsonField("author")
    val author: AuthorDTO? = null,
    @JsonField("wards")
    val wards: List<WardDTO>? = null,
    @JsonField("seen")
    val seen: Boolean? = null,
    @JsonField("attachment_count", alternate = ["attachmentCount"])
    val attachmentCount: Int? = null,
    @JsonField("published_at", alternate = ["publishedAt"])
    val publishedAt: String? = null,
    @JsonField("translated")
    val translated: TranslatedContentDTO? = null
)
