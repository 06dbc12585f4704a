// The chat SDK's web socket error event under its shrunk name (ep.e0_2): the network error a socket message carried.
package ep

import io.getstream.result.Error

class e0_2(@JvmField val a: Error.NetworkError)
