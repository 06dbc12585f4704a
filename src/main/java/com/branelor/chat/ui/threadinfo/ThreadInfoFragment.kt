/*
 * Shows one chat thread's attachments, its participants and a notification switch. onCreateView
 * inflates the layout and builds a FormBinding by hand, looking up each required view and throwing
 * if one is missing. onViewCreated then asks ChatThreadViewModel to load the thread whose id comes
 * from the navigation arguments, attaches the adapters and forwards toolbar, click and switch
 * events to the view model as actions. Attachment lists flow in from the view model's state while
 * the view is at least STARTED. Tapping an attachment opens the media screen; a preview stores the
 * url, and a Uri returned to filePickerLauncher triggers downloadFile.
 */
package com.branelor.chat.ui.threadinfo

import chat.list.AttachmentAdapter
import chat.list.RecipientAdapter
import android.net.Uri
import android.os.Bundle
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import app.attachments.list2.AttachmentActions
import viewbinding.FormBinding
import com.branelor.attachments.ui.models.AttachmentUI
import com.branelor.chat.R
import com.google.android.gms.internal.measurement.D1_2
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.switchmaterial.SwitchMaterial
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import recycler.DividerItemDecoration
import app.chat.threadinfo.ChatThreadViewModel
import app.chat.threadinfo.ScreenLoadedEvent
import app.chat.threadinfo.ThreadInfoFragmentArgs
import app.chat.threadinfo.ThreadInfoMessagesNavLambda
import views.ViewLookup

@AndroidEntryPoint
class ThreadInfoFragment : Hilt_ThreadInfoFragment(), AttachmentActions {
    /**
     * Non-null only between onCreateView and onDestroyView; every !! in onViewCreated relies on
     * that window.
     */
    private var binding: FormBinding? = null

    private val mViewModel: ChatThreadViewModel by viewModels()

    /** The screen's view model, as the navigation to the attachment list reads the thread id from it. */
    val viewModel: ChatThreadViewModel
        get() = mViewModel
    private val navArgs: ThreadInfoFragmentArgs by navArgs()
    private val adapter = RecipientAdapter()
    /**
     * lateinit because the adapter needs the report flag read from the view model in
     * onViewCreated; using it earlier throws.
     */
    lateinit var attachmentsAdapter: AttachmentAdapter
    private val noOpCallback: () -> Unit = {}
    /**
     * Keeps the url of the last previewed attachment, because the result callback receives only a
     * Uri; stays empty until onAttachmentPreview runs.
     */
    private var downloadUrl = ""

