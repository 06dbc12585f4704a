/*
 * Hosts the photo editor screen: onCreate inflates the layout, confirms every child view exists,
 * builds ActivityImageEditorBinding, copies the intent extras into PhotoViewModel and then wires
 * LiveData observers and click, text and crop listeners to the views. From then on the view model
 * is the shared state: observers react to its changes, updateDoneButton reads its photo list, and
 * createCameraIntent stores a new photo file there that rotateImage later overwrites.
 * fixImageRotation reads the EXIF orientation and calls rotateImage, while loadImage hands Glide
 * bitmaps to ImageLoadTarget. Every helper that touches views goes through binding, which stays
 * null until onCreate has found every view.
 */
package com.branelor.imageeditor

import activitybinding.ActivityImageEditorBinding
import app.assignment.listeners.ConfigurableTextWatcher
import adapters.EmitterFunction
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import app.imageloader.EditorImageLoader
import ui.callbacks.HeaderClickListener
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.canhub.cropper.CropImageView
import com.google.android.gms.internal.measurement.D1_2
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import common.orFalse
import contracts.EditorResultContract
import dagger.hilt.android.AndroidEntryPoint
import dialogactions.SimpleDialogListener
import dialogs.DialogBuilder
import imageeditor.CropCompleteListener
import imageeditor.EditorActionListener
import editor.EditorResultCallback
import imageeditor.ImageEditorActionClickListener
import imageeditor.ImageEditorDialogClickListener
import imageeditor.ImageItem
import editor.ImageLoadTarget
import imageeditor.LiveDataObserver
import imageeditor.LiveDataObserverWithBinding
import imageeditor.PhotoViewModel
import exif.ExifData
import java.io.ByteArrayOutputStream
import javax.inject.Inject
import viewutil.ViewFinder

@AndroidEntryPoint
class ImageEditorActivity : Hilt_ImageEditorActivity() {
    companion object {
        const val INITIAL_STATE = 0
    }

    /**
     * Null until onCreate finds every view; the helpers read it with ?.let, so calls made before
     * then do nothing.
     */
    var binding: ActivityImageEditorBinding? = null

    val viewModel by viewModels<PhotoViewModel>()

    /**
     * Defaults to true and is overwritten from the alt_description_required extra; it decides both
     * the label text and whether updateDoneButton checks alt text.
     */
    var altDescriptionRequired = true
    /**
     * Stays 0 when the intent carries no extras at all, because the default of 4 is applied only
     * inside the extras block.
     */
    var maxThumbnailPositions: Int = 0
    /**
     * Registered in onCreate, so createCameraIntent(false) must not run before onCreate reaches
     * that line, or the lateinit access throws.
     */
    lateinit var imagePicker: ActivityResultLauncher<Any>
    /**
     * Read from the openCamera extra; createCameraIntent takes the choice as a parameter rather
     * than reading this field.
     */
    var openCamera = false
    /**
     * Lazy because applicationContext is not attached yet when the activity is constructed; the
     * value is the package name followed by .provider.
     */
    private val fileProviderAuthority by lazy {
        "${getApplicationContext().packageName}.provider"
    }

    /**
     * Filled by Hilt field injection during super.onCreate, so it is usable only after that call.
     */
    @Inject
    lateinit var imageLoader: EditorImageLoader

    /**
     * Registered in a property initializer so registration happens before the activity reaches
     * STARTED, which the Activity Result API requires.
     */
    val cropLauncher = registerForActivityResult(EditorResultContract(4), EditorResultCallback(this, 0))

