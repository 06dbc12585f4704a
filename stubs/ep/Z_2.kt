/*
 * The chat SDK's socket error message under its shrunk name (ep.Z_2): the error the server sent
 * over the socket (ep.S_2: its code, message and HTTP status), as the JSON parser reads it.
 */
package ep

import com.google.gson.annotations.SerializedName

class Z_2(@JvmField @SerializedName("error") val a: S_2?)

class S_2(
    @JvmField @SerializedName("code") val a: Int,
    @JvmField @SerializedName("message") val b: String,
    @JvmField @SerializedName("StatusCode") val c: Int,
)
