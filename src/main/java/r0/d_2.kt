// Compose ui's Alignment.Companion under its shrunk name (r0.d_2): its fifteen alignments in their declaration order, B (TopStart) to P (End).
package r0

import androidx.compose.ui.Alignment

object d_2 {
    @JvmField val B: Alignment = Alignment.TopStart
    @JvmField val C: Alignment = Alignment.TopCenter
    @JvmField val D: Alignment = Alignment.TopEnd
    @JvmField val E: Alignment = Alignment.CenterStart
    @JvmField val F: Alignment = Alignment.Center
    @JvmField val G: Alignment = Alignment.CenterEnd
    @JvmField val H: Alignment = Alignment.BottomStart
    @JvmField val I: Alignment = Alignment.BottomCenter
    @JvmField val J: Alignment = Alignment.BottomEnd
    @JvmField val K: Alignment.Vertical = Alignment.Top
    @JvmField val L: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val M: Alignment.Vertical = Alignment.Bottom
    @JvmField val N: Alignment.Horizontal = Alignment.Start
    @JvmField val O: Alignment.Horizontal = Alignment.CenterHorizontally
    @JvmField val P: Alignment.Horizontal = Alignment.End
}
