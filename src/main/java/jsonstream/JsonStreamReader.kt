/*
 * Gson's JSON reader with its strictness and next token as numbers counted from 1 (strictness 1 lenient, 2 legacy
 * strict, 3 strict; token 10 the end of the document), as app.chat.util6.ChatUtils parses with it.
 */
package jsonstream

import com.google.gson.Strictness
import com.google.gson.stream.JsonReader
import java.io.Reader

class JsonStreamReader(input: Reader) {
    @JvmField
    val jsonReader = JsonReader(input)

    var strictness: Int
        @JvmName("strictnessLevel") get() = jsonReader.strictness.ordinal + 1
        @JvmName("setStrictnessLevel") set(value) {
            jsonReader.strictness = Strictness.values()[value - 1]
        }

    fun setStrictness(level: Int) {
        strictness = level
    }

    fun peek(): Int = jsonReader.peek().ordinal + 1

    override fun toString(): String = jsonReader.toString()
}
