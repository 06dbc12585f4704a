package com.branelor.media.formsv2.provider.repository.remote.api.models

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.github.jasminb.jsonapi.annotations.Id
import com.github.jasminb.jsonapi.annotations.Type

/**
 * A "form_elements" resource: one question (or header) of a form, in page and position order.
 * config holds the type-specific settings (limits, labels, date-time kind); choices the options.
 */
@Keep
@Type("form_elements")
@JsonIgnoreProperties(ignoreUnknown = true)
data class FormElementDTO(
    @Id val id: String? = null,
    @field:JsonProperty("element_type") val elementType: String? = null,
    @field:JsonProperty("title") val title: String? = null,
    @field:JsonProperty("position") val position: Int? = null,
    @field:JsonProperty("page") val page: Int? = null,
    @field:JsonProperty("config") val config: Map<String, Any?>? = null,
    @field:JsonProperty("choices") val choices: List<Map<String, Any?>>? = null
)
