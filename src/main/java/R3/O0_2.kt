// Paging's PageFetcherSnapshot as RemoteSource reads it (shrunk name): g is its hint handler, a RemoteSource of the hint kind.
package R3

import app.remote2.RemoteSource

class O0_2(@JvmField val g: RemoteSource)
