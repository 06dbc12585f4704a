// media3's track selection under shrunk names: m_2 makes the track infos of one track group (j), j_2 is the
// selector's parameters, g_2 one track's info (renderer, group, index in it, parameters, format support).
package V2

import F2.T_2

fun interface m_2 {
    fun j(rendererIndex: Int, group: T_2, formatSupport: IntArray): Bk.Z_2
}

typealias j_2 = androidx.media3.exoplayer.trackselection.DefaultTrackSelector.Parameters

class g_2(
    @JvmField val rendererIndex: Int,
    @JvmField val trackGroup: T_2,
    @JvmField val trackIndex: Int,
    @JvmField val parameters: j_2,
    @JvmField val formatSupport: Int
)
