// Makes the SHA-256 digests a key-hashing pool hands out when it has none left.
package mapping

import digest.DigestHolder
import java.security.MessageDigest

class DigestContainerFactory(@JvmField val kind: Int) : () -> DigestHolder {
    override fun invoke(): DigestHolder = DigestHolder(MessageDigest.getInstance("SHA-256"))
}
