/*
 * An event of the class stream screen, handed to its view model.
 */
package app.attachments.ui

interface StreamsScreenEvent
