/*
 * The organizations API's replies: a school of the client with its menu sections and settings, and
 * their mapping to the app's School.
 */
package organizationapi

import com.google.gson.annotations.SerializedName
import java.time.ZoneId
import school.model.Filter
import school.model.FilterType
import school.model.School
import school.model.SchoolSettings
import school.model.Section

data class OrganizationDTO(
    val id: Long,
    val name: String?,
    val position: Int?,
    @SerializedName("logo_url") val logoUrl: String?,
    @SerializedName("time_zone") val timeZone: String?,
    val sections: List<OrganizationSectionDTO>?,
    val settings: OrganizationSettingsDTO?,
)

data class OrganizationSectionDTO(
    val id: Long,
    val name: String?,
    val icon: String?,
    val type: String?,
    val position: Int?,
    val url: String?,
    /** The section's filters (an athletics section's teams); none when absent. */
    val filters: List<OrganizationFilterDTO>? = null,
    /** A forms section's form: the URL it is read from (FormsFragment); none for other sections. */
    val forms: String? = null,
)

data class OrganizationFilterDTO(
    val id: Long,
    val name: String?,
    val position: Int?,
)

data class OrganizationSettingsDTO(
    @SerializedName("is_home_screen_enabled") val isHomeScreenEnabled: Boolean?,
    @SerializedName("is_combined_feed_enabled") val isCombinedFeedEnabled: Boolean?,
    @SerializedName("is_forms_enabled") val isFormsEnabled: Boolean?,
    @SerializedName("toggle_media_text") val toggleMediaText: String?,
    @SerializedName("schools_menu_button_text") val schoolsMenuButtonText: String?,
)

/**
 * A school as the app keeps it: sections in their position order, a section type the app has no
 * screen for as UNKNOWN, and the device's zone when the school names none (or one it can't read).
 * A school starts as no favourite; the local store keeps the user's choice.
 */
fun OrganizationDTO.toSchool(): School =
    School(
        id = id,
        name = name.orEmpty(),
        position = position ?: 0,
        sections = sections.orEmpty().sortedBy { it.position ?: 0 }.map { it.toSection() },
        isFavourite = false,
        settings = SchoolSettings(
            isHomeScreenEnabled = settings?.isHomeScreenEnabled ?: false,
            isCombinedFeedEnabled = settings?.isCombinedFeedEnabled ?: false,
            isFormsEnabled = settings?.isFormsEnabled ?: false,
            toggleMediaText = settings?.toggleMediaText.orEmpty(),
            schoolsMenuButtonText = settings?.schoolsMenuButtonText.orEmpty(),
        ),
        logoUrl = logoUrl.orEmpty(),
        timeZone = runCatching { ZoneId.of(timeZone) }.getOrElse { ZoneId.systemDefault() },
    )

fun OrganizationSectionDTO.toSection(): Section =
    Section(
        id = id,
        name = name.orEmpty(),
        icon = icon.orEmpty(),
        type = FilterType.entries.firstOrNull { it.name.equals(type, ignoreCase = true) } ?: FilterType.UNKNOWN,
        position = position ?: 0,
        url = url.orEmpty(),
        forms = forms.orEmpty(),
        filters = filters.orEmpty().sortedBy { it.position ?: 0 }.map { Filter(it.id, it.name.orEmpty(), it.position ?: 0) },
    )
