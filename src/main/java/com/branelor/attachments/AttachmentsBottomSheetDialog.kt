/*
 * A bottom sheet that lets the user attach photos, videos, documents and links, checks each picked
 * file, and passes the view model's state back to the screen and to host callbacks. onCreateView
 * confirms that the required views exist, builds the binding and wires the buttons. onViewCreated
 * fills the view model from the fragment arguments, starts the flow collectors against the view
 * lifecycle and registers the image picker. onStart sends the current selections to listeners that
 * the host must assign beforehand. validateAttachment, getFileName and getFileSize read a Uri's
 * type, name and size through the ContentResolver.
 */
package com.branelor.attachments

import android.net.Uri
import android.os.Build
import android.provider.OpenableColumns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import attachmentsui.AttachmentButtonClickListener
import attachmentsui.AttachmentsStateCollector
import attachmentsui.AttachmentsViewModel
import attachmentsui.DialogStateCollector
import attachmentsui.EventsCollector
import attachmentsui.EventsStateCollector
import attachmentsui.FileTooLargeTask
import attachmentsui.LinksStateCollector
import attachmentsui.MessagesCollector
import attachmentsui.MissingFileTask
import attachmentsui.PickerResultCallback
import attachmentsui.PickerStateCollector
import attachmentsui.ShareImagesDialogTask
import attachmentsui.UnsupportedFormatTask
import attachmentsui.UploadStateCollector
import bundles.BundleLists
import com.google.android.gms.internal.measurement.D1_2
import com.google.android.material.button.MaterialButton
import com.google.crypto.tink.shaded.protobuf.n0_2
import common.AppPreferences
import common.AttachmentFormat
import app.dispatch.AppDispatchers
import contracts.MediaContract
import contracts.MultipleMediaContract
import app.dispatch.CoroutineLauncher
import coroutines.DispatcherRegistry
import databinding.AttachmentsBottomSheetBinding
import flow.MutableValueFlow
import fragment.FragmentResultLauncher
import java.io.File
import java.io.FileNotFoundException
import javax.inject.Inject
import messages.SnackbarHelper
import numbers.Numbers
import views.ViewFinder
import kotlinx.coroutines.Dispatchers
import androidx.lifecycle.lifecycleScope

class AttachmentsBottomSheetDialog : Hilt_AttachmentsBottomSheetDialog() {

    /**
     * viewModels() scopes the view model to this fragment, so its lists and limits persist for as
     * long as the dialog instance does.
     */
    val viewModel: AttachmentsViewModel by viewModels()

    /**
     * Starts as a no-op; pickImages replaces it with the caller's callback before the callback or
     * the picker runs.
     */
    var pendingAction: (Any?) -> Unit = {}
    /**
     * These three listeners are lateinit and are read in onStart, so whoever shows the dialog must
     * assign them first or onStart throws UninitializedPropertyAccessException.
     */
    lateinit var attachmentListener: (Any?) -> Unit
    lateinit var linkListener: (Any?) -> Unit
    lateinit var statusListener: (Any?, Any?) -> Unit

    lateinit var binding: AttachmentsBottomSheetBinding
    /**
     * Assigned only in onViewCreated, so pickImages must not be called before the view has been
     * created.
     */
    lateinit var imagePicker: FragmentResultLauncher

    /**
     * The pickers are registered as property initializers, so registration happens while the
     * fragment is being constructed, before it is created, as the Activity Result API requires;
     * each passes a different number to PickerResultCallback.
     */
    val photoPicker =
        registerForActivityResult(MediaContract(4), PickerResultCallback(this, 2))
    val documentPicker =
        registerForActivityResult(MediaContract(4), PickerResultCallback(this, 3))
    val videoPicker =
        registerForActivityResult(MediaContract(4), PickerResultCallback(this, 4))

    @Inject
    lateinit var dispatchers: AppDispatchers

