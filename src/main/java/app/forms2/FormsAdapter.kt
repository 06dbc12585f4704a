/*
 * Shows paged form items in a RecyclerView. onCreateViewHolder inflates a row and binds its four
 * child views by hand, failing if any is absent. onBindViewHolder copies one FormItemUI into those
 * views: the title, an indicator shown only while seenAt is empty, pending-only content, and a
 * due-date footer coloured by status. Header and content share one click listener built from the
 * item and the holder's adapter. Item changes are diffed with the shared DIFF_CALLBACK.
 */
package app.forms2

import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.paging.PagingDataAdapter
import app.answers.FormStatus
import app.assignment.listeners.ItemDiffCallback
import app.assignment.listeners.SwitchingClickListener
import app.utils.HashCombiner
import app.views.Views
import com.branelor.forms.R
import com.branelor.forms.ui.models.FormItemUI
import com.google.android.gms.internal.measurement.D1_2
import viewbinding.DetailBinding

class FormsAdapter(private val viewModel: PendingFormsViewModel) : PagingDataAdapter<FormItemUI, FormViewHolder>(DIFF_CALLBACK) {

    /**
     * Lookups run in a fixed order, and missingId is updated before each one. If a lookup fails,
     * the exception names the first child that was not found. All four children are required
     * before a holder is returned.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FormViewHolder {
        val view = HashCombiner.inflate(parent, 2131558543, parent, false)
        val layout = view as ConstraintLayout
        // Binds the item views by hand; the id of the first missing child is reported
        var missingId = 2131362515
        val arrowIcon = Views.findChildViewById(2131362515, view) as AppCompatImageView?
        if (arrowIcon != null) {
            missingId = 2131363216
            val firstText = Views.findChildViewById(2131363216, view) as AppCompatTextView?
            if (firstText != null) {
                missingId = 2131363217
                val secondText = Views.findChildViewById(2131363217, view) as AppCompatTextView?
                if (secondText != null) {
                    missingId = 2131363218
                    val thirdText = Views.findChildViewById(2131363218, view) as AppCompatTextView?
                    if (thirdText != null) {
                        val binding = DetailBinding(layout, layout, arrowIcon, firstText, secondText, thirdText, 5)
                        return FormViewHolder(this, binding)
                    }
                }
            }
        }
        // This is reached only when a lookup returned null. getResourceName turns the stored id
        // into a readable name for the message.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onBindViewHolder(holder: FormViewHolder, position: Int) {
        val vh = holder
        // A null item ends the bind without touching any view.
        val item = getItem(position) ?: return
        // The idle colour is read once here and reused for both the footer text and the icon tint.
        val idleTextColor = vh.itemView.context.getColor(2131099797)
        // One listener instance serves both the header and the content views.
        val block = SwitchingClickListener(23, item, vh.adapter)
        vh.binding.run {
            titleView.text = item.attributes.name
            bodyView.visibility = if (item.seenAt.isEmpty()) View.VISIBLE else View.GONE
            contentView.visibility = if (item.responseStatus == FormStatus.PENDING) View.VISIBLE else View.GONE

            // The footer is written only when closeDate is non-null and D1_2.E0 does not return
            // "Unknown". Otherwise the footer is left empty in the idle colour.
            footerView.text = ""
            footerView.setTextColor(idleTextColor)
            footerView.compoundDrawableTintList = ColorStateList.valueOf(idleTextColor)
            if (item.attributes.closeDate != null) {
                if (D1_2.E0(item.attributes.closeDate) != "Unknown") {
                    // The due-date string takes two arguments: D1_2.M0(closeDate, false) and
                    // D1_2.O0(closeDate).
                    val txt = vh.itemView.context.getString(
                        R.string.roomsforms_due_date,
                        D1_2.M0(item.attributes.closeDate, false),
                        D1_2.O0(item.attributes.closeDate)
                    )

                    footerView.text = txt

                    // PENDING items use one colour and every other status uses the idle colour.
                    // The same choice is made again below for the drawable tint, so text and icon
                    // always match.
                    footerView.setTextColor(
                        if (item.responseStatus == FormStatus.PENDING) {
                            vh.itemView.context.getColor(2131100467)
                        } else {
                            idleTextColor
                        }
                    )

                    val textColor = if (item.responseStatus == FormStatus.PENDING) {
                        vh.itemView.context.getColor(2131100467)
                    } else {
                        idleTextColor
                    }
                    footerView.compoundDrawableTintList = ColorStateList.valueOf(textColor)

                }
            }

            // Only the header and content react to taps.
            headerView.setOnClickListener(block)
            contentView.setOnClickListener(block)
        }
    }

    companion object {
        /**
         * A single diff callback in the companion object is shared by every adapter instance.
         */
        @Suppress("UNCHECKED_CAST") val DIFF_CALLBACK = ItemDiffCallback(25) as androidx.recyclerview.widget.DiffUtil.ItemCallback<FormItemUI>
    }
}
