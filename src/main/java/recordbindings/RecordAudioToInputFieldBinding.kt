/*
 * The views of the record-audio sheet (layout 2131558646), looked up by RecordAudioMessageFragment
 * in this order. inputField is the record toggle, labelOne the playback toggle, labelFive sends
 * the recording and labelSeven leaves the sheet.
 */
package recordbindings

import android.widget.Chronometer
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.Space
import android.widget.TextView
import android.widget.ToggleButton
import androidx.appcompat.widget.AppCompatImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView

class RecordAudioToInputFieldBinding(
    val root: ConstraintLayout,
    val inputField: ToggleButton,
    val labelOne: ToggleButton,
    val audioRecordLayout: LinearLayout,
    val chronometer: Chronometer,
    val audioSeekBar: SeekBar,
    val durationText: TextView,
    val buttonSpace: Space,
    val audioRecordButton: AppCompatImageButton,
    val labelFive: MaterialButton,
    val title: MaterialTextView,
    val labelSeven: MaterialButton,
) {
    /** The playback toggle, as the seek bar's listener names it. */
    val playToggle: ToggleButton
        get() = labelOne

    /** The sheet's title, which says whether a recording is in progress. */
    val labelSix: MaterialTextView
        get() = title

    /** The timer that counts up while recording. */
    val audioRecordTimer: Chronometer
        get() = chronometer
}
