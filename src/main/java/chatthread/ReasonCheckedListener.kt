package chatthread

import android.widget.RadioGroup
import com.branelor.chat.ui.ReportMessageFragment

/** A reason picked on the report screen becomes the report's reason (which also enables sending). */
class ReasonCheckedListener(private val fragment: ReportMessageFragment) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        // -1 means the choice was cleared; nothing is picked then.
        if (checkedId != -1) fragment.updateReasonType(ReasonType.fromChoice(checkedId))
    }
}
