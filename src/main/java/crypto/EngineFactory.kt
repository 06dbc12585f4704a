package crypto

import java.security.Provider

/** Creates a JCA engine (a digest or a key agreement) for [algorithm], from [provider] when given. */
interface EngineFactory {
    fun getDigestOrCipher(algorithm: String, provider: Provider?): Any
}
