package com.branelor.media.pages.provider.domain.models

/**
 * One info page of a section: its tab name and the URL its content is loaded from.
 */
data class Page(
    val name: String,
    val content: String,
)
