// The CCT log batch and response under shrunk names: m_2 is a batch of log requests, u_2 the server's answer
// with the wait in ms before the next request (a), read from its JSON body.
package Pi

import org.json.JSONObject
import java.io.Reader

class m_2(@JvmField val logRequests: List<Any?>)

class u_2(@JvmField val a: Long) {
    companion object {
        @JvmStatic
        fun a(reader: Reader): u_2 {
            val body = JSONObject(reader.readText())
            return u_2(body.optString("nextRequestWaitMillis", "0").toLongOrNull() ?: 0L)
        }
    }
}
