package app.strings

import android.content.Context
import app.R

/** The texts of the message options sheet that its view model needs. */
class SelectedMessageStringProvider(private val context: Context) {

    /** Shown when a message offers no option at all. */
    fun getNoOptionsAvailableErrorMsg(): String = context.getString(R.string.error_please_try_again)
}
