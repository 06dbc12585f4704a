// The chat SDK's CDN image-resizing setting under its shrunk name (Ir.a_2).
package Ir

typealias a_2 = io.getstream.chat.android.ui.common.images.resizing.StreamCdnImageResizing
