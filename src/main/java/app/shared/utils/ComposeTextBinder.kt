/*
 * Function object that writes each string it receives to a ComposeView through showText, with
 * every variant value taking the same call.
 */
package app.shared.utils

import androidx.compose.ui.platform.ComposeView
import app.ui4.showText

/**
 * Shows every text it receives on [view].
 */
class ComposeTextBinder(
  private val view: ComposeView,
  private val variant: Int,
) : (String) -> Unit {

  override fun invoke(text: String) {
    when (variant) {
      0 -> showText(view, text)
      else -> showText(view, text)
    }
  }
}
