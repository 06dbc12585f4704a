/*
 * The forms section's repository under the name its Java mapper (FormsResponseMapper) reads it by:
 * the remote source its form is fetched and answered through, and the feed mapper of the section.
 * The screen's view model knows it as FormsRepository.
 */
package app.forms.mapper

import app.intents.LiveFeedMapper
import javax.inject.Inject

class ClassesMapper @Inject constructor(
    @JvmField val remoteSource: FormsRemoteSource,
    @JvmField val feedMapper: LiveFeedMapper,
)
