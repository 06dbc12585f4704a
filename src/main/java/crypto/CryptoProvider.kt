package crypto

import java.security.Provider

/** Creates a JCA engine for [algorithm], from [provider] when one is given. */
interface CryptoProvider {
    fun createCryptoInstance(algorithm: String, provider: Provider?): Any
}
