package observers

import androidx.lifecycle.Observer

/** A LiveData observer that hands each value to [onChanged]; kind 2 is a screen's data observer. */
class ObserverAdapter(private val kind: Int, private val onChanged: Function1<*, *>) : Observer<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        when (kind) {
            else -> (onChanged as (Any?) -> Unit)(value)
        }
    }
}
