/*
 * Shows a form for reporting one chat message: the user picks a reason, types details and submits
 * with the action button. onCreateView builds the binding, onViewCreated wires listeners and
 * collectors to ChatThreadViewModel and copies the message id into reportState, and onDestroyView
 * tears down the timer and binding. Reason changes go through updateReasonType, and lengths go
 * through updateCharacterCount, which shows the count at once and hands it to the view model on a
 * shared Timer. The binding exists only while the view does, so each method null-checks it.
 */
package com.branelor.chat.ui

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import bindings.LiveFeedBinding
import chatthread.BannerCollector
import chatthread.BannerStateCollector
import app.chat.thread.ChatThreadViewModel
import chatthread.ErrorStateCollector
import app.chat.thread.MessageDetailsArgs
import chatthread.ReasonCheckedListener
import chatthread.ReasonType
import chatthread.ReasonUpdateTask
import chatthread.ReportStateCollector
import app.ui.ClickDispatcher
import com.branelor.chat.R
import com.branelor.core.ui.customviews.RequiredFieldTextInputEditText
import com.bumptech.glide.d_2
import com.google.android.gms.internal.measurement.D1_2
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.textview.MaterialTextView
import java.util.Timer
import java.util.TimerTask
import app.assignment.listeners.ConfigurableTextWatcher
import app.assignment.listeners.SwitchingClickListener
import reports.ReportState
import views.ViewFinder

class ReportMessageFragment : Hilt_ReportMessageFragment() {

