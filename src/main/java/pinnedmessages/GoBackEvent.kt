package pinnedmessages

/** The pinned messages screen's back click, as app.globalmessages.ui.ClickLambda (kind 20) sends it. */
data object GoBackEvent
