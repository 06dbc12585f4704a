package Ud

/** Called when a selection sheet is confirmed with nothing selected. */
typealias NoFilterListener = () -> Unit
