/*
 * A LiveData observer that hands each value to [block]. [kind] names the call site's shape (8:
 * an activity's LiveData) and does not change what the observer does.
 */
package adapters

import androidx.lifecycle.Observer

class EmitterFunction(
    @JvmField val kind: Int,
    private val block: (Any?) -> Any?,
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        block(value)
    }
}
