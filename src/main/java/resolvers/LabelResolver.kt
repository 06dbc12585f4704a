// Works out a label (a screen element's text) from the current state.
package resolvers

fun interface LabelResolver {
    suspend fun resolveLabel(): String
}
