// The sheet's input handlers by kind: 5 the consent checkbox (Boolean), 6 the whole code typed or pasted (String).
package optin

class OptInInput(private val kind: Int, private val onEvent: (Any?) -> Unit) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        onEvent(
            when (kind) {
                5 -> OptInEvent.ConsentChanged(value as Boolean)
                6 -> OptInEvent.CodeChanged(value as String)
                else -> throw IllegalArgumentException("Unknown opt-in input $kind")
            }
        )
    }
}
