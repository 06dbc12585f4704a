// One item of a pipeline (shrunk to Ls.G_2): its id and its payload.
package Ls

data class G_2(val id: String, val payload: Any?)
