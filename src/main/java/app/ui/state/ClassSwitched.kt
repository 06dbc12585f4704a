package app.ui.state

/** The screen state after another class was chosen: the screen moves on to that class. */
object ClassSwitched
