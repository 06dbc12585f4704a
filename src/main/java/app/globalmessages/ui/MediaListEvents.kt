/*
 * The channel media screen's events, one handler each in GlobalMessagesViewModel.
 */
package app.globalmessages.ui

/** Reads the channel id from the screen's arguments. */
object LoadChannel

/** Reads the channel itself, once its id is known. */
object LoadChannelDetails

/** Reads the current chat user. */
object LoadUser

object MediaLoaded

object FilesLoaded

object MediaLoadFailed

object FilesLoadFailed

/** Loads the media list again after an error. */
object RetryMedia

/** Loads the files list again after an error. */
object RetryFiles

object DismissMediaError

object DismissFilesError

/** Switches the viewer between full screen and the list. */
object ToggleFullscreen

object ExitFullscreen
