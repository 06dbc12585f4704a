// The e-mail address pattern the e-signature step checks typed addresses against.
package V1

import android.util.Patterns
import java.util.regex.Pattern

object EmailPatterns {
    val email: Pattern = Patterns.EMAIL_ADDRESS
}
