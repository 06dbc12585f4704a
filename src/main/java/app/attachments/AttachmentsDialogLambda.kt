/*
 * Handles a value raised from the attachments dialog, choosing the action by the constructor id.
 * Ids 0 and 1 launch attachmentOptions with an input built from flags, a URI list, a count and the
 * "alt_description_required" argument, which defaults to true. Every other id casts the value to a
 * String and sends it to the view model as a LinkAttachment.
 */
package app.attachments

import android.net.Uri
import com.branelor.attachments.AttachmentsBottomSheetDialog
import kotlin.reflect.jvm.internal.impl.resolve.scopes.w_2

public class AttachmentsDialogLambda(
  private val dialog: AttachmentsBottomSheetDialog,
  private val id: Int,
) : Function1<Any?, Unit> {
  override fun invoke(type: Any?) {
    when (id) {
      // Fixed input: an empty list and a count of 1, ignoring the passed value.
      0 -> {
        dialog.attachmentOptions.launch(
          w_2.i(
            dialog,
            false,
            false,
            true,
            arrayListOf(),
            1,
            dialog.requireArguments().getBoolean(
              "alt_description_required",
              true,
            ),
          ),
        )
      }
      1 -> {
        val uris = type as List<Uri>
        // The multiple limit is true only above one attachment: a count of 2 gives true, a count
        // of 1 gives false. The total flag is true whenever any URI was passed in.
        val hasReachedMultipleLimit = dialog.viewModel.attachmentCount() > 1
        val hasReachedTotalLimit = uris.isNotEmpty()
        val totalSelected = dialog.viewModel.attachmentCount()
        // The URIs are copied into a new ArrayList for the launch input.
        dialog.attachmentOptions.launch(
          w_2.i(
            dialog,
            hasReachedTotalLimit,
            hasReachedMultipleLimit,
            false,
            arrayListOf<Uri>().apply { addAll(uris) },
            totalSelected,
            dialog.requireArguments().getBoolean(
              "alt_description_required",
              true,
            ),
          ),
        )
      }
      2 -> {
        // A value that is not a String throws ClassCastException here.
        val link = type as String
        dialog.viewModel.onLinkAttachment(LinkAttachment(url = link))
      }
      else -> {
        val link = type as String
        dialog.viewModel.onLinkAttachment(LinkAttachment(url = link))
      }
    }
  }
}
