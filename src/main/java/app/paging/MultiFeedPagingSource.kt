/*
 * Serves one Paging 3 source that loads one of five feeds, picked by which constructor built it.
 * Live feed, news, announcements and forms are paged by integer page numbers starting at 1, while
 * chat attachments are paged by string cursors. Each constructor sets kind and fills only the
 * fields its feed needs, leaving the other lateinit fields unset, so both overrides must branch on
 * kind before reading any of them. load calls the feed's backend with the key and loadSize, maps
 * the response into UI models, and returns a Page with the neighbouring keys, or an Error when the
 * call does not succeed.
 */
package app.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.branelor.attachments.ui.models.AttachmentUI
import com.branelor.media.formsv2.details.models.FormV2UI
import com.branelor.media.news.ui.model.NewsUI
import com.branelor.rooms.notification.center.provider.domain.models.ActivityFilterType
import app.continuations.UnreadCountFetcher
import extensions.isSuccess
import forms.GetActiveFormsUseCase
import forms.ActiveFormsPage
import app.intents.ApolloBuilder
import app.intents.LiveFeedMapper
import livefeed.LiveFeedItem
import branelor.mappers.ModelMappers
import mapping.ModelMapper
import app.remote.ApiCallHandler
import app.chat.repository2.ChatRepositoryImpl
import result.Success
import app.chat.thread.MessageMapper
import util.CommonUtils

//take args to distinguish feeds
class MultiFeedPagingSource : PagingSource<Any, Any> {

    // Which feed this source loads, set by the constructor used
    private val kind: Int

    /**
     * Used only when kind is NEWS; reading these lateinit fields under another kind throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var apolloBuilder: ApolloBuilder
    private lateinit var modelMapper1: ModelMapper
    private var classroomId: Long? = null

    /**
     * Used only when kind is LIVE_FEED; schoolId may be null and is passed on unchanged.
     */
    private lateinit var apiCallHandler: ApiCallHandler
    private lateinit var liveFeedMapper: LiveFeedMapper
    private var schoolId: Long? = null

    /**
     * Used only when kind is ANNOUNCEMENTS.
     */
    private lateinit var unreadCountFetcher: UnreadCountFetcher
    private lateinit var activityFilterType: ActivityFilterType
    private lateinit var modelMapper2: ModelMapper

    /**
     * Used only when kind is FORMS; campaignId holds the constructor's search argument.
     */
    private lateinit var modelMapper3: ModelMappers
    private lateinit var getActiveFormsUseCase: GetActiveFormsUseCase
    private lateinit var campaignId: String

    //for chats
    private lateinit var modelMapper4: MessageMapper
    /**
     * Used only by the cursor-paged chat branch; chatId may be null and is passed to fetchMessages
     * as is.
     */
    private lateinit var chatRepository: ChatRepositoryImpl
    private var chatId: String? = null

    /**
     * Builds a NEWS source; classroomId may be null and is forwarded to getNewsArticles unchanged.
     */
    constructor(
        getNewsArticlesUseCase: ApolloBuilder,
        mapper: ModelMapper,
        classroomId: Long?,
    ) {
        this.kind = NEWS
        this.apolloBuilder = getNewsArticlesUseCase
        this.modelMapper1 = mapper
        this.classroomId = classroomId
    }

    constructor(
        getLiveFeedListUseCase: ApiCallHandler,
        mapper: LiveFeedMapper,
        schoolId: Long?,
    ) {
        this.kind = LIVE_FEED
        this.apiCallHandler = getLiveFeedListUseCase
        this.liveFeedMapper = mapper
        this.schoolId = schoolId
    }

    /**
     * Builds an ANNOUNCEMENTS source; activityType later decides whether an unread filter name is
     * sent with each request.
     */
    constructor(
        getAnnouncementsUseCase: UnreadCountFetcher,
        activityType: ActivityFilterType,
        mapper: ModelMapper,
    ) {
        this.kind = ANNOUNCEMENTS
        this.unreadCountFetcher = getAnnouncementsUseCase
        this.activityFilterType = activityType
        this.modelMapper2 = mapper
    }

    constructor(
        getActiveFormsV2OnFormsPageUseCase: GetActiveFormsUseCase,
        mapper: ModelMappers,
        search: String,
    ) {
        this.kind = FORMS
        this.getActiveFormsUseCase = getActiveFormsV2OnFormsPageUseCase
        this.modelMapper3 = mapper
        this.campaignId = search
    }

