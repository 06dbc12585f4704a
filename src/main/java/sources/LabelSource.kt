// Loads a label (a screen element's text) from where it is kept.
package sources

fun interface LabelSource {
    suspend fun loadLabel(): String
}
