/*
 * Kotlin's charsets under the shrunk name the decompiled code uses (qu.a_2.b, the UTF-8 charset).
 */
package qu

import java.nio.charset.Charset

object a_2 {
    @JvmField
    val b: Charset = Charsets.UTF_8
}
