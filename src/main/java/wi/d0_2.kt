// androidx.core's argument checks under their shrunk holder name (wi.d0_2): n rejects a negative value.
package wi

import androidx.core.util.Preconditions

object d0_2 {
    @JvmStatic
    fun n(value: Int): Int = Preconditions.checkArgumentNonnegative(value)
}
