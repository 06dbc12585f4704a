/*
 * Branding for one school: logo, primary colour and links colour.
 */
package school.model

data class SchoolBranding(
    val id: Long,
    val schoolId: Long,
    val schoolName: String,
    val logo: String,
    val primaryColor: PrimaryColor,
    val linksColor: LinksColor,
)
