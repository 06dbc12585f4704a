/*
 * Click handler that finds the fragment manager owning the view and shows an instruction dialog.
 * The title and message are resolved from resource ids, and two further ids are passed through.
 * Its action forwards the chosen option through ActionLambda variant 0.
 */
package app.account

import android.content.Context
import android.view.View
import androidx.fragment.app.FragmentManager
import app.ui4.FlagProvider

internal class ErrorDialogAction(
    private val positiveButton: LanguagePreferenceScreenState,
    private val context: Context,
    private val view: View,
    private val onOptionSelected: (Any) -> Unit,
    private val isEnabled: Boolean,
) : Function0<Unit> {
  override fun invoke() {
    // findFragmentManager throws IllegalStateException when the view is not attached under a
    // fragment or a FragmentActivity.
    val manager = FragmentManager.findFragmentManager(view)
    val title = context.getString(2132017819)
    val message = context.getString(2132017816)
    FlagProvider.showInstructionDialog(
        manager,
        title,
        message,
        2132017347,
        2132017262,
        ActionLambda(onOptionSelected, positiveButton, isEnabled)::invoke,
    )
  }
}
