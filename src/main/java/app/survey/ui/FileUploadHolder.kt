/*
 * Binds a file upload question (FormBinding row: add button, its label, the error block, the file
 * list, the section indicator, the description and the title). The add button picks an image with
 * the system photo picker for this question (the view model's uploadTarget) while the question has
 * room; tapping a listed file takes it off again.
 */
package app.survey.ui

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.RecyclerView
import app.chat.util5.ChatUtils
import app.forms.adapter.FileAttachmentAdapter
import app.forms.details.FormDetailsViewModel
import app.util.findComponentActivity
import com.google.android.material.button.MaterialButton
import questions.FileUploadQuestion
import recycler.BaseViewHolder
import viewbinding.FormBinding

class FileUploadHolder(
    val binding: FormBinding,
    val viewModel: FormDetailsViewModel,
) : BaseViewHolder(binding.root) {

    /** The question bound now; the file callback and the add button act on it. */
    private var question: FileUploadQuestion? = null

    fun bindItem(item: FileUploadQuestion, brandColor: String?) {
        question = item
        (binding.signinPinLabel as TextView).text = item.text
        (binding.pinPrivacyLabel as TextView).text = item.description
        binding.signinPinLabelLine.visibility =
            if (!item.hidden && ChatUtils.isPositive(item.sectionNumber)) View.VISIBLE else View.GONE
        val fileAdapter = FileAttachmentAdapter(viewModel, fileCallback())
        fileAdapter.submitList(item.files.toList())
        (binding.labelTitle as RecyclerView).adapter = fileAdapter
        val button = binding.btnSignin as MaterialButton
        button.isEnabled = item.files.size < viewModel.maxAttachments
        if (ChatUtils.isNotNullOrEmpty(brandColor)) button.setBackgroundColor(Color.parseColor(brandColor))
        button.setOnClickListener { pickImage(item) }
        // A pick this question started before the activity was recreated comes back only to its key registered again.
        if (viewModel.uploadTarget?.id == item.id) pickImage(item, launch = false)
    }

    /** Takes a listed file off the bound question, which binds its row again. */
    fun fileCallback(): (Any) -> Unit = { file ->
        question?.let {
            it.files.remove(file)
            viewModel.updatedQuestion.tryEmit(it)
        }
    }

    private fun pickImage(item: FileUploadQuestion, launch: Boolean = true) {
        val activity = findComponentActivity(itemView.context) ?: return
        viewModel.uploadTarget = item
        var launcher: androidx.activity.result.ActivityResultLauncher<PickVisualMediaRequest>? = null
        launcher = activity.activityResultRegistry.register(
            "file_upload_" + item.id,
            ActivityResultContracts.PickVisualMedia(),
        ) { uri ->
            launcher?.unregister()
            if (uri != null) viewModel.selectedImage.value = copyToCache(activity, uri) ?: uri
        }
        if (launch) launcher.launch(PickVisualMediaRequest.Builder().setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly).build())
    }

    /**
     * The picked image as a file of the app's cache (a file: Uri), so the answers can send it as a
     * file part; null when it cannot be read.
     */
    private fun copyToCache(context: android.content.Context, uri: android.net.Uri): android.net.Uri? = runCatching {
        val name = uri.lastPathSegment?.substringAfterLast('/')?.ifBlank { null } ?: "image"
        val extension = android.webkit.MimeTypeMap.getSingleton()
            .getExtensionFromMimeType(context.contentResolver.getType(uri)) ?: "jpg"
        val folder = java.io.File(context.cacheDir, "form_uploads").apply { mkdirs() }
        val file = java.io.File(folder, if (name.contains('.')) name else "$name.$extension")
        context.contentResolver.openInputStream(uri)!!.use { input -> file.outputStream().use { input.copyTo(it) } }
        android.net.Uri.fromFile(file)
    }.getOrNull()
}
