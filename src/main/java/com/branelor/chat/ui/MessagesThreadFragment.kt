/*
 * The class message thread screen: the messages of one thread with the sender box below
 * them, or, for a new thread, the recipient bar to pick its participants first. onCreate hands the
 * thread from the navigation arguments to ChatThreadViewModel; onCreateView inflates the layout
 * and binds its views; onViewCreated attaches the message and recipient adapters and starts the
 * collectors of app.chat.thread that render the view model's state into the binding. The
 * attachment helpers (AttachmentsAdapter, the sender box, the option sheets) call back into the
 * public members below. A download picked from a message's attachment options stores its url in
 * pendingDownloadUrl and asks for a destination through saveFileLauncher.
 */
package com.branelor.chat.ui

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.work.WorkManager
import app.chat.databinding.ThreadBinding
import app.chat.thread.AwayStatusCollector
import app.chat.thread.ChatThreadViewModel
import app.chat.thread.CollectUiStateLambda
import app.chat.thread.EnqueueMessageWorkerLambda
import app.chat.thread.FileAttachmentLambda
import app.chat.thread.OpenFailedMessageOptions
import app.chat.thread.RecordAudioViewModel
import app.chat.thread.RecipientFilterLambda
import app.chat.thread.ThreadHeaderUpdater
import app.chat.thread.ThreadOpenState
import app.chat.util5.ChatUtils
import app.chat.thread.ThreadCallbacks
import app.chat.thread.ThreadLifecycleLauncher
import app.chat.thread.currentParticipant
import app.chat.thread.loadNotificationSchedules
import app.chat.thread.notificationSchedules
import app.ui4.showStringSnackbar
import attachments.OptionClickListener
import chat.list.MessagesThreadAdapter
import chat.list.RecipientAdapter
import com.branelor.attachments.ui.models.AttachmentUI
import com.branelor.chat.ui.models.MessageUI
import com.branelor.chat.ui.models.ThreadUI
import com.branelor.chat.ui.senderbox.SenderCenterBox
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import nav.action.NavAction
import news.nav.NewsClickListener

@AndroidEntryPoint
class MessagesThreadFragment : Hilt_MessagesThreadFragment(), OptionClickListener {

    /**
     * Non-null only between onCreateView and onDestroyView; callers read it with safe calls.
     */
    var binding: ThreadBinding? = null

    /**
     * The header views (toolbar, title, notification-center header) are part of the same layout.
     */
    val threadBinding: ThreadBinding?
        get() = binding

    val viewModel: ChatThreadViewModel by viewModels()

    /**
     * The activity's thread view model: the notification center hosts this screen in a sheet and
     * refreshes its own thread through it when this one is archived.
     */
    val notificationCenterViewModel: ChatThreadViewModel by activityViewModels()

    /**
     * Navigation requests of the screen go through its own view model.
     */
    val navigationViewModel: ChatThreadViewModel
        get() = viewModel

    /**
     * Enqueues the send-queue worker for a message and reports its progress.
     */
    val workEnqueueViewModel: WorkManager by lazy { WorkManager.getInstance(requireContext()) }

    /**
     * Built in onViewCreated, because its click handlers need the fragment's view.
     */
    lateinit var messagesThreadAdapter: MessagesThreadAdapter

    /** The class's staff a new thread can go to; a tap picks or drops one (the view model's events). */
    val recipientsAdapter by lazy { chat.list.ContactsAdapter(viewModel) }

    /**
     * Participants with a paused or after-hours schedule, recounted by AwayStatusCollector.
     */
    var awayParticipantsCount = 0

    /**
     * The url of the attachment to save; the launcher's callback receives only the destination.
     */
    var pendingDownloadUrl: String? = null

    /**
     * Registered while the fragment is constructed, as the Activity Result API requires; a null
     * Uri (picker cancelled) saves nothing.
     */
    val saveFileLauncher = registerForActivityResult(ActivityResultContracts.CreateDocument("*/*")) { uri ->
        val url = pendingDownloadUrl
        if (uri != null && url != null) saveAttachment(url, uri)
    }

