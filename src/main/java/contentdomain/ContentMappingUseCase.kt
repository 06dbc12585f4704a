/*
 * Maps the school content's items for the screens.
 */
package contentdomain

import contentdata.ContentRepository
import contentmapping.ContentItemMapper
import settingsdomain.SettingsUseCase

class ContentMappingUseCase(
    @JvmField val repository: ContentRepository,
    @JvmField val itemMapper: ContentItemMapper,
    @JvmField val settings: SettingsUseCase,
)
