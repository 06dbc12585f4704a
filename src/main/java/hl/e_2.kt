// okio's ByteString under its shrunk package (hl).
package hl

typealias e_2 = okio.ByteString
