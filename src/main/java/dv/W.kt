// The text of one received web socket frame, under its shrunk name (dv.W).
package dv

typealias W = String
