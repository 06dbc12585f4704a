// An event of the hidden and archived threads screen, sent to its view model (HiddenAndArchivedViewModel.onEvent).
package app.chat.ui

interface HiddenAndArchivedEvent
