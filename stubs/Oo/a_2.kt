// The chat SDK's ChatParser under its shrunk name (Oo.a_2): b reads JSON text as a class, or answers the error.
package Oo

import io.getstream.result.Result

interface a_2 {
    fun <T : Any> b(type: Class<T>, json: String): Result<T>
}