    fun getThreadViewModel(): ChatThreadViewModel = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only a fresh screen opens the thread; after recreation the view model still holds it.
        if (savedInstanceState == null) {
            val args = arguments
            val thread = args?.let { BundleCompat.getParcelable(it, "thread", Parcelable::class.java) } as ThreadUI?
            viewModel.sourceUi = args?.getString("ui_source").orEmpty()
            viewModel.setThread(thread)
        }
        // A message's options sheet (ThreadCallbacks kind 2) opens read-only in a thread the user may only read: a closed
        // one (ThreadUI.isClosed).
        childFragmentManager.addFragmentOnAttachListener { _, sheet ->
            if (sheet is MessageOptionsBottomSheetDialog) sheet.isReadOnly = viewModel.selectedThread.value?.isClosed == true
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_messages_thread, container, false)
        val threadBinding = ThreadBinding.bind(view)
        binding = threadBinding
        return threadBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val safeBinding = binding ?: return
        // The up arrow leaves the thread; the thread menu is the first commit's ThreadHeaderUpdater's.
        val upIndicator = android.util.TypedValue()
        requireContext().theme.resolveAttribute(androidx.appcompat.R.attr.homeAsUpIndicator, upIndicator, true)
        safeBinding.toolbar.setNavigationIcon(upIndicator.resourceId)
        safeBinding.toolbar.setNavigationOnClickListener { findNavController().navigateUp() }

