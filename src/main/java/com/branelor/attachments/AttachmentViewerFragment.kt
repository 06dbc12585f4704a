/*
 * Shows the attachments passed in the fragment arguments in a swipeable pager, with arrow buttons,
 * a toolbar and an optional download menu item. onCreateView parses the "attachments" array and
 * "position", loads them into the view model, and keeps its position and current attachment in
 * step with the visible page. The toolbar's navigation button and the system back press both call
 * returnAttachmentsToPrevious, which hands the parsed list to the previous back stack entry and
 * pops. The download item exists only when "download_button_enabled" is true.
 */
package com.branelor.attachments

import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.NavGraph
import adapters.ListContent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.viewpager.widget.ViewPager
import app.ui.content.DownloadFormBinding
import booleans.orFalse
import booleans.orTrue
import com.branelor.attachments.ui.models.AttachmentUI
import androidx.activity.result.contract.ActivityResultContracts
import com.google.android.gms.internal.measurement.D1_2
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.floatingactionbutton.FloatingActionButton
import dagger.hilt.android.AndroidEntryPoint
import app.chat.organization.findViewByIdRecursive
import numbers.orZero
import objects.isNull
import app.attachments.AttachmentViewerViewModel
import app.attachments.AttachmentMenuHandler

@AndroidEntryPoint
class AttachmentViewerFragment : Hilt_AttachmentViewerFragment() {

    var binding: DownloadFormBinding? = null

    val viewModel by viewModels<AttachmentViewerViewModel>()
    var downloadButtonEnabled = false

