package app.forms.model

/**
 * A form's settings, under the name Attributes gives them: where the form is shown and whether
 * answers are e-mailed, as the forms API sends them (SettingsDTO). Attributes builds the default,
 * all off, when a form has none.
 */
data class GetNotificationsUseCase(
    val directLinkVisibility: Boolean = false,
    val schoolMobileAppVisibility: Boolean = false,
    val schoolWebsiteVisibility: Boolean = false,
    val sendEmailNotifications: Boolean = false,
)
