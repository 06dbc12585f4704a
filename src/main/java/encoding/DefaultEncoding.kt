package encoding

import java.nio.charset.Charset

/** The charset URLs are encoded and decoded with. */
object DefaultEncoding {
    @JvmField
    val charset: Charset = Charsets.UTF_8
}
