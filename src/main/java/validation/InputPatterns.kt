/*
 * Patterns that input fields are checked against. VALID_INPUT is an e-mail address (the e-signature
 * e-mail step enables its button only for one).
 */
package validation

import android.util.Patterns
import java.util.regex.Pattern

object InputPatterns {
    @JvmField
    val VALID_INPUT: Pattern = Patterns.EMAIL_ADDRESS
}
