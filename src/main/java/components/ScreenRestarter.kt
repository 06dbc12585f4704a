package components

/** Recomposes the document preview screen (MessagingHelpers.renderScreenContent): ActionDispatcher kind 4. */
typealias ScreenRestarter = app.actions.ActionDispatcher
