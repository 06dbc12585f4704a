/*
 * The hidden and archived threads screen's events without content, under the names its merged
 * actions send them by (ActionRunner variants 0-3): the screen was viewed (GetClassesListUseCase),
 * EmailViewHolder, the opened thread was handled (ErrorState) and back (AnswerTextWatcher), as the
 * screen's collectors take them.
 */
package app.chat.ui7

object GetClassesListUseCase : FeedSettings

object EmailViewHolder : FeedSettings

object ErrorState : FeedSettings

object AnswerTextWatcher : FeedSettings
