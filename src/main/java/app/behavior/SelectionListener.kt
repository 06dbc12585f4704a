/*
 * Passes a picked filter to onChange unless it equals exclude, and always calls onDone afterwards.
 */
package app.behavior

class SelectionListener(
    private val exclude: ClassFilter,
    private val onChange: (ClassFilter) -> Unit,
    private val onDone: () -> Unit,
) :
    (ClassFilter) -> Unit {
    override fun invoke(it: ClassFilter) {
        if (it != exclude) onChange(it)
        onDone()

    }

}
