package app.auth2

import prompts.PromptState

/**
 * What the startup screen (ScreenLambda's five-slot kind 0) shows: the animated content once
 * [isReady], else the permission prompt. A new [animationKey] replays the entry animation.
 */
data class ScreenUiState(
    val isReady: Boolean = false,
    val animationKey: Int = 0,
    val prompt: PromptState = PromptState(),
)
