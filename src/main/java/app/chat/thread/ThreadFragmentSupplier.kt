/*
 * Zero-argument supplier where options 0, 1 and 2 return the hosting activity's view-model store,
 * creation extras and factory, and any other option returns the fragment.
 */
package app.chat.thread

import com.branelor.chat.ui.MessagesThreadFragment
import kotlin.jvm.internal.Lambda

class ThreadFragmentSupplier(
        private val fragment : MessagesThreadFragment,
        private val option : Int,
) : Lambda<Any>(0),
        Function0<Any>
{
   override fun invoke() : Any
   {

      // Values taken from the hosting activity, or the fragment itself
      return when (option) {
         0    -> fragment.requireActivity().viewModelStore
         1    -> fragment.requireActivity().defaultViewModelCreationExtras
         2    -> fragment.requireActivity().defaultViewModelProviderFactory
         else -> fragment
      }
   }
}
