package app.preview2

/**
 * Carries a content url and MIME type as a GetCurrentLocaleUseCase value.
 */
data class SetContentAsFile(val url: String, val mimeType: String) : GetCurrentLocaleUseCase
