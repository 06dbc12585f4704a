/*
 * Serves one paging source that loads classwork assignments, file or media attachments, or forms,
 * depending on the constructor used, and maps each page to UI models. Every constructor stores its
 * dependencies in the same Any-typed fields and sets sourceType. load branches on sourceType and
 * casts those fields back to the types that constructor stored. The load key is a page token: the
 * first load has none, and each page returns its next token, or null when that token is empty or
 * absent. The classwork branch also reads the filter property and the class repository's current
 * state on every load.
 */
package app.classwork.loader

import app.answers.FormStatus
import app.assignments.AssignmentSubmissionUI
import app.assignments.AssignmentUI2
import app.assignments.SubmissionStatus
import app.chat.organization.isSuccess
import app.chat2.GetStreamUserUseCase
import app.forms.model.FormsResponse
import app.messages.MessageAttachmentMapper
import app.streams.StreamRemoteSource
import branelor.mappers.ModelMappers
import attachments.AttachmentType
import io.getstream.result.Result.Failure as ChannelFailure
import classroom.ClassworkFilter
import classroom.StreamAssignment
import classroom.StreamList
import com.branelor.forms.ui.models.AttributesUI
import com.branelor.rooms.forms.provider.repository.remote.api.models.FormAttributesDTO
import com.branelor.forms.ui.models.FormItemUI
import com.branelor.forms.ui.models.OwnerUI
import com.google.android.gms.internal.measurement.D1_2
import composer.ComposerLifecycle
import extensions.orFalse
import forms.GetFormsUseCase
import io.getstream.chat.android.models.User
import java.util.Calendar
import java.util.Date
import java.util.Locale
import androidx.paging.PagingSource as ChatSearchRequest
import androidx.paging.PagingState as FunctionReference2
import paging.SearchError
import androidx.paging.PagingSource.LoadResult as SearchMessageResult
import paging.SearchPage
import androidx.paging.PagingSource.LoadParams as SearchState
import result.Success
import rooms.classes.ClassRepositoryImpl
import uimappers.toAttachmentUI

/**
 * Pages classwork (0), file attachments (1), media attachments (2) or forms (3),
 * depending on the constructor used.
 */
class ClassworkLoader : ChatSearchRequest<String, Any> {

    /**
     * Selects the branch in load: 0 classwork, 1 files, 2 media, 3 forms. Load's else branch
     * handles 3.
     */
    val sourceType: Int
    /**
     * Holds a ModelMappers for classwork, a MessageAttachmentMapper for files and media, and the
     * GetFormsUseCase for forms, so load must cast it according to sourceType.
     */
    val mapper: Any
    /**
     * Holds the StreamRemoteSource for classwork, the GetStreamUserUseCase for files and media,
     * and a ModelMappers for forms.
     */
    val getClassworkUseCase: Any
    /**
     * For forms this value goes to getForms as its second argument, with null turned into an empty
     * string. For classwork it is sent as organizationId.
     */
    val channelId: String?
    val classesRepository: Any?

    /** The classwork tab this source pages (classwork only): to do, or submitted. */
    var filter = ClassworkFilter.FILTER_CREATED

    /**
     * Classwork source. classesRepository keeps the ClassRepositoryImpl whose current class state
     * supplies subDomain on every load.
     */
    constructor(
        mapper: ModelMappers,
        getClassworkUseCase: StreamRemoteSource,
        channelId: String?,
        classesRepository: ClassRepositoryImpl
    ) : super() {
        sourceType = 0
        this.mapper = mapper
        this.getClassworkUseCase = getClassworkUseCase
        this.channelId = channelId
        this.classesRepository = classesRepository
    }

    /**
     * File source. The user is kept in classesRepository and handed to the attachment mapper as
     * clientState.
     */
    constructor(
        mapper: MessageAttachmentMapper,
        getFileAttachmentsUseCase: GetStreamUserUseCase,
        channelId: String,
        clientState: User?
    ) : super() {
        sourceType = 1
        this.mapper = mapper
        getClassworkUseCase = getFileAttachmentsUseCase
        this.channelId = channelId
        classesRepository = clientState
    }

    // The extra parameter only tells the media source's constructor apart.
    constructor(
        mapper: MessageAttachmentMapper,
        getMediaAttachmentsUseCase: GetStreamUserUseCase,
        channelId: String,
        clientState: User?,
        extra: Byte
    ) : super() {
        sourceType = 2
        this.mapper = mapper
        getClassworkUseCase = getMediaAttachmentsUseCase
        this.channelId = channelId
        classesRepository = clientState
    }

