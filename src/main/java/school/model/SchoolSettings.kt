/*
 * Per-school settings: three on/off flags plus two pieces of text.
 */
package school.model

data class SchoolSettings(
    val isHomeScreenEnabled: Boolean,
    val isCombinedFeedEnabled: Boolean,
    val isFormsEnabled: Boolean,
    val toggleMediaText: String,
    val schoolsMenuButtonText: String
)
