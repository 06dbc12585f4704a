package stream.ui

/** A stream item's author as the merged lambdas (app.announcement.details.MultipleChoiceListener kind 0) name it. */
typealias AuthorUI2 = AuthorUI
