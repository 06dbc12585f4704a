/*
 * Lists one chat thread's attachments in a RecyclerView and handles the adapter's download and
 * options callbacks. onCreate builds the adapter, points the view model's attachments source at
 * the thread id from the navigation arguments and invalidates its paging source. onCreateView
 * checks the layout and builds the binding, and onViewCreated attaches the adapter, launches the
 * loader coroutine and wires the toolbar. A download stores the URL in selectedUrl before starting
 * the file launcher, and options open the carousel with that single attachment.
 */
package com.branelor.chat.ui.attachments

import androidx.navigation.fragment.NavHostFragment
import Z3.r_2
import adapters.AttachmentsAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import callbacks.ChatTextFormatter
import app.ui.ClickDispatcher
import com.branelor.attachments.ui.models.AttachmentUI
import com.branelor.chat.R
import com.bumptech.glide.d_2
import com.google.android.gms.internal.measurement.D1_2
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import contracts.FileResultContract
import app.dispatch.CoroutineLauncher
import downloads.DownloadResult
import app.glue.DelegatingHandler
import layouts.ThreadAttachmentsBinding
import threadattachments.ContactsSyncParams
import app.messages.threads.PagedThreadsViewModel
import app.messages.threads.SingleChoiceViewHolder
import threadattachments.ThreadAttachmentsLoader
import views.ViewFinder
import androidx.lifecycle.lifecycleScope

class MessagesThreadAttachmentsFragment : Hilt_MessagesThreadAttachmentsFragment(), ChatTextFormatter {
    var binding: ThreadAttachmentsBinding? = null
    val attachmentsViewModel by viewModels<PagedThreadsViewModel>()
    private val threadViewModel by navArgs<ContactsSyncParams>()

    lateinit var adapter: AttachmentsAdapter
    val pagingState: DelegatingHandler = DelegatingHandler(7)

    /**
     * Set by downloadAttachment before the launcher starts, because the result comes back later
     * through the callback built with this fragment.
     */
    var selectedUrl: String = ""

    /**
     * registerForActivityResult must be called before the fragment reaches STARTED; as a property
     * initializer it runs during construction.
     */
    val downloadLauncher = registerForActivityResult(FileResultContract(4), DownloadResult(this, 26))

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Built here so the lateinit is ready before any view exists; the flag setting is read
        // once, at this point.
        adapter = AttachmentsAdapter(this, attachmentsViewModel.flagManager.isEnabled())
        val viewModel = attachmentsViewModel
        val threadId = threadViewModel.threadId
        val attachmentsSource = viewModel.attachmentsSource
        // The id is written only when it changes, but invalidate runs on every onCreate, so even
        // the same thread is reloaded; with a null pagingSource that step does nothing.
        if (attachmentsSource.chatThreadId != threadId) {
            attachmentsSource.chatThreadId = threadId
        }
        // Reloads the attachments for the selected thread
        attachmentsSource.pagingSource?.invalidate()
    }

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(2131558577, group, false)
        // Id of the first required child view that is missing
        var missingId = 2131361963
        run {
            // The AppBarLayout is checked for presence only and is not kept in the binding.
            ViewFinder.findChildViewById(2131361963, view) as AppBarLayout? ?: return@run
            missingId = 2131362863
            val recyclerView = ViewFinder.findChildViewById(2131362863, view) as RecyclerView? ?: return@run
            missingId = 2131363090
            val toolbar = ViewFinder.findChildViewById(2131363090, view) as MaterialToolbar? ?: return@run
            val root = view as CoordinatorLayout
            binding = ThreadAttachmentsBinding(root, recyclerView, toolbar, 1)
            return root
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        d_2.K(
            attachmentsViewModel.uiState,
            viewLifecycleOwner,
            SingleChoiceViewHolder(this, null)
        )

        binding?.apply {
            with(rv) {
                // The qualified this is needed because inside with(rv) a bare adapter names the
                // RecyclerView's own property.
                this.adapter = this@MessagesThreadAttachmentsFragment.adapter
                addItemDecoration(r_2(context))
            }
            // The loader runs in the view lifecycle's scope, which is cancelled when the view is
            // destroyed.
            CoroutineLauncher.launch(
                viewLifecycleOwner.lifecycleScope, null, null,
                ThreadAttachmentsLoader(this@MessagesThreadAttachmentsFragment, null), 3
            )
            tb.setNavigationOnClickListener(ClickDispatcher(this@MessagesThreadAttachmentsFragment, 27))
        }
    }

    override fun downloadAttachment(attachment: AttachmentUI) {
        selectedUrl = attachment.url
        D1_2.t0(downloadLauncher, attachment.fileName, attachment.mimeType)
    }

    override fun showAttachmentOptions(attachment: AttachmentUI) {
        val controller = NavHostFragment.findNavController(this)
        val attachments: Collection<AttachmentUI> = listOf(attachment)
        val bundle = Bundle()
        // The carousel gets a one-element array, so position 0 selects this attachment, with its
        // download button enabled.
        bundle.putParcelableArray("attachments", attachments.toTypedArray())
        bundle.putInt("position", 0)
        bundle.putBoolean("download_button_enabled", true)
        controller.navigate(
            R.id.action_nav_messages_attachments_fragment_to_attachmentCarouselFragment,
            bundle,
            null
        )
    }
}