        // Tapping a message opens its options sheet, which tells the user's own messages by the signed-in user, loaded
        // as the screen opens.
        viewModel.userState
        val messageOptions = ThreadCallbacks(this, 2)
        // A message that could not be sent (status 2) offers to resend or delete it instead.
        messagesThreadAdapter = MessagesThreadAdapter(viewModel, this) { message ->
            if (message.status == 2) viewModel.onEvent(OpenFailedMessageOptions(message)) else messageOptions(message)
        }
        safeBinding.rvMessages.layoutManager = LinearLayoutManager(requireContext()).apply { reverseLayout = true }
        safeBinding.rvMessages.adapter = messagesThreadAdapter
        safeBinding.rvRecipient.layoutManager = LinearLayoutManager(requireContext())
        safeBinding.rvRecipient.adapter = recipientsAdapter
        (safeBinding.containerForm as SenderCenterBox).setListener(this)
        // A touch on the message box's trailing icon opens the record-audio sheet.
        (safeBinding.containerForm as SenderCenterBox).let { it.messageInput.setOnTouchListener(NewsClickListener(it, 2)) }
        // A new thread's contacts search: the typed text is the query the view model filters the recipients by
        // (ThreadCallbacks kind 4, its messageDraft).
        val onQuery = ThreadCallbacks(this, 4)
        safeBinding.searchViewContacts.doAfterTextChanged { onQuery(it?.toString().orEmpty()) }

        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch { ThreadLifecycleLauncher(this@MessagesThreadFragment, safeBinding).launch() }
        // Each state of the thread (new, loading, opened, failed) is applied by the first commit's ThreadHeaderUpdater: it
        // shows or hides the recipient picker and the messages, loads the messages, builds the thread menu and observes
        // the thread's events. The members item joins the menu it builds.
        owner.lifecycleScope.launch {
            viewModel.threadStateFlow.collect { state ->
                ThreadHeaderUpdater(this@MessagesThreadFragment, safeBinding).update(state)
                if (state == ThreadOpenState.ExistingThread) addThreadItems(safeBinding)
            }
        }
        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { CollectUiStateLambda(this@MessagesThreadFragment, safeBinding)(this) }
                launch { viewModel.searchedRecipients.collect { RecipientFilterLambda(this@MessagesThreadFragment)(it) } }
                // A file handed over by the attachment sheet (ThreadCallbacks kind 3) is checked
                // and attached.
                launch { viewModel.navigationStateFlow.collect { FileAttachmentLambda(this@MessagesThreadFragment, safeBinding)(it as File?) } }
                // A recording sent from the record-audio sheet is attached the same way.
                launch { RecordAudioViewModel.recorded.collect { viewModel.navigationState.value = it } }
                // Each message queued for sending gets its own worker.
                launch { viewModel.pendingMessagesFlow.collect { EnqueueMessageWorkerLambda(this@MessagesThreadFragment)(it as String) } }
                // The away banner: the schedules of the opened thread's other participants, asked once per thread and
                // its participants, and shown by AwayStatusCollector.
                launch {
                    viewModel.selectedThread.filterNotNull().distinctUntilChangedBy { it.id to it.recipients.map { r -> r.userId } }
                        .collectLatest { viewModel.loadNotificationSchedules(it, viewModel.currentParticipant()?.userId.orEmpty()) }
                }
                launch { viewModel.notificationSchedules.collect { AwayStatusCollector(this@MessagesThreadFragment)(it) } }
                // The view model's navigation commands (the options item's thread info).
                launch {
                    viewModel.eventChannel.collect { event ->
                        (event.take() as? NavAction)?.let { ChatUtils.handleNavigationCommand(this@MessagesThreadFragment, it) }
                    }
                }
            }
        }
    }

    /**
     * The members item lays the thread's members screen over this one. Added once, after the thread menu.
     */
    private fun addThreadItems(safeBinding: ThreadBinding) {
        val menu = safeBinding.toolbar.menu
        if (menu.findItem(R.id.member_list) != null) return
        menu.add(Menu.NONE, R.id.member_list, Menu.NONE, R.string.members_label)
            .setOnMenuItemClickListener { showMembers() }
    }

    /**
     * Shows the selected thread's members over the thread, as a child of this screen (the members screen's view
     * model belongs to its parent fragment); its back button, or the system's, takes it away again. A new thread has no
     * members yet.
     */
    fun showMembers(): Boolean {
        val threadId = viewModel.selectedThread.value?.id.orEmpty()
        val root = binding?.root ?: return false
        if (threadId.isEmpty()) return false
        if (root.id == View.NO_ID) root.id = View.generateViewId()
        val members = MessagesThreadMembersFragment().apply { arguments = bundleOf("threadId" to threadId) }
        childFragmentManager.beginTransaction()
            .add(root.id, members)
            .addToBackStack(null)
            .commit()
        // While the members show, the system's back takes them away (the navigation's back would close the thread).
        requireActivity().onBackPressedDispatcher.addCallback(members) { childFragmentManager.popBackStack() }
        return true
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /** Sends the message box's text, then empties it (the send step clears the draft's attachments). */
    override fun onSendButtonClick() {
        val messageInput = binding?.containerForm?.findViewById<EditText>(R.id.message_input) ?: return
        viewModel.sendMessage(messageInput.text.toString())
        messageInput.setText("")
    }

    /**
     * The sender box's remove button drops every attachment of the draft.
     */
    override fun onRemoveAttachmentClick() {
        viewModel.selectedAttachments.value = emptyList()
    }

    /**
     * A draft attachment tapped in the sender box.
     */
    fun onAttachmentClick(attachment: AttachmentUI) = openAttachment(attachment)

    /**
     * Opens one attachment in the media viewer, with downloading allowed.
     */
    fun openAttachment(attachment: AttachmentUI) {
        findNavController().navigate(
            R.id.chapter_media,
            bundleOf("attachments" to arrayOf(attachment), "position" to 0, "download_button_enabled" to true),
        )
    }

    /**
     * Opens the attachments of a message in the media viewer at [attachment]; a message without
     * that attachment shows it alone.
     */
    fun openAttachment(message: MessageUI, attachment: AttachmentUI, downloadEnabled: Boolean) {
        val attachments = message.attachments.takeIf { attachment in it } ?: listOf(attachment)
        findNavController().navigate(
            R.id.chapter_media,
            bundleOf(
                "attachments" to attachments.toTypedArray(),
                "position" to attachments.indexOf(attachment),
                "download_button_enabled" to downloadEnabled,
            ),
        )
    }

    /**
     * Copies the attachment at [url] into the picked document; a failed copy shows an error.
     */
    private fun saveAttachment(url: String, destination: Uri) {
        val resolver = requireContext().contentResolver
        viewLifecycleOwner.lifecycleScope.launch {
            val saved = withContext(Dispatchers.IO) {
                runCatching {
                    URL(url).openStream().use { input ->
                        resolver.openOutputStream(destination)?.use { output -> input.copyTo(output) } != null
                    }
                }.getOrDefault(false)
            }
            if (!saved) binding?.root?.showStringSnackbar(R.string.attachment_download_failed, true)
        }
    }
}
