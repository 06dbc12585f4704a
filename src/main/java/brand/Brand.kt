// The branding of the forms: name, logo (and whether it shows the name), link and primary colours.
package brand

data class Brand(
    val id: String,
    val name: String,
    val logoWithName: Boolean,
    val linkColor: String,
    val primaryColor: String,
    val logo: String,
)
