// A link shown on the dining screen (the non-discrimination statement): the page's address and its title.
package dining.model

data class DiningLinkUi(
    val url: String,
    val title: String,
)
