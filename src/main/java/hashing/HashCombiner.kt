// One step of a data class's hash under the name the chat keys (app.notes.ViewUtils) call; hands on to util.Hashing.
package hashing

object HashCombiner {
    @JvmStatic
    fun combine(value: String, seed: Int, multiplier: Int): Int = util.Hashing.accumulate(value, seed, multiplier)
}