    /** The url of the attachment being saved, as the save result's callback reads it. */
    val pendingFileUrl: String
        get() = downloadUrl
    /**
     * Registered as a property initializer, while the fragment is constructed, as the Activity
     * Result API requires; a null Uri, as from a cancelled picker, skips the download.
     */
    private val filePickerLauncher = registerForActivityResult(
        ActivityResultContracts.CreateDocument()
    ) { uri -> uri?.let { downloadFile(it, downloadUrl) } }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_thread_info, container, false)
        // Binds every required view; the id of the first missing one is reported below
        var missingId = R.id.app_bar
        // app_bar, like text_title further down, is only checked for presence and is not passed to
        // FormBinding.
        if (ViewLookup.findViewByIdRecursive<AppBarLayout>(R.id.app_bar, view) != null) {
            missingId = R.id.card_attachments
            val cardAttachments = ViewLookup.findViewByIdRecursive<CardView>(R.id.card_attachments, view)
            if (cardAttachments != null) {
                missingId = R.id.card_notifications
                val cardNotifications = ViewLookup.findViewByIdRecursive<CardView>(R.id.card_notifications, view)
                if (cardNotifications != null) {
                    missingId = R.id.card_participants
                    val cardParticipants = ViewLookup.findViewByIdRecursive<CardView>(R.id.card_participants, view)
                    if (cardParticipants != null) {
                        missingId = R.id.list_attachments
                        val listAttachments = ViewLookup.findViewByIdRecursive<RecyclerView>(R.id.list_attachments, view)
                        if (listAttachments != null) {
                            missingId = R.id.list_participants
                            val listParticipants = ViewLookup.findViewByIdRecursive<RecyclerView>(R.id.list_participants, view)
                            if (listParticipants != null) {
                                missingId = R.id.switch_notifications
                                val switchNotifications = ViewLookup.findViewByIdRecursive<SwitchMaterial>(R.id.switch_notifications, view)
                                if (switchNotifications != null) {
                                    missingId = R.id.toolbar
                                    val toolbar = ViewLookup.findViewByIdRecursive<MaterialToolbar>(R.id.toolbar, view)
                                    if (toolbar != null) {
                                        missingId = R.id.text_title
                                        if (ViewLookup.findViewByIdRecursive<TextView>(R.id.text_title, view) != null) {
                                            missingId = R.id.text_attachments
                                            val textAttachments = ViewLookup.findViewByIdRecursive<TextView>(R.id.text_attachments, view)
                                            if (textAttachments != null) {
                                                missingId = R.id.text_notifications
                                                val textNotifications = ViewLookup.findViewByIdRecursive<TextView>(R.id.text_notifications, view)
                                                if (textNotifications != null) {
                                                    missingId = R.id.text_participants
                                                    val textParticipants = ViewLookup.findViewByIdRecursive<TextView>(R.id.text_participants, view)
                                                    if (textParticipants != null) {
                                                        binding = FormBinding(
                                                            view as ConstraintLayout,
                                                            cardAttachments, cardNotifications, cardParticipants,
                                                            listAttachments, listParticipants, switchNotifications,
                                                            toolbar, textAttachments, textNotifications, textParticipants
                                                        )
                                                        return binding!!.root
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
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the numeric id into a
        // readable name for the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Dispatched before any adapter or observer is attached, with the thread id taken from the
        // navigation arguments.
        mViewModel.dispatchAction(ScreenLoadedEvent(navArgs.threadId))
        binding!!.labelSeven.setNavigationOnClickListener { requireActivity().onBackPressed() }
        // The flag is read once here, so a later change does not reach the adapter already built.
        val isReportEnabled = mViewModel.flagManager.isRoomsFlaggedMessagesEnabled
        attachmentsAdapter = AttachmentAdapter(onClick = this, isReportEnabled = isReportEnabled)
        binding!!.labelOne.apply {
            adapter = attachmentsAdapter
            addItemDecoration(DividerItemDecoration(binding!!.labelOne.context))
        }

        // repeatOnLifecycle starts collecting each time the view reaches STARTED and cancels it
        // when it drops below, so nothing is submitted while stopped; each state replaces the
        // whole attachment list.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                mViewModel.state.collect { attachmentsAdapter.submitList(it.attachments) }
            }
        }

        binding!!.labelTwo.adapter = adapter

        D1_2.f1(mViewModel.languageChanges(), viewLifecycleOwner) { adapter.submitList(it) }
        D1_2.f1(mViewModel.errors, viewLifecycleOwner) { }

        binding!!.labelSix.setOnClickListener {
            mViewModel.dispatchAction(ViewActionType.ViewParticipants)
        }

        // The attachments title opens the thread's whole, paged attachment list.
        view.requireViewById<View>(R.id.text_attachments).setOnClickListener {
            ThreadInfoMessagesNavLambda(this, app.messages.threadinfo.ThreadInfoEvent.AttachmentsRequested)
        }

        // Fires on every check change, including ones made in code, and dispatches the new checked
        // value.
        binding!!.labelThree.setOnCheckedChangeListener { _, isChecked ->
            mViewModel.dispatchAction(ViewActionType.MutingNotificationsToggle(isChecked))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment holds no views after they are destroyed; the next onCreateView
        // builds a new binding.
        binding = null
    }

    override fun onAttachmentClick(attachment: AttachmentUI) {
        // The attachment is wrapped in a one-element array, so position 0 always points at it; the
        // download button is always enabled.
        findNavController().navigate(
            R.id.chapter_media,
            bundleOf(
                "attachments" to arrayOf(attachment).asList().toTypedArray(),
                "position" to 0,
                "download_button_enabled" to true
            )
        )
    }

    /**
     * Copies the file at [url] into the document [uri] the user picked, off the main thread; the
     * row's download button then shows the outcome (a failure with the error message too).
     */
    private fun downloadFile(uri: Uri, url: String) {
        val resolver = requireContext().applicationContext.contentResolver
        viewLifecycleOwner.lifecycleScope.launch {
            val saved = withContext(Dispatchers.IO) {
                runCatching {
                    val output = requireNotNull(resolver.openOutputStream(uri)) { "Cannot write $uri" }
                    output.use { out -> URL(url).openStream().use { it.copyTo(out) } }
                }.isSuccess
            }
            actions.Chain(this@ThreadInfoFragment, 7)(url, saved)
        }
    }

    override fun onAttachmentPreview(attachment: AttachmentUI) {
        // Stored first because the filePickerLauncher callback reads downloadUrl when a Uri comes
        // back; a later preview overwrites it.
        downloadUrl = attachment.url
        D1_2.t0(filePickerLauncher, attachment.fileName, attachment.mimeType)
    }
}