    // The forms source keeps its use case in [mapper] and its mapper in [getClassworkUseCase].
    constructor(
        getFormsUseCase: GetFormsUseCase,
        mapper: ModelMappers,
        channelId: String?,
        organizationSubDomain: String?
    ) : super() {
        // The sub-domain is stored in classesRepository and reaches getForms as its third
        // argument.
        sourceType = 3
        this.mapper = getFormsUseCase
        getClassworkUseCase = mapper
        this.channelId = channelId
        classesRepository = organizationSubDomain
    }

    /**
     * Returning null makes each refresh load again with a null key, starting from the first page
     * rather than from the position the user had reached.
     */
    override fun getRefreshKey(state: FunctionReference2<String, Any>): String? = null

    /**
     * Needed for the casts of result to Success with a type argument, which cannot be checked at
     * runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun load(request: SearchState<String>): SearchMessageResult<String, Any> {
        return when (sourceType) {
            // The page token is sent as userId and loadSize as page. subDomain is read from the
            // repository's state when this load runs, so it reflects the class selected at that
            // moment.
            0 -> (getClassworkUseCase as StreamRemoteSource).streamLinkedServicesDetails(
                page = request.page,
                userId = request.query ?: "",
                organizationId = channelId.toString(),
                subDomain = (classesRepository as ClassRepositoryImpl).classStateFlow.value.data.channelId,
                filter = filter.name,
            ).let { result ->
                if (result.isSuccess) {
                    // isSuccess is taken to mean the result is a Success holding a StreamList. Any
                    // other result goes to the error branch.
                    val response = (result as Success<StreamList>).data
                    // mapNotNull drops streams whose message is not a StreamAssignment. A page can
                    // therefore hold fewer items than loadSize, even none, while still carrying a
                    // next token.
                    val classworkList = response.streamList.mapNotNull { stream ->
                        if (stream.message is StreamAssignment) {
                            val somAssignment = stream.message as StreamAssignment
                            val attachments = somAssignment.attachments.map { it.toAttachmentUI() }

                            // A link whose file name fails ComposerLifecycle.isValid is renamed to
                            // D1_2.S0 of its URL. All other attachments keep their names.
                            val attachmentFilesList = attachments.map { attachment ->
                                attachment.copy(
                                    fileName = if (attachment.attachmentType == AttachmentType.LINK &&
                                        !ComposerLifecycle.isValid(attachment.fileName)
                                    )
                                        D1_2.S0(attachment.url)
                                    else attachment.fileName
                                )
                            }

                            val dueDate = D1_2.p1(somAssignment.dueDate)

                            // Only work not yet turned in can be past due. Turned-in work gets
                            // false whatever its date; otherwise the converted due date is
                            // compared with a calendar set to the current time.
                            val isPastDue: Boolean = if (!somAssignment.submission.turnedIn) {
                                D1_2.p1(somAssignment.dueDate).before(Calendar.getInstance().apply {
                                    time = Date(System.currentTimeMillis())
                                })
                            } else false

                            // reviewed is checked first, so a submission flagged reviewed shows
                            // REVIEWED even if turnedIn is false. Turned in but not reviewed gives
                            // NEEDS_REVIEW, and neither flag gives NOT_SUBMITTED.
                            val submissionStatus = when {
                                somAssignment.submission.reviewed -> SubmissionStatus.REVIEWED
                                somAssignment.submission.turnedIn -> SubmissionStatus.NEEDS_REVIEW
                                else -> SubmissionStatus.NOT_SUBMITTED
                            }

                            // googleClassroomId, alternateLink, links and the translation flag
                            // pass through unchanged. Only the attachments, dates and status are
                            // derived above.
                            AssignmentUI2(
                                id = somAssignment.id,
                                title = somAssignment.title,
                                description = somAssignment.instructions,
                                attachments = attachmentFilesList,
                                maxPoints = somAssignment.maxPoints,
                                dueDate = dueDate,
                                isPastDue = isPastDue,
                                submission = AssignmentSubmissionUI(
                                    grade = somAssignment.submission.grade,
                                    status = submissionStatus,
                                    turnedInAt = D1_2.p1(somAssignment.submission.turnedInAt)
                                ),
                                googleClassroomId = somAssignment.googleClassroomId,
                                alternateLink = somAssignment.alternateLink,
                                links = somAssignment.links,
                                autoTranslated = somAssignment.isTranslated
                            )
                        } else {
                            null
                        }
                    }

                    // Empty tokens are passed as null rather than as an empty key, in both
                    // directions.
                    SearchPage(
                        previousPage = response.previousToken.takeIf { it.isNotEmpty() },
                        nextPage = response.nextPageToken.takeIf { it.isNotEmpty() },
                        dataList = classworkList
                    )
                } else {
                    // The failure's details are dropped, and the pager receives a bare Exception.
                    SearchError(Exception())
                }
            }

            // Files and media run identical code, so the kind of attachment loaded depends only on
            // the use case injected. Here the page token is sent as query and loadSize as page.
            1, 2 -> when (val result = (getClassworkUseCase as GetStreamUserUseCase).invoke(
                query = request.query,
                page = request.page,
                organizationId = channelId
            )) {
                is ChannelFailure -> {
                    SearchError(Exception())
                }

                else -> {
                    // Maps the returned messages to attachment items, passing the stored User as
                    // clientState.
                    val attachments = (mapper as MessageAttachmentMapper).toBranelorAttachments(
                        result.data.value.messages,
                        clientState = classesRepository as User?
                    )
                    // Attachments page only forward, because previousPage is always null. A null
                    // or empty next token becomes null, since orFalse turns a null check into
                    // false.
                    SearchPage(
                        previousPage = null,
                        nextPage = if (result.data.value.next?.isNotEmpty().orFalse())
                            result.data.value.next
                        else null,
                        dataList = attachments
                    )
                }
            }

            else -> {
                // Here mapper holds the forms use case, channelId the search text and
                // classesRepository the status filter; the page token is the load's key (null
                // for the first page).
                val result = (mapper as GetFormsUseCase).getForms(
                    request.query,
                    channelId.orEmpty(),
                    classesRepository as String?
                )
                if (!result.isSuccess) {
                    SearchError(Exception())
                } else {
                    // The payload may be null. In that case the list is empty and both tokens are
                    // null.
                    val response = (result as Success<FormsResponse?>).data
                    val formList = response?.forms?.map { formItem ->
                        val attributes = formItem.attributes ?: FormAttributesDTO()
                        val owner = attributes.owner
                        val ownerUI = OwnerUI(owner?.avatarUrl.orEmpty(), owner?.email.orEmpty(), owner?.fullName.orEmpty(), owner?.userId.orEmpty())
                        val attributesUI = AttributesUI(
                            name = attributes.name.orEmpty(),
                            closeDate = attributes.closeDate.orEmpty(),
                            createdAt = attributes.createdAt.orEmpty(),
                            description = attributes.description.orEmpty(),
                            mimeGroup = attributes.mimeGroup.orEmpty(),
                            mimeType = attributes.mimeType.orEmpty(),
                            owner = ownerUI,
                            publishDate = attributes.publishDate.orEmpty(),
                            status = attributes.status.orEmpty(),
                            url = attributes.url.orEmpty(),
                            position = attributes.position ?: 0,
                            title = attributes.title.orEmpty(),
                            elementType = attributes.elementType.orEmpty()
                        )
                        val status = formItem.responseStatus
                        // Matching is against lowercase text: "pending" gives PENDING and
                        // "completed" gives COMPLETED. Anything else, such as "COMPLETED" in
                        // capitals or null, falls back to PENDING.
                        val formStatus = when (status) {
                            "PENDING".lowercase(Locale.ROOT) -> FormStatus.PENDING
                            "COMPLETED".lowercase(Locale.ROOT) -> FormStatus.COMPLETED
                            else -> FormStatus.PENDING
                        }
                        // id and seenAt default to empty strings when missing.
                        FormItemUI(formItem.id.orEmpty(), formStatus, attributesUI, formItem.seenAt.orEmpty())
                    } ?: emptyList()

                    // Same token rule as the classwork branch: empty or missing tokens are passed
                    // as null.
                    SearchPage(
                        previousPage = response?.previousPage?.takeIf { it.isNotEmpty() },
                        nextPage = response?.nextPage?.takeIf { it.isNotEmpty() },
                        dataList = formList
                    )
                }
            }
        }
    }
}

/** The page token this load continues from (the key a previous page gave); null for the first page. */
private val SearchState<String>.query: String? get() = key

/** How many items this load asks for. */
private val SearchState<String>.page: Int get() = loadSize
