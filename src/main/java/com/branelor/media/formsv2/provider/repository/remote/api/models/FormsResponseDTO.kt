package com.branelor.media.formsv2.provider.repository.remote.api.models

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.github.jasminb.jsonapi.annotations.Id
import com.github.jasminb.jsonapi.annotations.Relationship
import com.github.jasminb.jsonapi.annotations.Type

/**
 * A "forms" resource of the forms API (JSON:API); its icon comes as an included relationship.
 */
@Keep
@Type("forms")
@JsonIgnoreProperties(ignoreUnknown = true)
data class FormsResponseDTO(
    @Id val id: String? = null,
    @field:JsonProperty("name") val name: String? = null,
    @field:JsonProperty("description") val description: String? = null,
    @field:JsonProperty("publish_date") val publishDate: String? = null,
    @field:JsonProperty("close_date") val closeDate: String? = null,
    @field:JsonProperty("unique_id") val uniqueId: String? = null,
    @Relationship("icon") val icon: IconDTO? = null
)
