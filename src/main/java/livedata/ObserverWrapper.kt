/*
 * A LiveData observer that hands each value to a function (a merged lambda of the screen).
 */
package livedata

import androidx.lifecycle.Observer

class ObserverWrapper(private val block: (Any?) -> Any?) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        block(value)
    }
}
