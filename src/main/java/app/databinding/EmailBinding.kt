/*
 * View binding of a thread's document and audio attachment rows (DocumentAttachmentViewHolder,
 * AudioAttachmentViewHolder): the time the file was sent (timeAgo, hidden until a tap), a card holding the file-type
 * icon, the file name, the play/pause toggle (toggle_button) and the seek bar that follows playback (seek_bar), the
 * button that opens the file in the viewer and the flag icon. Rows are built in code; a document row shows no toggle or seek
 * bar, an audio row no icon or name. TaskRunner kind 1 unticks the toggle when playback ends.
 */
package app.databinding

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import android.widget.ToggleButton
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.branelor.chat.R
import com.branelor.core.ui.customviews.TimeAgo
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView

open class EmailBinding(
    @JvmField val rootView: LinearLayout,
    @JvmField val timeAgo: TimeAgo,
    @JvmField val card: MaterialCardView,
    @JvmField val container: LinearLayout,
    @JvmField val icon: ImageView,
    @JvmField val title: TextView,
    @JvmField val toggle: ToggleButton,
    @JvmField val audioSeekBar: SeekBar,
    @JvmField val actionButton: MaterialButton,
    @JvmField val ivFlaggedIcon: ImageView,
) : ViewBinding {
    override fun getRoot(): View = rootView

    /** The play/pause toggle, as ProgressSeekListener reads it. */
    @JvmField
    val playToggle: ToggleButton = toggle

    val timestamp: TimeAgo get() = timeAgo
    val playButton: MaterialButton get() = actionButton
    val seekBar: SeekBar get() = audioSeekBar
    val audioToggle: ToggleButton get() = toggle

    // As SwitchingClickListener's actions 17 and 18 read the row.
    val rootLayout: ViewGroup get() = rootView
    val optionsView: View get() = actionButton
    val optionsButton: View get() = actionButton
    val timestampView: View get() = timeAgo

    companion object {
        /** A document row. */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): EmailBinding =
            build(inflater.context, parent, attachToParent, audio = false, ::EmailBinding)

        /** Builds a row; [audio] picks which views show. */
        fun <T : EmailBinding> build(
            context: Context,
            parent: ViewGroup?,
            attachToParent: Boolean,
            audio: Boolean,
            create: (LinearLayout, TimeAgo, MaterialCardView, LinearLayout, ImageView, TextView, ToggleButton, SeekBar, MaterialButton, ImageView) -> T,
        ): T {
            val density = context.resources.displayMetrics.density
            val padding = (8 * density).toInt()
            val root = LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                setPadding(padding, padding / 2, padding, padding / 2)
            }
            val timeAgo = TimeAgo(context).apply { visibility = View.GONE }
            val card = MaterialCardView(context)
            val container = LinearLayout(context).apply {
                orientation = LinearLayout.HORIZONTAL
                setPadding(padding, padding, padding, padding)
            }
            val icon = ImageView(context).apply { visibility = if (audio) View.GONE else View.VISIBLE }
            val title = TextView(context).apply {
                visibility = if (audio) View.GONE else View.VISIBLE
                layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)
            }
            val toggle = ToggleButton(context).apply {
                id = R.id.toggle_button
                textOn = "Pause"
                textOff = "Play"
                isChecked = false
                visibility = if (audio) View.VISIBLE else View.GONE
            }
            val seekBar = SeekBar(context).apply {
                id = R.id.seek_bar
                visibility = if (audio) View.VISIBLE else View.GONE
                layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)
            }
            val actionButton = MaterialButton(context).apply { text = "Open" }
            val flagged = ImageView(context).apply { visibility = View.GONE }
            listOf(icon, title, toggle, seekBar, actionButton, flagged).forEach { container.addView(it) }
            card.addView(container)
            root.addView(timeAgo)
            root.addView(card)
            if (attachToParent) parent?.addView(root)
            return create(root, timeAgo, card, container, icon, title, toggle, seekBar, actionButton, flagged)
        }
    }
}
