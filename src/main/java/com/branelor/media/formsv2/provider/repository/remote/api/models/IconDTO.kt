package com.branelor.media.formsv2.provider.repository.remote.api.models

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.github.jasminb.jsonapi.annotations.Id
import com.github.jasminb.jsonapi.annotations.Type

/**
 * An "icons" resource, included with a form.
 */
@Keep
@Type("icons")
@JsonIgnoreProperties(ignoreUnknown = true)
data class IconDTO(
    @Id val id: String? = null,
    @field:JsonProperty("url") val url: String? = null
)