    constructor(
        repository: ChatRepositoryImpl,
        mapper: MessageMapper,
        chatId: String?,
    ) {
        this.kind = CHAT
        this.chatRepository = repository
        this.modelMapper4 = mapper
        this.chatId = chatId
    }

    /**
     * For the numbered feeds, it finds the page nearest the anchor and returns that page's own
     * number. For example, prevKey 2 gives 3, and a first page with prevKey null and nextKey 2
     * gives 1. With no anchor, it returns null and load starts at page 1. Chat returns null, which
     * load turns into a request with no cursor.
     */
    override fun getRefreshKey(state: PagingState<Any, Any>): Any? {
        return when (kind) {
            CHAT -> null
            else -> {
                state.anchorPosition?.let { anchorPosition ->
                    val anchorPage = state.closestPageToPosition(anchorPosition)
                    (anchorPage?.prevKey as Int?)?.plus(1)
                        ?: (anchorPage?.nextKey as Int?)?.minus(1)
                }
            }
        }
    }

    override suspend fun load(params: LoadParams<Any>): LoadResult<Any, Any> {
        return when (kind) {
            LIVE_FEED -> {
                // A null key, on the first load or on a refresh with no key, means page 1.
                val page = params.key as Int? ?: 1
                val result = apiCallHandler.getLiveFeedList(schoolId, page, params.loadSize)
                // Any result that is not a success becomes an Error wrapping a bare Exception, so
                // the backend's cause is not passed to the Paging library.
                if (!result.isSuccess()) {
                    LoadResult.Error(Exception())
                } else {
                    // The cast to Success depends on isSuccess having returned true just above.
                    val liveFeedPage = (result as Success<LiveFeedPage>).result
                    val items = ArrayList<LiveFeedItem>()
                    liveFeedPage.liveFeedList.forEach { entry ->
                        val attachments = ArrayList<AttachmentUI>()
                        entry.attachments.forEach { attachment ->
                            attachments.add(
                                AttachmentUI(attachment.id.toString(), attachment.name, attachment.url, "image/*")
                            )
                        }
                        items.add(
                            LiveFeedItem(
                                entry.id,
                                entry.title,
                                entry.description,
                                entry.date,
                                entry.authorName,
                                attachments
                            )
                        )
                    }
                    // Example: page 3 of 5 gives prevKey 2 and nextKey 4. Page 5 of 5 gives a null
                    // nextKey, which ends appending. Page 1 gives a null prevKey, which ends
                    // prepending.
                    val prevKey = if (page > 1) page - 1 else null
                    val nextKey = if (page < liveFeedPage.totalPages) page + 1 else null
                    LoadResult.Page(
                        data = items,
                        prevKey = prevKey,
                        nextKey = nextKey,
                        // pages are numbered from 1, so the items before this page fill the previous pages
                        itemsBefore = (prevKey ?: 0) * params.loadSize,
                        itemsAfter = LoadResult.Page.COUNT_UNDEFINED
                    )
                }
            }

            NEWS -> {
                val page = params.key as Int? ?: 1
                val result = apolloBuilder.getNewsArticles(classroomId, page, params.loadSize)
                if (!result.isSuccess()) {
                    LoadResult.Error(Exception())
                } else {
                    val newsArticles = (result as Success<NewsArticlesPage>).result
                    // Copies each article's fields, in order, into a NewsUI, with no filtering, so
                    // the page holds exactly what the backend returned.
                    val items = newsArticles.newsArticleList.map { article ->
                        NewsUI(
                            article.id,
                            article.title,
                            article.body,
                            article.preview,
                            article.timeAgo,
                            article.author,
                            article.authorAvatar,
                            article.coverImage,
                            article.url,
                            article.images
                        )
                    }
                    val prevKey = if (page > 1) page - 1 else null
                    val nextKey = if (page < newsArticles.totalPages) page + 1 else null
                    // With loadSize 20, page 3 reports 40 items before it.
                    LoadResult.Page(
                        data = items,
                        prevKey = prevKey,
                        nextKey = nextKey,
                        itemsBefore = (prevKey ?: 0) * params.loadSize,
                        itemsAfter = LoadResult.Page.COUNT_UNDEFINED
                    )
                }
            }

            ANNOUNCEMENTS -> {
                val page = params.key as Int? ?: 1
                // The page number goes out as a String. The filter name is sent only for
                // ACTIVITY_FILTER_UNREAD; every other filter type sends null.
                val result = unreadCountFetcher.getAnnouncements(
                    params.loadSize,
                    page.toString(),
                    activityFilterType.takeIf { it == ActivityFilterType.ACTIVITY_FILTER_UNREAD }?.name
                )
                if (!result.isSuccess()) {
                    LoadResult.Error(Exception())
                } else {
                    // Unlike the other branches, this one reads result.data directly, with no cast
                    // to Success.
                    val announcements = modelMapper2.mapAnnouncements(result.data)
                    val token = result.data.nextPageToken
                    // no further page once the token is empty or this page had no items
                    val nextPageToken = if (token.isEmpty() || announcements.isEmpty()) null else token
                    val items = modelMapper2.mapAnnouncements(result.data)
                    // Only the page number decides prevKey. nextKey instead comes from the backend
                    // token converted with toInt, so the token must be a decimal number, and the
                    // next load reads it back as its Int page.
                    val prevKey = if (page > 1) page - 1 else null
                    LoadResult.Page(
                        data = items,
                        prevKey = prevKey,
                        nextKey = nextPageToken?.toInt(),
                        itemsBefore = (prevKey ?: 0) * params.loadSize,
                        itemsAfter = LoadResult.Page.COUNT_UNDEFINED
                    )
                }
            }

            FORMS -> {
                val page = params.key as Int? ?: 1
                // The search string stored in campaignId is sent together with the page number and
                // loadSize.
                val result = getActiveFormsUseCase.getActiveForms(campaignId, page, params.loadSize)
                if (!result.isSuccess()) {
                    LoadResult.Error(Exception())
                } else {
                    val formsResponse = (result as Success<ActiveFormsPage>).result
                    val items = formsResponse.forms.map { form ->
                        FormV2UI(form.id, form.title, form.description, form.createdAt, form.updatedAt, form.url)
                    }
                    // The keys follow the same totalPages rule as the live feed and news branches.
                    val prevKey = if (page > 1) page - 1 else null
                    val nextKey = if (page < formsResponse.totalPages) page + 1 else null
                    LoadResult.Page(
                        data = items,
                        prevKey = prevKey,
                        nextKey = nextKey,
                        itemsBefore = (prevKey ?: 0) * params.loadSize,
                        itemsAfter = LoadResult.Page.COUNT_UNDEFINED
                    )
                }
            }

            else -> {
                // Chat keys are cursor Strings. A null key becomes an empty string and is then
                // turned into a null cursor, so the first load and every refresh fetch with no
                // cursor.
                val page = params.key as String? ?: ""
                val validPage = if (page.isBlank()) null else page
                val result = chatRepository.fetchMessages(chatId, validPage)
                if (!result.isSuccess()) {
                    LoadResult.Error(Exception())
                } else {
                    val messagesPage = (result as Success<ChatAttachmentsPage>).result
                    // Flattens every message's attachments into one list, each mapped with the
                    // createdAt of its message. Messages with no attachments add nothing, so a
                    // page can be empty while its cursors still lead on.
                    val extract = messagesPage.messages.flatMap { message ->
                        message.messageAttachments.map { ma -> modelMapper4.toAttachmentUI(ma, message.createdAt) }
                    }

                    // An empty prevCursor becomes null, which stops prepending.
                    val prevKey = messagesPage.prevCursor.let {
                        if (it.isEmpty()) {
                            null
                        } else {
                            it
                        }
                    }
                    var nextKey: String? = null
                    // A next cursor is kept only when it is non-empty and CommonUtils.isValidText
                    // accepts the page's code; otherwise appending stops.
                    if (messagesPage.nextCursor.isNotEmpty() && CommonUtils.isValidText(messagesPage.code)) {
                        nextKey = messagesPage.nextCursor
                    }
                    // No itemsBefore or itemsAfter is given here, so both counts stay undefined
                    // and chat pages show no placeholders.
                    LoadResult.Page(
                        data = extract,
                        prevKey = prevKey,
                        nextKey = nextKey
                    )
                }
            }
        }
    }

    /**
     * Kind codes set by the constructors. load has no CHAT case, so CHAT reaches its else branch,
     * while getRefreshKey matches CHAT by name.
     */
    private companion object {
        const val LIVE_FEED = 0
        const val NEWS = 1
        const val ANNOUNCEMENTS = 2
        const val FORMS = 3
        const val CHAT = 4
    }
}
