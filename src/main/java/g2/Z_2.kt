// The final state of a data store (shrunk to g2.Z_2): the store is closed and reads no more.
package g2

object Z_2
