package app.classroom.info

/**
 * An event of the class info screen, handed to its view model.
 */
interface EventPayload
