// Tink's AES-EAX and AES-GCM-SIV keys, their parameters and output-prefix variants.
package aead

import com.google.crypto.tink.aead.AesEaxParameters
import com.google.crypto.tink.aead.AesGcmSivParameters

object AeadVariant {
    @JvmField val EAX_NO_PREFIX: AesEaxParameters.Variant = AesEaxParameters.Variant.NO_PREFIX
    @JvmField val EAX_CRUNCHY: AesEaxParameters.Variant = AesEaxParameters.Variant.CRUNCHY
    @JvmField val EAX_TINK: AesEaxParameters.Variant = AesEaxParameters.Variant.TINK
    @JvmField val GCM_SIV_NO_PREFIX: AesGcmSivParameters.Variant = AesGcmSivParameters.Variant.NO_PREFIX
    @JvmField val GCM_SIV_CRUNCHY: AesGcmSivParameters.Variant = AesGcmSivParameters.Variant.CRUNCHY
    @JvmField val GCM_SIV_TINK: AesGcmSivParameters.Variant = AesGcmSivParameters.Variant.TINK
}
