package uistate

/** A screen's one-shot click slot with nothing pending. */
typealias IdleState = app.ui.ClickAction.Idle
