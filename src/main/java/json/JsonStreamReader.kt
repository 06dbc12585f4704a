/*
 * Gson's streaming JSON reader, with the strictness set by number as the shrunk converter code does:
 * 1 lenient, 2 legacy strict (Gson's default), 3 strict: the Strictness constants counted from one.
 */
package json

import com.google.gson.Strictness
import com.google.gson.stream.JsonReader
import java.io.Reader

class JsonStreamReader(reader: Reader) : JsonReader(reader) {

    fun setMode(mode: Int) {
        strictness = Strictness.entries[mode - 1]
    }
}
