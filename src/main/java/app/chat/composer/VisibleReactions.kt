/*
 * Reaction UI state carrying the count as a String alongside the current user's locale.
 */
package app.chat.composer

import java.util.Locale

public data class VisibleReactions(
  public val selectedReactionType: String,
  public val reactionCount: String,
  public val users: List<String>,
  public val currentUserLocale: Locale,
) : ReactionUiState
