package decoration

import androidx.compose.runtime.Composer
import lambdas.LambdaBlock

/** The text field's decoration (kind 2): the caller's decoration box around the inner text field. */
class DecorationContent(private val decorationBox: LambdaBlock, private val kind: Int) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(innerTextField: Any?, composer: Composer, changed: Int) {
        decorationBox(innerTextField, composer, changed and 0xe)
    }
}
