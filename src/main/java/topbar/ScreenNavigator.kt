package topbar

/** Navigation a screen's top bar needs. */
fun interface ScreenNavigator {
    fun navigateUp()
}
