/*
 * Shows the details of one chat message taken from the navigation arguments: its text or first
 * attachment name, two message lists, reaction buttons and a loading view. onCreateView inflates
 * the layout, checks that each required child exists, and keeps the views in a nullable binding.
 * onViewCreated then connects them to a ChatThreadViewModel. Clicks go to the view model, while
 * its uiState, a settings flag and navigation events flow back into the views through coroutines
 * bound to the view lifecycle. onViewCreated does nothing unless onCreateView has set the binding
 * first.
 */
package com.branelor.chat.ui.messageinfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import com.branelor.chat.R
import com.branelor.core.ui.customviews.TimeAgo
import com.bumptech.glide.d_2
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import messagelist.MessageListAdapter
import app.chat.viewmodel.ChatThreadViewModel
import threaddetails.ThreadDetailsArgs
import threaddetails.ThreadDetailsState
import viewbinding.FormBinding
import views.ViewLookup
import androidx.core.content.ContextCompat

@AndroidEntryPoint
class MessagesThreadDetailsFragment : Hilt_MessagesThreadDetailsFragment() {
    /**
     * Set in onCreateView and used in onViewCreated only through binding?.run.
     */
    private var binding: FormBinding? = null
    private val viewModel: ChatThreadViewModel by viewModels()
    /**
     * Both adapters are created in onViewCreated, so reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapter: MessageListAdapter
    private lateinit var adapter2: MessageListAdapter

    /**
     * Holds the message this screen describes, read from the fragment arguments.
     */
    private val navArgs: ThreadDetailsArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToRoot false, because the fragment manager attaches a fragment's
        // view itself.
        val view = inflater.inflate(
            2131558523,
            container, false
        )
        // Each required child is looked up by id. A missing one throws a NullPointerException
        // naming the resource, so a layout mismatch fails here at creation instead of at first
        // use.
        val appBar = ViewLookup.findChildView<AppBarLayout>(R.id.berry, view)
        if (appBar == null) {
            val missingId = R.id.berry
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        val inputLayout = ViewLookup.findChildView<CardView>(R.id.cherry, view)
        if (inputLayout == null) {
            val missingId = R.id.cherry
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        val labelTwo = ViewLookup.findChildView<ImageView>(R.id.elephantear, view)
        if (labelTwo == null) {
            val missingId = R.id.elephantear
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        val primaryButton = ViewLookup.findChildView<ImageView>(R.id.kiwi, view)
        if (primaryButton == null) {
            val missingId = R.id.kiwi
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        val labelFive = ViewLookup.findChildView<ImageView>(R.id.kiwii, view)
        if (labelFive == null) {
            val missingId = R.id.kiwii
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        val inputField = ViewLookup.findChildView<RecyclerView>(R.id.ice_scream, view)
        if (inputField == null) {
            val missingId = R.id.ice_scream
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        val inputLayout2 = ViewLookup.findChildView<RecyclerView>(R.id.coffee, view)
        if (inputLayout2 == null) {
            val missingId = R.id.coffee
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        val labelThree = ViewLookup.findChildView<CardView>(R.id.circle, view)
        if (labelThree == null) {
            val missingId = R.id.circle
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        val labelFour = ViewLookup.findChildView<CardView>(R.id.circlee, view)
        if (labelFour == null) {
            val missingId = R.id.circlee
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        val labelOne = ViewLookup.findChildView<TimeAgo>(R.id.train, view)
        if (labelOne == null) {
            val missingId = R.id.train
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        val labelSix = ViewLookup.findChildView<MaterialToolbar>(R.id.train_station, view)
        if (labelSix == null) {
            val missingId = R.id.train_station
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        val labelSeven = ViewLookup.findChildView<AppCompatTextView>(R.id.wifi, view)
        if (labelSeven == null) {
            val missingId = R.id.wifi
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        val secondFlag = ViewLookup.findChildView<TextView>(R.id.englandflag, view)
        if (secondFlag == null) {
            val missingId = R.id.englandflag
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        val firstFlag = ViewLookup.findChildView<TextView>(R.id.norwayflag, view)
        if (firstFlag == null) {
            val missingId = R.id.norwayflag
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        // This cast throws ClassCastException if the layout's root is not a ConstraintLayout.
        val root = view as ConstraintLayout
        // Arguments are positional, so their order must match the parameters of FormBinding's
        // constructor.
        binding = FormBinding(
            root,
            labelTwo,
            primaryButton,
            labelFive,
            inputField,
            inputLayout2,
            labelThree,
            labelFour,
            labelOne,
            labelSix,
            labelSeven
        )
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The lambda pops the back stack on NavigateBack and ignores any other value.
        d_2.K(viewModel.eventSender, viewLifecycleOwner) {
            when (it) {
                ThreadDetailsState.NavigateBack -> findNavController().popBackStack()
                else -> Unit
            }
        }

        // Nothing below runs if the binding is null.
        binding?.run {

            val message = navArgs.message
            // Launched in the view model's own scope, so loading is not cancelled when the view is
            // destroyed.
            viewModel.viewModelScope.launch {
                viewModel.loadMessageDetails(message)
            }

            // Shows the message content when there are no attachments, and otherwise the first
            // attachment's file name.
            labelSeven.text =
                if (navArgs.message.messageAttachments.isEmpty()) navArgs.message.content
                else navArgs.message.messageAttachments.first().fileName

            val announcementText = getString(2132018523)

            // Read out by accessibility services when the screen opens.
            root.announceForAccessibility(announcementText)

            // The click is only reported to the view model. In this fragment, the back stack is
            // popped only by the NavigateBack handler above.
            labelSix.setNavigationOnClickListener {
                viewModel.onBackClicked()
            }
            // Set up the two message lists
            adapter =
                MessageListAdapter(
                    viewModel,
                    true
                )
            // Both adapters share the view model and differ only in the boolean argument. The
            // first feeds inputField and the second feeds inputLayout2.
            adapter2 =
                MessageListAdapter(
                    viewModel,
                    false
                )

            inputField.adapter = adapter
            inputLayout2.adapter = adapter2

            // Each collector has its own coroutine because collect on the state stream does not
            // return, so code placed after it in the same coroutine would never run. All of them
            // are cancelled when the view lifecycle ends.
            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.uiState.collect { state ->
                    adapter.submitList(state.oldItems)
                }
            }
            // Reads the same state stream as the collector above, but this list shows newItems.
            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.uiState.collect { state ->
                    adapter2.submitList(state.newItems)
                }
            }

            // Sends an add-reaction request, while the primaryButton click below sends a reaction
            // with the same true argument.
            labelTwo.setOnClickListener {
                viewModel.onAddReactionClicked(true)
            }
            // When a reaction update is pending, the item with that message id is found in each
            // list by stableId and redrawn with the reactions as its payload. indexOfFirst gives
            // -1 when a list holds no such item.
            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.uiState.collect { state ->
                    (state.pendingUpdate)?.let { update ->
                        // Change reaction in the first list
                        adapter.notifyItemChanged(
                            state.oldItems.indexOfFirst { it.stableId.value == update.messageId },
                            update.reactions
                        )
                        // Change reaction in the second list
                        adapter2.notifyItemChanged(
                            state.newItems.indexOfFirst { it.stableId.value == update.messageId },
                            update.reactions
                        )
                    }
                }
            }

            // labelOne is hidden while state.isLoading is true and shown otherwise.
            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.uiState.collect { state ->
                    labelOne.isVisible = !state.isLoading
                }
            }

            // Picks the background from the flag's current value right away, so the button has one
            // before the collector below starts.
            val drawable = ContextCompat.getDrawable(
                requireContext(),
                if (viewModel.settings.secondFlag.value)
                    2131231173 else 2131231172
            )
            primaryButton.run {
                background = drawable
                setOnClickListener {
                    viewModel.onReactionClicked(true)
                }
            }

            // Replaces the background each time the setting emits, choosing between the same two
            // drawables as the first pick.
            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.settings.secondFlag.collect { enabled ->
                    primaryButton.background = ContextCompat.getDrawable(
                        requireContext(),
                        if (enabled) 2131231173 else 2131231172
                    )
                }
            }
        }
    }

}
