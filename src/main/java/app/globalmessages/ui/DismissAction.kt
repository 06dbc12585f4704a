package app.globalmessages.ui

/** A screen's close or dismiss click, as ClickLambda (kinds 0 and 1) and the screens' handlers send it. */
data object DismissAction
