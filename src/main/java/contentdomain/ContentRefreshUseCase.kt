/*
 * Refreshes the school content.
 */
package contentdomain

import app.misc.AppHelper
import contentdata.ContentRepository
import settingsdomain.SettingsUseCase

/**
 * Holds the repository, dispatchers and settings as public fields and declares no methods of its
 * own.
 */
class ContentRefreshUseCase(
    @JvmField val repository: ContentRepository,
    @JvmField val dispatchers: AppHelper,
    @JvmField val settings: SettingsUseCase,
)
