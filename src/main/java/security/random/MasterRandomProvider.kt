/*
 * Supplies a new SecureRandom on every invocation, usable as a function value.
 */
package security.random

import java.security.SecureRandom

object MasterRandomProvider : () -> SecureRandom {
    override fun invoke(): SecureRandom {
        return SecureRandom()
    }
}
