// Writes one element of a batch (TaggedHolder kind 23 writes through one on a background executor).
package app.util4

interface DataWriter {
    fun write(element: Any)
}
