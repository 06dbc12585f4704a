package app.monitoring

import java.security.Provider

/**
 * Creates a JCA engine (a Cipher, Mac or key generator, depending on the implementation) for
 * [algorithm], from [provider] when one is given.
 */
interface GetClassesListUseCase {
    fun createInstance(algorithm: String, provider: Provider?): Any
}
