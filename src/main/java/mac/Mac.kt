// Tink's AES-CMAC and HMAC keys, their parameters and output-prefix variants.
package mac

import com.google.crypto.tink.mac.AesCmacParameters
import com.google.crypto.tink.mac.HmacParameters

/**
 * Tink's own HmacKey type, which can be handed to Tink APIs as it is.
 */
typealias HmacKey = com.google.crypto.tink.mac.HmacKey

/**
 * The variant sets how a tag is framed: NO_PREFIX gives the bare tag, while TINK, LEGACY and
 * CRUNCHY put a five-byte prefix holding the key id in front of it.
 */
object MacVariant {
    @JvmField val CMAC_NO_PREFIX: AesCmacParameters.Variant = AesCmacParameters.Variant.NO_PREFIX
    @JvmField val CMAC_LEGACY: AesCmacParameters.Variant = AesCmacParameters.Variant.LEGACY
    @JvmField val CMAC_CRUNCHY: AesCmacParameters.Variant = AesCmacParameters.Variant.CRUNCHY
    @JvmField val CMAC_TINK: AesCmacParameters.Variant = AesCmacParameters.Variant.TINK
    @JvmField val HMAC_NO_PREFIX: HmacParameters.Variant = HmacParameters.Variant.NO_PREFIX
    @JvmField val HMAC_LEGACY: HmacParameters.Variant = HmacParameters.Variant.LEGACY
    @JvmField val HMAC_CRUNCHY: HmacParameters.Variant = HmacParameters.Variant.CRUNCHY
    @JvmField val HMAC_TINK: HmacParameters.Variant = HmacParameters.Variant.TINK
}
