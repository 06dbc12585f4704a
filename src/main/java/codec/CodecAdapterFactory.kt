package codec

import com.google.crypto.tink.internal.CodecSetup
import java.io.IOException

/** Creates, configures and starts the codec [configuration] describes. */
interface CodecAdapterFactory {
    @Throws(IOException::class)
    fun createCodecAdapter(configuration: CodecSetup): CodecAdapter
}
