package school.model

/**
 * The kind of content a school menu section shows; UNKNOWN for a section the app has no screen for.
 */
enum class FilterType {
    NEWS,
    EVENTS,
    ATHLETICS,
    DINING,
    LIVE_FEED,
    FORMS,
    PAGES,
    NOTIFICATIONS,
    UNKNOWN,
    // The staff directory; the More menu opens it as its section screen (ordinal 9).
    STAFF,
    // Platform section kinds the More menu opens no screen for (ordinals 10 and 12).
    DOCUMENTS,
    // The school's forms (forms v2): the More menu opens their searchable list (ordinal 11).
    FORMS_V2,
    SOCIAL_MEDIA,
    // The class forms a guardian got, per ward: the More menu drops its pending form and opens them (ordinal 13).
    ROOMS_FORMS,
    // A section that is one form (its id is the form's): the More menu opens the form (FormActionTask kind 0, ordinal 14).
    FORM,
    // The platform's settings section (RemoteSectionType.SETTINGS); the More menu opens it as a section (ordinal 15).
    SETTINGS,
    // The school's help link: the More menu's last row (MoreItemsContent shows it under the help title,
    // FormActionTask kind 0 opens the link: ordinal 16).
    HELP,
}