    @Inject
    lateinit var preferences: AppPreferences

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): View {
        // missingId is updated before each lookup, so if a view is absent the exception below
        // names the first missing one. For example, a layout without the upload button leaves
        // missingId holding that button's ID when the chain falls through.
        val view = inflater.inflate(2131558438, container, false)

        var missingId = 2131362004
        val btnTakePhoto = ViewFinder.findChildViewById(2131362004, view) as MaterialButton?
        if (btnTakePhoto != null) {
            missingId = 2131362011
            val btnUpload = ViewFinder.findChildViewById(2131362011, view) as MaterialButton?
            if (btnUpload != null) {
                missingId = 2131362016
                val btnGoogleDrive = ViewFinder.findChildViewById(2131362016, view) as MaterialButton?
                if (btnGoogleDrive != null) {
                    missingId = 2131362018
                    val btnInsertLink = ViewFinder.findChildViewById(2131362018, view) as MaterialButton?
                    if (btnInsertLink != null) {
                        missingId = 2131362022
                        val btnVideos = ViewFinder.findChildViewById(2131362022, view) as MaterialButton?
                        if (btnVideos != null) {
                            missingId = 2131362025
                            val btnPhotos = ViewFinder.findChildViewById(2131362025, view) as MaterialButton?
                            if (btnPhotos != null) {
                                missingId = 2131363224
                                val txtCancel = ViewFinder.findChildViewById(2131363224, view) as TextView?
                                if (txtCancel != null) {
                                    missingId = 2131363312
                                    // The title is required in the layout but not kept in the binding
                                    if (ViewFinder.findChildViewById(2131363312, view) as TextView? != null) {
                                        // The root is cast to ConstraintLayout, so a layout with a
                                        // different root type fails here with ClassCastException.
                                        binding = AttachmentsBottomSheetBinding(
                                            view as ConstraintLayout,
                                            btnTakePhoto,
                                            btnUpload,
                                            btnGoogleDrive,
                                            btnInsertLink,
                                            btnVideos,
                                            btnPhotos,
                                            txtCancel,
                                        )

                                        // btnTakePhoto is wired through the local value and the
                                        // other buttons through binding fields; both refer to the
                                        // same views.
                                        btnTakePhoto.setOnClickListener(AttachmentButtonClickListener(this, 3))

                                        binding.btAttachmentBottomModalPhotos.setOnClickListener(AttachmentButtonClickListener(this, 4))

                                        binding.bVideoGallery.setOnClickListener(AttachmentButtonClickListener(this, 5))

                                        binding.btAttachmentBottomModalUpload.setOnClickListener(AttachmentButtonClickListener(this, 0))

                                        binding.bLink.setOnClickListener(AttachmentButtonClickListener(this, 1))

                                        binding.bGoogleDriveLink.setOnClickListener(AttachmentButtonClickListener(this, 2))

                                        // Cancel closes the sheet without adding anything.
                                        binding.tvCancel.setOnClickListener { dismiss() }

                                        // Picker state is collected from onCreateView with
                                        // viewLifecycleOwner, so it starts before the collectors
                                        // added in onViewCreated.
                                        D1_2.f1(viewModel.pickerState, viewLifecycleOwner, PickerStateCollector(this, null), 6)
                                        return binding.root
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the numeric ID into a
        // readable resource name for the message.
        throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(missingId)}")
    }

    override fun onViewCreated(view: View) {
        // Bundle.getInt returns 0 for a missing key, so an absent limit becomes 0 instead of
        // failing; requireArguments still throws if no arguments bundle was set.
        viewModel.imagesLimit = requireArguments().getInt("imagesLimit")
        viewModel.documentsLimit = requireArguments().getInt("documentsLimit")
        viewModel.formsAttachmentLimit = requireArguments().getInt("formsAttachmentLimit")

        val bundle = requireArguments()
        val sdkInt = Build.VERSION.SDK_INT
        // From API 33 the lists are read through BundleLists; older versions use the untyped
        // getParcelableArrayList with the same key names.
        val attachments = if (sdkInt >= Build.VERSION_CODES.TIRAMISU) {
            BundleLists.getAttachments(bundle)
        } else {
            bundle.getParcelableArrayList("attachmentsList")
        }
        if (attachments != null) {
            // The passed attachments are appended to the view model's list, and then the whole
            // combined list goes through updateAttachments.
            viewModel.attachments.addAll(attachments.filterNot { it in viewModel.attachments })
            viewModel.updateAttachments(viewModel.attachments)
        }

        val sectionNameFromEdit = requireArguments().getString("sectionName")
        if (sectionNameFromEdit != null) {
            // Only a non-null section name overwrites the current state; without one, the existing
            // value is kept.
            viewModel.sectionName.updateState(null, sectionNameFromEdit)
        }

        val linksBundle = requireArguments()
        val links = if (sdkInt >= Build.VERSION_CODES.TIRAMISU) {
            BundleLists.getLinks(linksBundle)
        } else {
            linksBundle.getParcelableArrayList("linksList")
        }
        if (links != null) {
            // The links are both stored in linkList and passed to updateLinks.
            viewModel.linkList.updateState(null, links)
            viewModel.updateLinks(links)
        }

        val shouldHideLinks = requireArguments().getBoolean("hideLinks")

        binding.bGoogleDriveLink.visibility = if (shouldHideLinks) View.GONE else View.VISIBLE
        binding.bLink.visibility = if (shouldHideLinks) View.GONE else View.VISIBLE

        val showVideo = requireArguments().getBoolean("showVideo")
        // getBoolean defaults to false, so the video button stays hidden unless showVideo is
        // passed as true.
        binding.bVideoGallery.visibility = if (showVideo) View.VISIBLE else View.GONE

        // Each collector below receives viewLifecycleOwner rather than the fragment, which ties
        // its lifetime to the current view.
        D1_2.f1(viewModel.attachmentsState, viewLifecycleOwner, AttachmentsStateCollector(this, null), 6)

        D1_2.f1(viewModel.events, viewLifecycleOwner, EventsCollector(this, null), 6)

        D1_2.f1(viewModel.uploadProgress(), viewLifecycleOwner, UploadStateCollector(this, null), 6)

        D1_2.f1(viewModel.events, viewLifecycleOwner, EventsStateCollector(this, null), 6)

        D1_2.f1(viewModel.linksState, viewLifecycleOwner, LinksStateCollector(this, null), 6)

        D1_2.f1(viewModel.messages, viewLifecycleOwner, MessagesCollector(this, null), 6)

        D1_2.f1(viewModel.dialogState, viewLifecycleOwner, DialogStateCollector(this, null), 6)

        // maxImageSelection picks the contract. A value of 5 gives a multi-select picker capped at
        // 5, while 1 or less gives the single-item MediaContract(1). The choice holds until the
        // view is created again.
        imagePicker =
            (
                if (viewModel.maxImageSelection() > 1) {
                    registerForActivityResult(MultipleMediaContract(viewModel.maxImageSelection()), PickerResultCallback(this, 0))
                } else {
                    registerForActivityResult(MediaContract(1), PickerResultCallback(this, 1))
                }
            ) as FragmentResultLauncher
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the host receives the latest selection, link list and status
        // each time the dialog becomes visible again.
        attachmentListener(viewModel.selectedAttachments)
        linkListener((viewModel.linkStore.links as MutableValueFlow<*>).value)
        (viewModel.status.value as Pair<*, *>?)?.let {
            statusListener(it.first, it.second)
        }
    }

    fun pickImages(
        selectedAttachmentType: (Any?) -> Unit,
        isStartPhotoPicker: Boolean,
    ) {
        // The explanation dialog is shown until the user has seen it once
        if (!preferences.sharedPreferences.getBoolean("share_images_dialog", false)) {
            // getBoolean defaults to false, so a missing preference also shows the dialog;
            // ShareImagesDialogTask receives the same callback and picker flag that this method
            // got.
            CoroutineLauncher.launch(
                lifecycleScope,
                null,
                null,
                ShareImagesDialogTask(this, selectedAttachmentType, isStartPhotoPicker, null),
                3,
            )
        } else {
            // pendingAction is stored before anything is launched. With isStartPhotoPicker set,
            // the callback runs at once with an empty list and imagePicker is not opened.
            pendingAction = selectedAttachmentType
            if (isStartPhotoPicker) {
                selectedAttachmentType(emptyList<Nothing>())
            } else {
                imagePicker.launch(n0_2.i())
            }
        }
    }

    fun validateAttachment(uri: Uri): Boolean {
        val contentResolver = requireContext().contentResolver

        // openAssetFileDescriptor throws FileNotFoundException when the Uri cannot be opened. That
        // case shows a snackbar, launches MissingFileTask on the main dispatcher and rejects the
        // file.
        val assetFileDescriptor = try {
            contentResolver.openAssetFileDescriptor(uri, "r")
        } catch (e: FileNotFoundException) {
            SnackbarHelper.show(binding.root, 2132017432, true, 124)
            val scope = lifecycleScope
            // Requires the injected dispatchers before launching on the main dispatcher
            dispatchers
            DispatcherRegistry.defaultDispatcher
            CoroutineLauncher.launch(scope, Dispatchers.Main, null, MissingFileTask(this, null), 2)
            return false
        }

        // use closes the descriptor on every exit. This includes the early returns inside the
        // block, which leave validateAttachment directly because use is inline.
        return assetFileDescriptor.use {
            val formatChecker = AttachmentFormat.formats
            val context = requireContext()
            val type = context.contentResolver.getType(uri)
            // The extension comes from the resolver's MIME type when there is one, so image/png
            // gives png, and an unmapped type gives an empty extension. A Uri with no type falls
            // back to the extension in its string form.
            val extension = if (type != null) {
                MimeTypeMap.getSingleton().getExtensionFromMimeType(type) ?: ""
            } else {
                MimeTypeMap.getFileExtensionFromUrl(uri.toString())
            }

            // Format is checked before size, so a file that is both unsupported and too large gets
            // only the format message.
            if (!formatChecker.isSupported(extension)) {
                SnackbarHelper.show(binding.root, 2132017520, true, 124)
                val scope = lifecycleScope
                dispatchers
                DispatcherRegistry.defaultDispatcher
                CoroutineLauncher.launch(scope, Dispatchers.Main, null, UnsupportedFormatTask(this, null), 2)
                return false
            }
            // The limit is 200,000,000 bytes. A 150,000,000-byte file returns true here, while a
            // 250,000,000-byte file or a null descriptor falls through to the size snackbar and
            // FileTooLargeTask.
            if (assetFileDescriptor != null && assetFileDescriptor.length <= 200_000_000L) {
                return true
            }
            SnackbarHelper.show(binding.root, 2132017519, true, 124)
            val scope = lifecycleScope
            dispatchers
            DispatcherRegistry.defaultDispatcher
            CoroutineLauncher.launch(scope, Dispatchers.Main, null, FileTooLargeTask(this, null), 2)
            false
        }
    }

    fun getFileName(uri: Uri): String {
        var result: String?

        requireContext().contentResolver.query(uri, null, null, null, null).use { cursor ->
            val cursorString = cursor?.run {
                val nameIndex = getColumnIndex(OpenableColumns.DISPLAY_NAME)
                if (nameIndex >= 0 && moveToFirst()) getString(nameIndex) else null
            }

            result = cursorString ?: uri.path?.let { File(it).name }
        }

        // An empty string is returned when neither a display name nor a path is available.
        return result ?: ""
    }

    companion object {
        /**
         * Unlike validateAttachment, this does not catch FileNotFoundException, so a Uri that
         * cannot be opened throws to the caller; when a descriptor is opened, it is closed after
         * its length is read.
         */
        @JvmStatic
        fun getFileSize(dialog: AttachmentsBottomSheetDialog, uri: Uri): Long {
            val descriptor = dialog.requireContext().contentResolver.openAssetFileDescriptor(uri, "r")
            val size = Numbers.orZero(descriptor?.length)
            descriptor?.close()
            return size
        }
    }
}
