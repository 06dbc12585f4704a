/*
 * A school feature picked by the icon name the platform sends with a menu entry. Only the fallback
 * is known so far: every icon resolves to DEFAULT until a feature lists its icons here.
 */
package app.model

enum class Feature(val features: List<String>) {
    DEFAULT(emptyList()),
}
