/*
 * Click handler shared by the failed-message sheet's two actions: option 0 invokes
 * onResendMessageSelected, any other value onDeleteMessageSelected, and both then call
 * dialog.dismiss().
 */
package app.chat.thread

import android.view.View
import com.branelor.chat.ui.MessageFailedBottomSheetDialog

class FailedDialogClickListener(
        private val dialog : MessageFailedBottomSheetDialog ,
        private val option : Int
) : View.OnClickListener
{
   override fun onClick(v : View?)
   {
      when (option) {
         0    -> {

            dialog.onResendMessageSelected.invoke()
            dialog.dismiss()

         }
         else -> {
            dialog.onDeleteMessageSelected.invoke()
            dialog.dismiss()

         }

      }

   }

}
