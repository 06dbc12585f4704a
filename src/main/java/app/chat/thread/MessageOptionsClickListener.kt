/*
 * Click handler for the message options sheet, where option picks the action: 0 copy, 1 report, 2
 * delete, 3 resolve, and anything else details. Every branch calls dialog.dismiss() before passing a
 * DefaultAction to onOptionSelected.
 */
package app.chat.thread

import android.view.View
import com.branelor.chat.ui.MessageOptionsBottomSheetDialog

class MessageOptionsClickListener(
        private val dialog : MessageOptionsBottomSheetDialog ,
        private val option : Int
) : View.OnClickListener
{
   override fun onClick(v : View?)
   {
      when (option) {
         0    -> {
            dialog.dismiss()
            dialog.onOptionSelected.invoke(DefaultAction.COPY)
         }
         1    -> {
            // Reporting toggles, so an already reported message yields UNREPORT instead.
            if (dialog.isReported) {
               dialog.dismiss()
               dialog.onOptionSelected.invoke(DefaultAction.UNREPORT)
            } else {
               dialog.dismiss()
               dialog.onOptionSelected.invoke(DefaultAction.REPORT)
            }
         }
         2    -> {
            dialog.dismiss()
            dialog.onOptionSelected.invoke(DefaultAction.DELETE)

         }
         3    -> {
            dialog.dismiss()
            // The resolved state is read after dialog.dismiss(), so message must still be readable
            // then; resolved flags give UNRESOLVE.
            val isResolved = dialog.message.flagDetails.isResolved
            if (isResolved) {
               dialog.onOptionSelected.invoke(DefaultAction.UNRESOLVE)
            } else {
               dialog.onOptionSelected.invoke(DefaultAction.RESOLVE)
            }
         }
         else -> {
            dialog.dismiss()
            dialog.onOptionSelected.invoke(DefaultAction.DETAILS)

         }

      }
   }
}
