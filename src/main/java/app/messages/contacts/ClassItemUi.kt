package app.messages.contacts

/** The class row of the contacts screen, under the name the class selection events use. */
typealias ClassItemUi = ClassItemUI
