// Gives the label a screen element shows, worked out when it is asked for.
package app.gesture

interface LabelProvider {
    fun resolveLabel(): String
}
