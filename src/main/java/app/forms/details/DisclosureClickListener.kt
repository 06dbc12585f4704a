/*
 * Answers a tap on the e-signature disclosure screen by setting the fragment's approval time and
 * then calling returnApprovedResult. Action 0 leaves the time empty, and any other action records
 * the current moment in server time format.
 */
package app.forms.details

import android.view.View
import com.branelor.media.formsv2.details.ESignatureDisclosureAgreementFragment
import datetime.DateTimeSupport
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

class DisclosureClickListener(
    private val fragment: ESignatureDisclosureAgreementFragment,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                fragment.approvedAt = ""
                fragment.returnApprovedResult()
            }
            else -> {
                // The calendar uses the device's default zone, so the pattern's Z writes that
                // zone's offset, as in +0200.
                val cal: Calendar = Calendar.getInstance()
                cal.timeZone = TimeZone.getDefault()
                DateTimeSupport.prepare()
                val currentDate = cal.time
                // Same pattern as signedAt in FormDetailsViewModel, in Latin digits whatever the
                // device's locale.
                val FORMAT_SERVER_TIME = SimpleDateFormat(
                    "yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US
                ).format(currentDate)

                fragment.approvedAt = FORMAT_SERVER_TIME
                fragment.returnApprovedResult()
            }
        }
    }
}
