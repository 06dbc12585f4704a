/*
 * The remote source of the school content: the content API, its mapper and cache, the base URL
 * and HTTP client, the dispatchers and the settings of the school.
 */
package contentdata

import app.misc.AppHelper
import app.support.ProviderFactory
import contentapi.ContentApi
import contentcache.ContentCache
import contentmapping.ContentMapper
import core.CompositeSource
import settingsdomain.SettingsUseCase

class ContentRemoteSource(
    @JvmField val api: ContentApi,
    @JvmField val mapper: ContentMapper,
    @JvmField val options: ProviderFactory,
    @JvmField val cache: ContentCache,
    @JvmField val httpSource: CompositeSource,
    @JvmField val dispatchers: AppHelper,
    @JvmField val settings: SettingsUseCase,
)
