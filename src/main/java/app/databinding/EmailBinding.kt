/*
 * View binding of a thread's audio attachment row (layout 2131558567, AudioAttachmentViewHolder): the
 * play/pause toggle (toggle_button) and the seek bar that follows playback (seek_bar). TaskRunner
 * kind 1 unticks the toggle when playback ends.
 */
package app.databinding

import android.view.View
import android.widget.CompoundButton
import android.widget.SeekBar
import androidx.viewbinding.ViewBinding
import com.branelor.chat.R

class EmailBinding(
    @JvmField val rootView: View,
    @JvmField val toggle: CompoundButton,
    @JvmField val audioSeekBar: SeekBar,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        /** Binds the row's views; a missing view throws, naming its id. */
        @JvmStatic
        fun bind(view: View): EmailBinding {
            val toggle = view.findViewById<CompoundButton>(R.id.toggle_button)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.toggle_button))
            val seekBar = view.findViewById<SeekBar>(R.id.seek_bar)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.seek_bar))
            return EmailBinding(view, toggle, seekBar)
        }
    }
}
