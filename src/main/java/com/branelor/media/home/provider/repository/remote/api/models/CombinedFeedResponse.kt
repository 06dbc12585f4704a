/*
 * Gson model for one item of a combined feed. Every field is nullable and defaults to null.
 * Because every parameter has a default, Kotlin generates a no-arg constructor, so a key missing
 * from the JSON leaves its field null.
 */
package com.branelor.media.home.provider.repository.remote.api.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as ApiField

@Keep
data class CombinedFeedResponse(
    @ApiField("id") val id: Long? = null,
    @ApiField("title") val title: String? = null,
    @ApiField("content") val content: String? = null,
    @ApiField("content_text") val contentText: String? = null,
    @ApiField("status") val status: String? = null,
    @ApiField("time_ago") val timeAgo: String? = null,
    @ApiField("author") val author: String? = null,
    @ApiField("author_avatar") val authorAvatar: String? = null,
    @ApiField("cover_image") val coverImage: String? = null,
    @ApiField("link") val link: String? = null,
    @ApiField("source") val source: String? = null,
    @ApiField("gallery_images") val galleryImages: List<String>? = null,
    @ApiField("image_large") val imageLarge: String? = null,
)
