package digest

import java.security.MessageDigest

/** A pooled message digest, reused to hash cache keys. */
class DigestHolder(@JvmField val messageDigest: MessageDigest)
