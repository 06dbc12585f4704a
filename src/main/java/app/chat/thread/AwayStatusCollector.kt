/*
 * Updates the thread screen's away-message banner from notification schedules, but only while the
 * view model reports away messages enabled. The fragment's awayParticipantsCount is reset and
 * recounted on every call. The branch depends on how many participants there are besides the
 * current user: several get a counted, pluralised notice, and exactly one gets that person's own
 * away text.
 */
package app.chat.thread

import android.view.View
import app.core.numbers.orZero
import com.branelor.chat.R
import com.branelor.chat.provider.domain.models.NotificationSchedule
import com.branelor.chat.ui.MessagesThreadFragment

class AwayStatusCollector(private val fragment : MessagesThreadFragment)
{


   operator fun invoke(schedules : List<NotificationSchedule>?)
   {

      val isVisible = (fragment.viewModel.isAwayMessageEnabled.value) as Boolean

      if (isVisible) {

         fragment.awayParticipantsCount = 0
         // Other participants besides the current user
         val totalParticip : Int? = fragment.viewModel.selectedThread.value?.totalParticipants?.minus(1)
         // A missing thread or total becomes 0, which matches neither branch and leaves the banner
         // untouched; 4 participants give 3 others and the group branch, while 2 give 1 and the
         // single branch.
         val value = totalParticip.orZero()
         if (value > 1) {
            // Status is compared with the lowercase strings "paused" and "after_hours", so only
            // those exact spellings count as away.
            schedules?.forEach { schedule ->

               if (schedule.reachabilityStatus == "PAUSED".lowercase() || schedule.reachabilityStatus == "AFTER_HOURS".lowercase()) {

                  fragment.awayParticipantsCount = fragment.awayParticipantsCount.plus(1)
               }
            }

            if (fragment.awayParticipantsCount > 0) {

               fragment.binding?.awayMessageBanner?.visibility = if (schedules.isNullOrEmpty()) {
                  View.GONE
               } else {
                  View.VISIBLE
               }

               fragment.binding?.let {
                  it.awayMessageText.text = it.root?.context?.resources?.getQuantityString(
                          R.plurals.text_away_reply_message ,
                          fragment.awayParticipantsCount ,
                          fragment.awayParticipantsCount
                  )
               }
            } else {
               fragment.binding?.awayMessageBanner?.visibility = View.GONE
            }


         } else if (totalParticip == 1) {

            // Only the first schedule is consulted; a paused status shows pauseAwayMessage, any
            // other status afterHoursAwayMessage, even while the banner is hidden.
            if (!schedules.isNullOrEmpty()) {
               val schedule = schedules[0]

               fragment.binding?.awayMessageBanner?.visibility = if (schedule?.reachabilityStatus ==
                                                 "PAUSED".lowercase() || schedule?.reachabilityStatus ==
                                                 "AFTER_HOURS".lowercase()) {
                  View.VISIBLE
               } else {
                  View.GONE
               }
               fragment.binding?.awayMessageText?.text = if (schedule?.reachabilityStatus ==
                                           "PAUSED".lowercase()) {
                  schedule?.pauseAwayMessage
               } else {
                  schedule?.afterHoursAwayMessage
               }
            } else {
               fragment.binding?.awayMessageBanner?.visibility = View.GONE
            }
         }


      }

   }



}
