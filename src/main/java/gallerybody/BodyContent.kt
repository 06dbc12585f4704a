package gallerybody

/** The document preview's body (DocumentScreenLambda kind 2: state, onAction, onSecondaryAction, scope, sheet). */
typealias BodyContent = app.chat.ui2.DocumentScreenLambda
