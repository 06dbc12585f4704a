// A language option as util.LanguageOptionItem draws it, under its shrunk name (zp.a_2): a is its picture (a flag).
package zp

import androidx.compose.ui.graphics.painter.Painter

class a_2(@JvmField val a: Painter)
