// What a message's reactions sheet shows: nothing yet, or the users of one reaction type (VisibleReactions).
package app.chat.composer

interface ReactionUiState
