package transport

import io.ktor.utils.io.ByteReadChannel

/** A response body still to be read from [channel]. */
class ChannelBody(val channel: ByteReadChannel)