    /**
     * Does not call super, so the back key never finishes the activity directly; leaving goes
     * through the discard dialog.
     */
    override fun onBackPressed() {
        showDiscardDialog()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs first so Hilt injection and restored state are in place before the views are built.
        super.onCreate(savedInstanceState)

        val view = layoutInflater.inflate(2131558428, null, false)
        // Tracks the id of the view being looked up so a missing one can be reported
        var missingId = 2131361963
        // Each lookup sets missingId first and nests the next one inside its success branch, so
        // the first absent view stops the chain: if the rotate button is missing, control falls
        // out to the throw with missingId holding that button's id. The app bar is checked but not
        // kept.
        if (ViewFinder.findChildViewById(missingId, view) as AppBarLayout? != null) {
            missingId = 2131362066
            val addPhotoButton = ViewFinder.findChildViewById(missingId, view) as MaterialButton?
            if (addPhotoButton != null) {
                missingId = 2131362071
                val rotateButton = ViewFinder.findChildViewById(missingId, view) as MaterialButton?
                if (rotateButton != null) {
                    missingId = 2131362072
                    val doneButton = ViewFinder.findChildViewById(missingId, view) as MaterialButton?
                    if (doneButton != null) {
                        // The inflated root itself is the CoordinatorLayout passed to the binding
                        // and to setContentView.
                        val rootLayout = view as CoordinatorLayout
                        missingId = 2131362218
                        val cropImageView = ViewFinder.findChildViewById(missingId, view) as CropImageView?
                        if (cropImageView != null) {
                            missingId = 2131362872
                            val thumbnailList = ViewFinder.findChildViewById(missingId, view) as RecyclerView?
                            if (thumbnailList != null) {
                                missingId = 2131363062
                                val tieAltText = ViewFinder.findChildViewById(missingId, view) as TextInputEditText?
                                if (tieAltText != null) {
                                    missingId = 2131363066
                                    val tilAltText = ViewFinder.findChildViewById(missingId, view) as TextInputLayout?
                                    if (tilAltText != null) {
                                        missingId = 2131363090
                                        val toolbar = ViewFinder.findChildViewById(missingId, view) as MaterialToolbar?
                                        if (toolbar != null) {
                                            missingId = 2131363212
                                            val altDescriptionLabel = ViewFinder.findChildViewById(missingId, view) as TextView?
                                            if (altDescriptionLabel != null) {
                                                binding =
                                                    ActivityImageEditorBinding(
                                                        rootLayout,
                                                        addPhotoButton,
                                                        rotateButton,
                                                        doneButton,
                                                        cropImageView,
                                                        thumbnailList,
                                                        tieAltText,
                                                        tilAltText,
                                                        toolbar,
                                                        altDescriptionLabel
                                                    )
                                                setContentView(rootLayout)
                                                // Registered here, still inside onCreate, as the
                                                // Activity Result API requires.
                                                imagePicker = registerForActivityResult(EditorResultContract(1), EditorResultCallback(this, 1))

                                                binding?.let { views ->
                                                    val title = getString(R.string.image_editor_title)

                                                    // Announces the screen title to accessibility
                                                    // services and also uses it as the activity title.
                                                    views.rootLayout.announceForAccessibility(title)
                                                    setTitle(title)

                                                    // Skipped entirely when the intent has no extras,
                                                    // leaving the fields at their declared initial
                                                    // values.
                                                    intent.extras?.apply {
                                                        openCamera = getBoolean("openCamera")
                                                        // API 33 added the typed getParcelableArrayList
                                                        // overload, and older releases use the untyped one.
                                                        // A missing images list becomes an empty list, so
                                                        // setPhotos never receives null.
                                                        val images: ArrayList<ImageItem> =
                                                            (if (Build.VERSION.SDK_INT >= 33) {
                                                                getParcelableArrayList("images", ImageItem::class.java)
                                                            } else {
                                                                getParcelableArrayList<ImageItem>("images")
                                                            }) ?: ArrayList()
                                                        viewModel.setPhotos(images)
                                                        // Both flags default to false when the keys are
                                                        // absent; they are set before the observers below
                                                        // attach, so each observer sees the stored value
                                                        // once the activity becomes active.
                                                        viewModel.getMultipleLoadLiveData().value = this.getBoolean("isMultipleLoad", false)
                                                        viewModel.getEditingLiveData().value = this.getBoolean("isEditing", false)
                                                        maxThumbnailPositions = getInt("maxThumbnailPositions", 4)
                                                        altDescriptionRequired = getBoolean("alt_description_required", true)
                                                    }

                                                    // Each view model stream gets its own observer
                                                    // wrapped in EmitterFunction; the same
                                                    // LiveDataObserver class is reused with the numbers
                                                    // 0 to 3 for editing, current index, position and
                                                    // selection.
                                                    viewModel.getEditingLiveData().apply {
                                                        observe(
                                                            this@ImageEditorActivity,
                                                            EmitterFunction(8, LiveDataObserver(this@ImageEditorActivity, 0))
                                                        )
                                                    }
                                                    viewModel.getMultipleLoadLiveData().apply {
                                                        observe(
                                                            this@ImageEditorActivity,
                                                            EmitterFunction(8, LiveDataObserverWithBinding(views, this@ImageEditorActivity))
                                                        )
                                                    }
                                                    viewModel.getCurrentPhotoIndexMutableLiveData().apply {
                                                        observe(this@ImageEditorActivity, EmitterFunction(8, LiveDataObserver(this@ImageEditorActivity, 1)))
                                                    }

                                                    viewModel.getPositionMutableLiveData().apply {
                                                        observe(this@ImageEditorActivity, EmitterFunction(8, LiveDataObserver(this@ImageEditorActivity, 2)))
                                                    }

                                                    viewModel.getPhotosMutableLiveData().apply {
                                                        observe(this@ImageEditorActivity, EmitterFunction(8, LiveDataObserverWithBinding(views, this@ImageEditorActivity, 1)))
                                                    }
                                                    views.thumbnailList.adapter = imageeditor.PhotoThumbnailAdapter(this@ImageEditorActivity)

                                                    viewModel.getNumberOfSelectedPhotosMutableLiveData().apply {
                                                        observe(this@ImageEditorActivity, EmitterFunction(8, app.actions.a_2(views, 16)))
                                                    }

                                                    viewModel.getHasSelectionLiveData().apply {
                                                        observe(this@ImageEditorActivity, EmitterFunction(8, LiveDataObserver(this@ImageEditorActivity, 3)))
                                                    }

                                                    viewModel.isLoading().apply {
                                                        observe(this@ImageEditorActivity, EmitterFunction(8, LiveDataObserverWithBinding(views, this@ImageEditorActivity, 2)))
                                                    }

                                                    // Two separate CropCompleteListener instances are
                                                    // built with the same arguments, one for toolbar
                                                    // menu clicks and one for crop completion.
                                                    val menuListener = CropCompleteListener(views, (this@ImageEditorActivity))

                                                    views.toolbar.apply {
                                                        setOnMenuItemClickListener(menuListener)
                                                    }

                                                    views.rotateButton.apply {
                                                        setOnClickListener(HeaderClickListener(views, 6))
                                                    }

                                                    views.addPhotoButton.apply {
                                                        setOnClickListener(
                                                            ImageEditorActionClickListener(
                                                                this@ImageEditorActivity,
                                                                1
                                                            )
                                                        )
                                                    }

                                                    val cropListener = CropCompleteListener(views, (this@ImageEditorActivity))

                                                    views.cropImageView.apply {
                                                        setOnCropImageCompleteListener(cropListener)
                                                        // Built with the number 2, after 0 for cropLauncher
                                                        // and 1 for imagePicker, so the same
                                                        // EditorResultCallback class is also the image-set
                                                        // listener.
                                                        setOnSetImageUriCompleteListener(EditorResultCallback(this@ImageEditorActivity, 2))
                                                    }

                                                    // Navigation, add and done clicks share
                                                    // ImageEditorActionClickListener, told apart by the
                                                    // numbers 2, 1 and 0.
                                                    views.toolbar.setNavigationOnClickListener(
                                                        ImageEditorActionClickListener(this@ImageEditorActivity, 2)
                                                    )

                                                    views.doneButton.apply {
                                                        setOnClickListener(
                                                            ImageEditorActionClickListener(
                                                                this@ImageEditorActivity,
                                                                0
                                                            )
                                                        )
                                                    }

                                                    // Alt text edits go through ConfigurableTextWatcher,
                                                    // and the keyboard action goes through
                                                    // EditorActionListener, which gets the binding
                                                    // directly.
                                                    views.tieAltText.apply {
                                                        addTextChangedListener(
                                                            ConfigurableTextWatcher(
                                                                this@ImageEditorActivity,
                                                                8
                                                            )
                                                        )

                                                        setOnEditorActionListener(EditorActionListener(views, this@ImageEditorActivity))
                                                    }

                                                    with(views.altDescriptionLabel) {
                                                        // Uses the value read from the extras, so it must
                                                        // run after the extras block.
                                                        if (altDescriptionRequired) {
                                                            setText(R.string.alt_desc_required)
                                                        } else {
                                                            setText(R.string.alt_desc_optional)
                                                        }
                                                    }
                                                }
                                                // Only this return skips the throw below.
                                                return
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup yields null; getResourceName turns the stored id into its
        // resource name for the message.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    /**
     * Only the first grant result is checked. An empty array, as after a cancelled request, or a
     * denial shows a long toast; otherwise the crop view starts loading viewModel.cropImageUri
     * asynchronously.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(
            requestCode,
            permissions,
            grantResults
        )

        if (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            Toast.makeText(
                this,
                getString(R.string.permission_not_enabled),
                Toast.LENGTH_LONG
            ).show()
        } else {
            binding?.let {
                it.cropImageView.setImageUriAsync(viewModel.cropImageUri)
            }
        }
    }

    /**
     * Builds and shows a new confirm-discard dialog each time back is pressed; only the negative
     * action gets a reference to this activity.
     */
    fun showDiscardDialog() {
        DialogBuilder(this)
            .setMessageText(getString(R.string.msg_discard_photo))
            .apply {
                setTitle(getString(2132017446))
            }
            .setPositiveAction(SimpleDialogListener(1))
            .setNegativeAction(ImageEditorDialogClickListener(this, 1))
            .create()
            .show()
    }

    /**
     * With openCamera true, returns a capture intent whose output is a new file named photo
     * followed by the current milliseconds. With false, it launches the image-only system picker
     * and returns null, so callers must handle null.
     */
    fun createCameraIntent(openCamera: Boolean): Intent? {
        if (openCamera) {
            val photoFile =
                D1_2.V0(
                    applicationContext,
                    "photo${System.currentTimeMillis()}.jpg"
                )
            // Stored in the view model first because the URI below, and later rotateImage, both
            // read the file back from there.
            viewModel.setPhotoFile(photoFile)
            // getUriForFile throws IllegalArgumentException if the file lies outside the paths
            // configured for this authority.
            val photoFileUri =
                FileProvider.getUriForFile(
                    this,
                    fileProviderAuthority,
                    viewModel.getPhotoFile()
                )
            return Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
                putExtra(
                    MediaStore.EXTRA_OUTPUT,
                    photoFileUri
                )
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION)
                // The camera app writes to EXTRA_OUTPUT, so every activity that can handle the
                // intent is granted read and write access to the URI explicitly.
                val resInfoList =
                    packageManager.queryIntentActivities(
                        this,
                        PackageManager.MATCH_DEFAULT_ONLY
                    )

                resInfoList.map { it.activityInfo.packageName }
                    .forEach { packageName ->
                        grantUriPermission(
                            packageName,
                            photoFileUri,
                            Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION
                        )
                    }
            }
        } else {
            imagePicker.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
        }
        return null
    }

    /**
     * With alt text required, the button is enabled only when the photo list exists and no photo
     * has empty alt text. An empty list passes, because none() is true on it, and a null list goes
     * through orFalse. Without the requirement the button is always enabled.
     */
    fun updateDoneButton() {
        binding?.let { views ->
            views.doneButton.isEnabled = if (altDescriptionRequired) {
                viewModel.getPhotosMutableLiveData().value?.none { it.altText.isEmpty() }.orFalse()
            } else {
                true
            }
        }
    }

    /**
     * Rotates the file only for the three pure rotations: 3 gives 180, 6 gives 90 and 8 gives 270
     * degrees. Any other value, including the mirrored orientations, does nothing.
     */
    fun fixImageRotation(path: String?) {
        when (ExifData(path).getOrientation(0)) {
            3 -> {
                rotateImage(path, 180.0f)
            }

            6 -> {
                rotateImage(path, 90.0f)
            }

            8 -> {
                rotateImage(path, 270.0f)
            }
        }
    }

    /**
     * A non-null file selects the first branch, which loads uri with neither memory nor disk
     * cache, so a file rewritten in place is decoded again. Otherwise url is loaded with the
     * default disk cache; a null imageItem takes this branch with a null url. Both branches
     * request the same target size and differ in the last ImageLoadTarget argument.
     */
    fun loadImage(imageItem: ImageItem?) {
        if (imageItem?.file != null) {
            val request =
                Glide.with(this)
                    .asBitmap()
                    .load(imageItem.uri)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
            val width = D1_2.C0(370)
            val height = D1_2.C0(370)
            request.into(ImageLoadTarget(this, imageItem, width, height, 0))
        } else {
            val request =
                Glide.with(this)
                    .asBitmap()
                    .load(imageItem?.url)
                    .skipMemoryCache(true)
            val width = D1_2.C0(370)
            val height = D1_2.C0(370)
            request.into(ImageLoadTarget(this, imageItem, width, height, 1))
        }
    }

    /**
     * Decodes the whole file at full size, rotates it with a matrix, and replaces the view model's
     * photo file with a quality-100 JPEG. A 90 degree turn swaps the sides, so 4000x3000 becomes
     * 3000x4000.
     */
    private fun rotateImage(
        filepath: String?,
        degree: Float
    ) {
        val bitmap = BitmapFactory.decodeFile(
            filepath
        )

        val matrix =
            Matrix().apply {
                postRotate(degree)
            }

        // The final true enables filtering, so the rotated pixels are smoothed rather than
        // sampled.
        val rotated =
            Bitmap.createBitmap(
                bitmap,
                0,
                0,
                bitmap.width,
                bitmap.height,
                matrix,
                true
            )

        val baos = ByteArrayOutputStream()
        rotated.compress(
            Bitmap.CompressFormat.JPEG,
            100,
            baos
        )
        // The bytes go to viewModel.getPhotoFile(), and writeBytes replaces that file's whole
        // content.
        viewModel.getPhotoFile().writeBytes(baos.toByteArray())
    }
}
