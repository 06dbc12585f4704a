package app.esignature

import java.util.concurrent.ConcurrentHashMap

/**
 * The form each address was last mailed a one-time code for, so the code typed later is checked
 * for that same form.
 */
internal object OtpForms {
    private val formsByEmail = ConcurrentHashMap<String, String>()

    fun remember(email: String, formId: String) {
        formsByEmail[email] = formId
    }

    /** The form [email] was mailed a code for; "" when none was sent from this process. */
    fun formFor(email: String): String = formsByEmail[email].orEmpty()
}
