// A RUM display's scroll figures (each optional), as j5.g_2.u reads them from JSON.
package j5

class Scroll(
    @JvmField val maxDepth: Number?,
    @JvmField val maxDepthScrollTop: Number?,
    @JvmField val maxScrollHeight: Number?,
    @JvmField val maxScrollHeightTime: Number?,
)
