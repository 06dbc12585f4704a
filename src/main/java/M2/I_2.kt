/*
 * media3's player implementation under its shrunk name, with the members its renderer-ready runnable
 * (app.livefeed.ui.PostedAction kind 3) reads: its renderer slots (B) and its analytics collector (X). RendererSlot
 * holds a slot's renderer (e), e_2 a renderer's track type (C).
 */
package M2

class I_2(@JvmField val B: Array<RendererSlot>, @JvmField val X: N2.AnalyticsSink)

class RendererSlot(@JvmField val e: Any?)

class e_2(@JvmField val C: Int)
