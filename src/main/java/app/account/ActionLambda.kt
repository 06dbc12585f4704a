/*
 * Packs several no-argument callbacks into one class. The variant selects the branch, the two
 * untyped fields hold whatever that branch casts them to, and isEnabled serves as a flag. A field
 * of the wrong type for the variant throws ClassCastException when invoked.
 */
package app.account

import android.net.Uri
import androidx.compose.runtime.MutableState
import app.actions2.EmptyValue
import app.messaging.BooleanHashCombiner
import com.branelor.attachments.AttachmentsBottomSheetDialog
import com.branelor.attachments.i
import io.getstream.chat.android.models.Reaction

@Suppress("UNCHECKED_CAST")
internal class ActionLambda(
    private val variant: Int,
    private val stopReminders: Any?,
    private val resendVerification: Any?,
    private val isEnabled: Boolean,
) : () -> Any? {

  constructor(
      onOptionSelected: (Any) -> Unit,
      option: LanguagePreferenceScreenState,
      isEnabled: Boolean,
  ) : this(0, onOptionSelected, option, isEnabled)

  constructor(
      dialog: AttachmentsBottomSheetDialog,
      onAttachmentsSelected: (List<Uri>) -> Unit,
      isEnabled: Boolean,
  ) : this(2, onAttachmentsSelected, dialog, isEnabled)

  /**
   * Argument order differs from the primary constructor: target becomes the first slot and state
   * the second.
   */
  constructor(
      isEnabled: Boolean,
      target: Any?,
      state: MutableState<Boolean>,
      variant: Int,
  ) : this(variant, target, state, isEnabled)

  override fun invoke(): Any? {
    when (variant) {
      0 -> {
        // Wraps the state's option together with the current flag, so the receiver gets both in
        // one event.
        val selection = SaveLanguage((resendVerification as LanguagePreferenceScreenState).currentLanguage, isEnabled)
        (stopReminders as (Any) -> Unit).invoke(selection)
        return Unit
      }
      1 -> {
        (stopReminders as MutableState<Boolean>).value = !isEnabled
        (resendVerification as MutableState<Boolean>).value = true
        return Unit
      }
      2 -> {
        val onAttachmentsSelected = stopReminders as (Any?) -> Unit
        val dialog = resendVerification as AttachmentsBottomSheetDialog
        dialog.pendingAction = onAttachmentsSelected
        // The preference is written before either path runs, and apply saves it asynchronously.
        dialog.preferences.sharedPreferences.edit().putBoolean("share_images_dialog", true).apply()
        // When isEnabled is false, the image picker is started. Otherwise the callback receives an
        // empty list at once.
        if (!isEnabled) {
          dialog.imagePicker.launch(com.google.crypto.tink.shaded.protobuf.n0_2.i())
        } else {
          dialog.pendingAction.invoke(emptyList<Uri>())
        }
        return Unit
      }
      3 -> {
        // Either sends EmptyValue to the callback or, when the flag is set, raises the state to
        // true, never both.
        if (!isEnabled) {
          (stopReminders as (Any) -> Unit).invoke(EmptyValue)
        } else {
          (resendVerification as MutableState<Boolean>).value = true
        }
        return Unit
      }
      4 -> {
        val reaction = stopReminders as Reaction
        // Variant 4 returns a hash rather than Unit. It combines the flag with the reaction's
        // offset hash times 31, then adds the text's hash, and null text adds 0.
        val hash = BooleanHashCombiner.hashBoolean(isEnabled, (reaction.hashCode() - 116857809) * 31, 31)
        val text = resendVerification as String?
        return hash + (text?.hashCode() ?: 0)
      }
      else -> {
        // Prefers the nullable toggle, passing it the negated flag, and falls back to the plain
        // callback in the second slot only when the toggle is null.
        val onToggle = stopReminders as ((Boolean) -> Unit)?
        if (onToggle != null) {
          onToggle.invoke(!isEnabled)
        } else {
          (resendVerification as () -> Unit).invoke()
        }
        return Unit
      }
    }
  }
}