    /**
     * Registered in a field initializer, so it is in place before the fragment is created, as the
     * Activity Result API requires; the answer goes to an AttachmentMenuHandler built on this
     * fragment.
     */
    val resultLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission(), AttachmentMenuHandler(this))

    /** The storage permission request of the download item; its answer starts the download. */
    val attachmentPickerLauncher get() = resultLauncher

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Missing arguments or key give false, so the download item stays hidden by default.
        downloadButtonEnabled = arguments?.getBoolean("download_button_enabled").orFalse()
        val view = inflater.inflate(R.layout.attachment_view, container, false)

        // Initialize UI components; a missing view is reported by its resource name
        val viewPager: ViewPager = findViewByIdRecursive(R.id.viewPager, view) as ViewPager?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.viewPager))
        val arrowRight: FloatingActionButton = findViewByIdRecursive(R.id.arrowRight, view) as FloatingActionButton?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.arrowRight))
        val arrowLeft: FloatingActionButton = findViewByIdRecursive(R.id.arrowLeft, view) as FloatingActionButton?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.arrowLeft))
        val toolbar: MaterialToolbar = findViewByIdRecursive(R.id.toolbar, view) as MaterialToolbar?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.toolbar))

        // Assign to binding
        binding = DownloadFormBinding(view as ConstraintLayout, viewPager, arrowRight, arrowLeft, toolbar, 1)

        // ViewPager setup
        val attachments = getAttachments()
        val startPosition = arguments?.getInt("position").orZero()

        // The view model outlives the view, so the list is cleared first; otherwise recreating the
        // view would append the same attachments again.
        viewModel.attachments.clear()
        viewModel.attachments.addAll(attachments)
        viewModel._position.value = startPosition
        // Requires a non-empty list and a start position inside it; for example, 3 attachments
        // with position 1 open on the middle one.
        viewModel._currentAttachment.value = viewModel.attachments[startPosition]
        D1_2.f1(viewModel.attachment, viewLifecycleOwner, { _, _ -> Unit }, 6)

        val adapter = ListContent(viewModel.attachments)
        viewPager.adapter = adapter
        viewPager.currentItem = viewModel._position.value

        // Arrow visibility logic
        val isFirst = viewPager.currentItem == 0
        val isLast = viewPager.currentItem == viewModel.attachments.size - 1

        // Example with 3 attachments: page 0 shows only the right arrow, page 2 only the left,
        // page 1 both.
        arrowLeft.visibility = if (viewModel.attachments.isNull() || viewModel.attachments?.isEmpty().orTrue() || isFirst) View.GONE else View.VISIBLE
        arrowRight.visibility = if (viewModel.attachments.isNull() || viewModel.attachments?.isEmpty().orTrue() || isLast) View.GONE else View.VISIBLE

        // ViewPager listener
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                // Applies the same edge rule as at start, for swipes and arrow clicks alike, and
                // stores the new position in the view model.
                arrowRight.visibility = if (position == viewModel.attachments.size - 1) View.GONE else View.VISIBLE
                arrowLeft.visibility = if (position == 0) View.GONE else View.VISIBLE
                viewModel._position.value = position
                // The download item takes the attachment shown now.
                viewModel._currentAttachment.value = viewModel.attachments[position]
            }

            override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {}
            override fun onPageScrollStateChanged(p0: Int) {}
        })

        // Arrow clicks
        arrowRight.setOnClickListener {
            val current = viewPager.currentItem
            // Animated move; the page change reaches onPageSelected, which updates the arrows and
            // the view model. The arrow is hidden on the last page, so the step stays in range.
            viewPager.setCurrentItem(current + 1, true)
        }

        arrowLeft.setOnClickListener {
            val current = viewPager.currentItem
            viewPager.setCurrentItem(current - 1, true)
        }

        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        D1_2.f1(viewModel.eventChannel, viewLifecycleOwner, { _, _ -> Unit }, 6)

        // The safe calls below skip toolbar setup if the binding holds no MaterialToolbar.
        val toolbar = binding?.trailingView as MaterialToolbar?

        toolbar?.setNavigationOnClickListener {
            returnAttachmentsToPrevious()
        }

        // The download item, where the opener allows downloading: it asks for the storage permission, then downloads.
        if (downloadButtonEnabled) {
            // Shown in the toolbar when there is room, otherwise in the overflow menu.
            toolbar?.menu?.add(0, R.id.menu_item_download, 0, R.string.download)?.setShowAsAction(android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM)
            toolbar?.setOnMenuItemClickListener(AttachmentMenuHandler(this))
        }

        // Handle back press using OnBackPressedDispatcher
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    returnAttachmentsToPrevious()
                }
            }
        )
    }

    /**
     * Rebuilds the list from the "attachments" argument on each call; entries that are not
     * AttachmentUI are dropped, and a missing bundle or array yields an empty list. API 34 and up
     * use the typed getParcelableArray overload.
     */
    fun getAttachments(): List<AttachmentUI> {
        var attachments: List<AttachmentUI> = emptyList()
        val bundle = arguments
        if (bundle != null) {
            val attachmentParcelables = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                bundle.getParcelableArray("attachments", AttachmentUI::class.java)
            } else {
                bundle.getParcelableArray("attachments")
            }
            if (attachmentParcelables != null) {
                val parsedAttachments = ArrayList<AttachmentUI>()
                attachments = parsedAttachments
                for (parcelable in attachmentParcelables) {
                    if (parcelable is AttachmentUI) {
                        parsedAttachments.add(parcelable)
                    }
                }
            }
        }
        return attachments
    }

    /**
     * Example: a back stack of graph, list, viewer reverses to viewer, list, graph; skipping
     * viewer leaves list to receive "attachments_param". The value is the argument list parsed
     * again, set before popping so it is in place when that entry becomes current.
     */
    fun returnAttachmentsToPrevious() {
        // Skip the current back stack entry and take the nearest earlier one that is not a graph
        val iterator = NavHostFragment.findNavController(this).currentBackStack.value.reversed().iterator()
        if (iterator.hasNext()) {
            iterator.next()
        }
        val previousEntry = iterator.asSequence().firstOrNull { it.destination !is NavGraph }
        previousEntry?.savedStateHandle?.set("attachments_param", getAttachments())
        NavHostFragment.findNavController(this).popBackStack()
    }
}
