/*
 * Suspend call that passes dataStore.a and the localised privacy education banner description to
 * SnackbarHostState.b.
 */
package app.chat.thread

import U.y1_2
import android.content.Context
import com.branelor.chat.R

class StringResourceLoader(
        private val dataStore : y1_2 ,

        private val context : Context,

        )
{

   suspend operator fun invoke()
   {
      dataStore.a.showSnackbar(context.getString(R.string.message_privacy_education_banner_desc))


   }

}
