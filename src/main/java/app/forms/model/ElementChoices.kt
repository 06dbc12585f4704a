/*
 * An element's choices as an untyped map, together with its links.
 */
package app.forms.model

data class ElementChoices(
    val data: Map<*, *>,
    val links: FormLinks
)