    /**
     * Set only when onCreateView finds every required view and cleared in onDestroyView, so
     * methods called outside that window see null and skip their view work.
     */
    var binding: LiveFeedBinding? = null
    /**
     * Created on first use by updateCharacterCount; onDestroyView cancels and drops it, so the
     * next view gets a new one.
     */
    private var countTimer: Timer? = null
    /**
     * Holds the navigation arguments, not a view model; onViewCreated reads item.id from it.
     */
    private val messageViewModel by navArgs<MessageDetailsArgs>()
    // Its own getter is private: the public getReportViewModel() below is the one Java callers reach.
    @get:JvmName("reportViewModelDelegate")
    private val reportViewModel by viewModels<ChatThreadViewModel>()
    /**
     * Draft report: onViewCreated fills id from the navigation arguments, and updateReasonType
     * fills reasonType with the chosen reason's string form.
     */
    val reportState = ReportState().apply {
        id = ""
        reasonType = ""
    }

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_report_message, group, false)
        // Id of the first required child view that is missing
        var missingId = 2131362088
        // missingId moves ahead before each lookup, so a null result leaves the block with
        // missingId naming that view; several lookups are presence checks whose results are not
        // kept.
        run {
            val button = ViewFinder.findChildViewById(2131362088, view) as MaterialButton? ?: return@run
            missingId = 2131362324
            val editText =
                ViewFinder.findChildViewById(2131362324, view) as RequiredFieldTextInputEditText? ?: return@run
            missingId = 2131362510
            ViewFinder.findChildViewById(2131362510, view) as ImageView? ?: return@run
            missingId = 2131362616
            ViewFinder.findChildViewById(2131362616, view) as TextInputLayout? ?: return@run
            missingId = 2131362813
            ViewFinder.findChildViewById(2131362813, view) as RadioButton? ?: return@run
            missingId = 2131362814
            ViewFinder.findChildViewById(2131362814, view) as RadioButton? ?: return@run
            missingId = 2131362815
            ViewFinder.findChildViewById(2131362815, view) as RadioButton? ?: return@run
            missingId = 2131362816
            ViewFinder.findChildViewById(2131362816, view) as RadioButton? ?: return@run
            missingId = 2131362828
            ViewFinder.findChildViewById(2131362828, view) as NestedScrollView? ?: return@run
            missingId = 2131362834
            val radioGroup = ViewFinder.findChildViewById(2131362834, view) as RadioGroup? ?: return@run
            missingId = 2131363090
            val toolbar = ViewFinder.findChildViewById(2131363090, view) as MaterialToolbar? ?: return@run
            missingId = 2131363124
            ViewFinder.findChildViewById(2131363124, view) as TextView? ?: return@run
            missingId = 2131363253
            val disclaimerText = ViewFinder.findChildViewById(2131363253, view) as TextView? ?: return@run
            missingId = 2131363257
            val characterCount =
                ViewFinder.findChildViewById(2131363257, view) as MaterialTextView? ?: return@run
            missingId = 2131363312
            ViewFinder.findChildViewById(2131363312, view) as TextView? ?: return@run
            // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
            val root = view as ConstraintLayout
            binding = LiveFeedBinding(root, button, editText, radioGroup, toolbar, disclaimerText, characterCount, 3)
            return root
        }
        // getResourceName turns missingId into its package:type/name form for the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Requests a new layout of the root on each resume; the safe calls make this a no-op without a
     * binding.
     */
    override fun onResume() {
        // Marks the lifecycle callback as handled, as the super call would
        super.onResume()
        (binding?.root as ConstraintLayout?)?.requestLayout()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // This call comes before the binding check below, so it is made even when binding is null.
        d_2.K(reportViewModel.reportFlow, viewLifecycleOwner, ReportStateCollector(this, null))
        val binding = binding ?: return
        with(binding) {

            val highlightColor = Color.RED

            val originalText = getString(R.string.post_status_report_message_disclaimer)

// Define the start and end indexes of the letter you want to highlight
            val startIndex = 18
            // The span covers only index 18, the 19th character; setSpan throws
            // IndexOutOfBoundsException if the disclaimer string in the current locale has fewer
            // than 19 characters.
            val endIndex = 19   // Exclusive

// Create a SpannableString from the original text
            val spannableString = SpannableString(originalText)

// Apply the color span to the specific character
            spannableString.setSpan(
                ForegroundColorSpan(highlightColor),
                startIndex,
                endIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

// Set the spannable text to the TextView
            (messageView as TextView).text = spannableString
            (choiceView as RadioGroup).setOnCheckedChangeListener(ReasonCheckedListener(this@ReportMessageFragment))
            val reportMessage: TextView = detailView as RequiredFieldTextInputEditText
            reportMessage.addTextChangedListener(ConfigurableTextWatcher(this@ReportMessageFragment, 4))
            (actionButton as MaterialButton).setOnClickListener(SwitchingClickListener(11, this@ReportMessageFragment, binding))
            // These three registrations each pass a view model flow, the view's lifecycle owner
            // and a collector holding this binding; only the banner and error collectors also
            // receive the fragment.
            D1_2.f1(
                reportViewModel.reportEvents,
                viewLifecycleOwner,
                BannerCollector(binding, null, this@ReportMessageFragment),
                6
            )
            D1_2.f1(
                reportViewModel.errorFlow,
                viewLifecycleOwner,
                ErrorStateCollector(binding, null, this@ReportMessageFragment),
                6
            )

            D1_2.f1(
                reportViewModel.infoFlow,
                viewLifecycleOwner,
                BannerStateCollector(binding, null),
                6
            )
            (headerView as MaterialToolbar).setNavigationOnClickListener(ClickDispatcher(this@ReportMessageFragment, 24))
            // Ties the draft to the reported message; it is set again each time the view is
            // created.
            reportState.id = messageViewModel.item.id
        }
    }

    /**
     * Cancelling the Timer drops its queued ReasonUpdateTasks, and a cancelled Timer rejects new
     * tasks with IllegalStateException, so the field is nulled for updateCharacterCount to make a
     * new one.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        countTimer?.cancel()
        countTimer = null
        binding = null
    }

    fun getReportViewModel(): ChatThreadViewModel = reportViewModel

    /** The screen's view model under the name its report button reads it by. */
    val viewModel: ChatThreadViewModel
        get() = reportViewModel

    /**
     * Stores the reason, enables the report button, then reruns updateCharacterCount with the
     * detail field's current length; with no binding or null text only the first two steps happen.
     */
    fun updateReasonType(reasonType: ReasonType) {
        reportState.reasonType = reasonType.toString()
        getReportViewModel().reportButtonEnabled.setValue(true)
        val binding = binding
        if (binding != null) {
            val text = (binding.detailView as RequiredFieldTextInputEditText).text
            if (text != null) {
                updateCharacterCount(text.length)
            }
        }
    }

    fun updateCharacterCount(length: Int) {
        val binding = binding
        if (binding != null) {
            val reportCharacterCount: TextView = binding.footerView as MaterialTextView
            // The character_count format gets the length and the limit 5000, so 120 typed
            // characters show against 5000; without a binding the label is skipped but the task is
            // still scheduled.
            reportCharacterCount.text =
                String.format(getString(R.string.character_count), length, 5000)
        }

        // Passes the new length to the view model after a short delay
        val task: TimerTask = ReasonUpdateTask(getReportViewModel(), length)
        // Earlier tasks stay queued, so quick calls with lengths 1, 2 and 3 schedule three tasks
        // that the one Timer thread runs in that order.
        val timer = countTimer ?: Timer().also { countTimer = it }
        // All calls share one Timer. The task runs 50 ms later on that Timer's thread, not
        // the main thread.
        timer.schedule(task, 50)
    }
}
