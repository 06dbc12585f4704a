/*
 * Wraps one held delegate plus an integer kind so a single class can implement many unrelated
 * interfaces. Its roles include chat API calls reduced to ChatUserError or ChatUserLoaded,
 * document DTOs mapped into FileItem and FolderContent, a ContentInfo builder and its built value,
 * a version string, auth use-case creation, label lookup, and reflection and UI helpers. Each
 * constructor chooses the delegate and kind, and each member casts delegate to the type it needs,
 * so a member called on an instance built for another role throws ClassCastException. Among the
 * members, only create, resolveLabel and toString branch on kind. The mapping functions share
 * appendJwtToUrl, which needs the GetAuthUserUseCase delegate whenever a URL is non-empty and not
 * public.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.remote2

import accounts.AuthUser
import android.content.ClipData
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.ContentInfo
import android.view.GestureDetector
import android.view.View
import android.view.WindowInsetsController
import app.chat.session.ChatUserToken
import app.chat.ui5.FileItem
import app.chat.ui5.FileOwner
import app.chat.ui5.FolderContent
import app.chat.ui5.FolderPath as Path
import auth.AuthActionUseCase
import auth.AuthFlowUseCase
import auth.AuthUserUseCase
import auth.GetAuthUserUseCase
import booleans.orFalse
import callbacks.EnabledCallback
import chat.model.ChatUser
import chat.model.SendAsDirectMessagesRequest
import chat.ui.ChatUserHandler
import chatapi.ChatApi
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.branelor.global.messages.provider.repository.remote.api.models.AutoTranslateDTO
import com.branelor.global.messages.provider.repository.remote.api.models.ChatUpsertUserBody
import com.branelor.global.messages.provider.repository.remote.api.models.ChatUserTokenDataDTO
import com.branelor.global.messages.provider.repository.remote.api.models.CreateChannelRequestDTO
import com.branelor.global.messages.provider.repository.remote.api.models.CreateMemberDTO
import com.branelor.global.messages.provider.repository.remote.api.models.MemberListDTO
import com.branelor.global.messages.provider.repository.remote.api.models.ReportMessageRequestDTO
import com.branelor.materials.documents.provider.repository.remote.api.models.DocumentDTO
import com.branelor.materials.documents.provider.repository.remote.api.models.FileSearchResponse
import com.branelor.materials.documents.provider.repository.remote.api.models.InodeDTO
import com.branelor.materials.documents.provider.repository.remote.api.models.ParentDirectoryDTO
import com.branelor.materials.documents.provider.repository.remote.api.models.SearchDirectoryDTO
import com.branelor.materials.documents.provider.repository.remote.api.models.SingleFolderResponse
import com.google.android.gms.internal.measurement.w1_2
import com.google.crypto.tink.SecretKeyAccess
import com.google.crypto.tink.util.Bytes
import counts.orZero
import dependencies.AuthUserDependencies
import io.getstream.chat.android.core.internal.coroutines.DispatcherProvider as DispatcherProvider
import events.EventHandlerFactory
import factories.Factory
import android.view.GestureDetector.OnGestureListener as GestureListener
import app.support2.TaggedHolder
import app.intents.ApolloBuilder
import remotes.RemoteRepository
import app.gesture.LabelProvider
import modules.AuthFlowDependencies
import numbers.orZero
import remote.ChatRemoteDataSource
import remote.ContextHolder
import resolvers.LabelResolver
import result.ChatUserError
import result.ChatUserLoaded
import result.NoResultError
import results.getOrNull
import settings.ChatSettingsRepository
import sources.LabelSource
import stores.KeyValueStore
import users.UserRepository
import versions.VersionStore
import java.math.BigDecimal
import java.util.concurrent.atomic.AtomicReference
import java.util.concurrent.locks.ReentrantLock
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation

/**
 * Each listed interface is implemented on the same object, but a member works only on the matching
 * delegate. For example, a, f, g and build need the ContentInfo.Builder from the ClipData
 * constructor, while c, d, h and j need the ContentInfo from the kind 25 constructor.
 */
class RemoteSource : Factory, VersionStore, LabelProvider, V5.a_2, EventHandlerFactory, W1.d_2, W1.g_2, Wf.s_2 {

    // Selects which behaviour the shared members use for the held delegate.
    @JvmField
    var kind: Int

    /**
     * Assigned once in every constructor and never reassigned afterwards. Its runtime type, not
     * kind, decides which members can run without a cast failure.
     */
    @JvmField
    val delegate: Any?

    constructor(delegate: Any?, kind: Int) {
        // Stores any delegate without checking it, so the caller must pair it with a kind whose
        // branches match that delegate's type.
        this.kind = kind
        this.delegate = delegate
    }

    constructor(repository: ChatSettingsRepository) {
        kind = 8
        delegate = repository
    }

    constructor(initialVersion: String) {
        // The AtomicReference lets getValue and setValue be called from different threads;
        // setValue replaces the held string, while delegate itself stays the same object.
        kind = 17
        delegate = AtomicReference<String>(initialVersion)
    }

    constructor(remote: ChatRemoteDataSource) {
        kind = 1
        delegate = remote
    }

    // The chat API with its response mapper, as the view-model component builds it.
    constructor(remote: ApolloBuilder) : this(remote, 1)

    // The settings repository over a remote API, as the view-model component builds it.
    constructor(repository: RemoteRepository) : this(repository, 8)

    constructor(packageFragmentProvider: kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaPackageFragmentProvider) {
        kind = 22
        delegate = packageFragmentProvider
    }

    constructor(context: Context) {
        kind = 15
        // The ContextHolder built from the context, 11 and false becomes the delegate; the bare
        // context is not kept.
        val holder = ContextHolder(context, 11, false)
        delegate = holder
    }

    constructor(remote: Wf.p_2) {
        kind = 28
        delegate = remote
    }

    constructor(getAuthUserUseCase: GetAuthUserUseCase) {
        kind = 0
        delegate = getAuthUserUseCase
    }

    constructor(clientState: io.getstream.chat.android.client.ClientState) {
        kind = 18
        delegate = clientState
    }

    constructor(kind: Int) {
        this.kind = kind
        // Kinds 14, 18, 23 and 29 get fixed objects, and every other kind gets the lock-guarded
        // state built below. Kind 18 reads the ChatClient singleton at construction time, and kind
        // 23 starts a Compose state at false.
        delegate = when (kind) {
            14 -> TaggedHolder(23)
            18 -> io.getstream.chat.android.client.ChatClient.instance().u
            23 -> androidx.compose.runtime.mutableStateOf(false)
            29 -> Wf.z_2(7)
            else -> {
                // Hint state: two hint flows guarded by one lock.
                val state = T4.l_2()
                // Fields B, C and E are all filled before the state is returned, so no caller
                // receives a partly set object.
                state.B = R3.P_2()
                state.C = R3.P_2()
                state.E = ReentrantLock()
                state
            }
        }
    }

    constructor(enabled: Boolean) {
        kind = 6
        // Passes this to EnabledCallback while construction is still running; kind is already 6 at
        // that point, but delegate is not yet assigned.
        delegate = EnabledCallback(this, enabled)
    }

    constructor(view: View) {
        kind = 27
        // On API 30 and later, the view is stored in field b of the W1.z_2 object; below 30,
        // F2.a_2 builds the delegate instead. Both paths keep kind 27, so members cannot rely on a
        // single concrete delegate type for this kind.
        if (Build.VERSION.SDK_INT >= 30) {
            val controller = W1.z_2(view)
            controller.b = view
            delegate = controller
        } else {
            delegate = F2.a_2(view)
        }
    }

    constructor(insetsController: WindowInsetsController) {
        kind = 27
        // Builds the object with a null view and stores the given controller in field c instead,
        // while keeping the same kind as the View constructor.
        val controller = W1.z_2(null)
        controller.c = insetsController
        delegate = controller
    }

    constructor(api: ChatApi) {
        kind = 7
        delegate = api
    }

    constructor(context: Context, listener: GestureListener) {
        kind = 26
        // With a null Handler, the GestureDetector uses the Looper of the thread that constructs
        // it.
        delegate = GestureDetector(context, listener, null)
    }

    constructor(pageFetcherSnapshot: R3.O0_2) {
        kind = 5
        delegate = pageFetcherSnapshot
    }

    constructor(wrappedAdapter: V5.a_2) {
        kind = 19
        delegate = wrappedAdapter
    }

    constructor(info: ContentInfo) {
        kind = 25
        delegate = info
    }

    constructor(clip: ClipData, source: Int) {
        kind = 24
        // Starts a ContentInfo.Builder, which a, f and g then configure; build wraps each result
        // as a new kind 25 instance.
        delegate = ContentInfo.Builder(clip, source)
    }

    /**
     * The single userId becomes a one-element MemberListDTO. A cast failure or API exception gives
     * ChatUserError(NoResultError); otherwise ChatUserHandler.toResult maps the response.
     */
    suspend fun addMember(chatId: String, userId: String): Any {
        val response = try {
            val api = delegate as ChatApi
            val members = MemberListDTO(listOf(CreateMemberDTO(userId)))
            api.addMember(chatId, members)
        } catch (e: Exception) {
            return ChatUserError(NoResultError)
        }
        return ChatUserHandler.toResult(response)
    }

    suspend fun updateStatus(id: Int): Any {
        val response = try {
            val api = delegate as ChatApi
            api.updateStatus(id)
        } catch (e: Exception) {
            return ChatUserError(NoResultError)
        }
        // Only the outcome of response.a.j() is used and the response body is never read, so
        // success carries Unit.
        return if (!response.a.j()) {
            ChatUserError(NoResultError)
        } else {
            ChatUserLoaded(Unit)
        }
    }

    suspend fun reportMessage(
        chatId: String,
        messageId: String,
        reportedUserId: String,
        reason: String,
        note: String,
        source: String
    ): Any {
        val response = try {
            val api = delegate as ChatApi
            // The six parameters are passed to ReportMessageRequestDTO positionally, and all are
            // Strings, so swapping two of them would still compile.
            val body = ReportMessageRequestDTO(chatId, messageId, reportedUserId, reason, note, source)
            api.reportMessage(body)
        } catch (e: Exception) {
            return ChatUserError(NoResultError)
        }
        return if (!response.a.j()) {
            ChatUserError(NoResultError)
        } else {
            ChatUserLoaded(Unit)
        }
    }

    /**
     * Nested classes are resolved through their declaring class and then by looking up
     * javaClass.e() in the outer descriptor's scope. Top-level classes go through the first
     * package fragment for fqName.e(). The result is null when fqName is missing, no fragment
     * exists, or the outer scope's classifier is not a ClassDescriptor.
     */
    fun resolveKotlinClass(javaClass: kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaClass): ClassDescriptor? {
        val fqName = javaClass.c()
        if (fqName != null) {
            kotlin.reflect.jvm.internal.impl.load.java.structure.LightClassOriginKind.values()
        }
        // Recursion climbs one declaring class per call and stops at a class whose declaringClass
        // is null.
        val declaringClass = javaClass.a.declaringClass
        val outerClass = if (declaringClass != null) kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaClass(declaringClass) else null
        if (outerClass != null) {
            val outerDescriptor = resolveKotlinClass(outerClass)
            val scope: kotlin.reflect.jvm.internal.impl.resolve.scopes.s_2? = outerDescriptor?.t0()
            val contributedClassifier = scope?.getContributedClassifier(javaClass.e(), NoLookupLocation.FROM_JAVA_LOADER)
            return contributedClassifier as? ClassDescriptor
        }
        if (fqName == null) {
            return null
        }
        val parent = fqName.e()
        // Only the first fragment is used, and an empty list returns null. The delegate must be
        // the provider from the kind 22 constructor.
        val packageFragment = (delegate as kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaPackageFragmentProvider).a(parent).firstOrNull()
        if (packageFragment == null) {
            return null
        }
        val scope = packageFragment.K.d
        return scope.o(javaClass.e(), javaClass)
    }

    /**
     * The block runs inside a child coroutineScope through R3.Z1_2. An R3.V1_2 whose field B is
     * this same instance is caught, and the call returns normally. The same exception type raised
     * for any other instance is rethrown to the caller.
     */
    suspend fun retryRequest(priority: Int, block: Function1<Any?, Any?>) {
        try {
            kotlinx.coroutines.coroutineScope<Any?> {
                (R3.Z1_2(this@RemoteSource, priority, block, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?)(this)
            }
        } catch (e: R3.V1_2) {
            if (e.B !== this) {
                throw e
            }
        }
    }

    suspend fun sendAttachments(request: SendAsDirectMessagesRequest): Any {
        val response = try {
            val api = delegate as ChatApi
            // The conversion through w1_2.A runs inside the try, so a failing conversion also
            // yields ChatUserError instead of escaping.
            val attachments = w1_2.A(request)
            api.sendAttachments(attachments)
        } catch (e: Exception) {
            return ChatUserError(NoResultError)
        }
        return if (!response.a.j()) {
            ChatUserError(NoResultError)
        } else {
            ChatUserLoaded(Unit)
        }
    }

    suspend fun autoTranslate(chatId: String, messageId: String, enabled: Boolean): Any {
        val response = try {
            val api = delegate as ChatApi
            // Only the enabled flag goes into the body; chatId and messageId are separate call
            // arguments. The reply goes through toResult, unlike the j() check used by
            // createChannel.
            val body = AutoTranslateDTO(enabled)
            api.setAutoTranslate(chatId, messageId, body)
        } catch (e: Exception) {
            return ChatUserError(NoResultError)
        }
        return ChatUserHandler.toResult(response)
    }

    suspend fun createChannel(cohortId: String, name: String): Any {
        val response = try {
            val api = delegate as ChatApi
            // The body carries only the name, and cohortId is passed beside it. A successful
            // result carries Unit, not the created channel.
            val createChannelRequest = CreateChannelRequestDTO(name)
            api.createChannel(cohortId, createChannelRequest)
        } catch (e: Exception) {
            return ChatUserError(NoResultError)
        }
        return if (!response.a.j()) {
            ChatUserError(NoResultError)
        } else {
            ChatUserLoaded(Unit)
        }
    }

    fun setSelectionMode(coordinates: androidx.compose.ui.text.input.TextFieldValue, position: Long, isStartHandle: Boolean, adjustment: androidx.compose.foundation.text.selection.SelectionAdjustment) {
        // The delegate must be a T.Z_2. Its a function is evaluated with these arguments, and
        // a1.X.b on that result chooses Cursor when true and Selection otherwise. The chosen state
        // is then written back to the same object through o.
        val handleState = if (a1.X.b(T.Z_2.a(delegate as T.Z_2, coordinates, position, isStartHandle, false, adjustment, false))) {
            P.Z_2.Cursor
        } else {
            P.Z_2.Selection
        }
        (delegate as T.Z_2).o(handleState)
    }

    suspend fun upsertChatUser(user: ChatUser): Any {
        // Unlike most calls here, the result check is also inside the try, so an exception while
        // reading response.a.j() also becomes ChatUserError.
        return try {
            val api = delegate as ChatApi
            val body: ChatUpsertUserBody = w1_2.y(user)
            val response = api.upsertUser(body)
            if (!response.a.j()) {
                ChatUserError(NoResultError)
            } else {
                ChatUserLoaded(Unit)
            }
        } catch (e: Exception) {
            ChatUserError(NoResultError)
        }
    }

    suspend fun upsertChatUsers(ids: List<Any?>): Any {
        return try {
            val api = delegate as ChatApi
            // Follows the same flow as upsertChatUser, but w1_2.z builds the body from the id
            // list, and an empty list is passed on unchanged.
            val body: ChatUpsertUserBody = w1_2.z(ids)
            val response = api.upsertUser(body)
            if (!response.a.j()) {
                ChatUserError(NoResultError)
            } else {
                ChatUserLoaded(Unit)
            }
        } catch (e: Exception) {
            ChatUserError(NoResultError)
        }
    }

    override fun a(bundle: Bundle) {
        (delegate as ContentInfo.Builder).setExtras(bundle)
    }

    /**
     * Generic types are erased at runtime, so this cast checks only for AtomicReference and not
     * for String contents.
     */
    @Suppress("UNCHECKED_CAST")
    override fun setValue(value: String) {
        (delegate as AtomicReference<String>).set(value)
    }

    override fun build(): W1.h_2 {
        // Each call builds a fresh ContentInfo and wraps it through the ContentInfo constructor as
        // kind 25. The builder stays usable afterwards.
        return W1.h_2(RemoteSource((delegate as ContentInfo.Builder).build()))
    }

    override fun c(): Int = (delegate as ContentInfo).source

    override fun create(): Any {
        // Kind 9 builds AuthUserUseCase from AuthUserDependencies. Every other kind expects
        // AuthFlowDependencies, so each dependency's wrong wiring shows up here as a
        // ClassCastException when create runs.
        return when (kind) {
            9 -> {
                val dependencies = delegate as AuthUserDependencies
                val repository = dependencies.userRepository as UserRepository
                val dispatchers = dependencies.dispatchers as DispatcherProvider
                AuthUserUseCase(repository, dispatchers)
            }
            else -> {
                val dependencies = delegate as AuthFlowDependencies
                val accountStore = dependencies.accountStore as KeyValueStore
                val loginAction = dependencies.loginAction as AuthActionUseCase
                val logoutAction = dependencies.logoutAction as AuthActionUseCase
                val tokenStore = dependencies.tokenStore as KeyValueStore
                val profileStore = dependencies.profileStore as KeyValueStore
                val settingsStore = dependencies.settingsStore as KeyValueStore
                val dispatchers = dependencies.dispatchers as DispatcherProvider
                // The argument order differs from the fetch order above: the four stores come
                // first, then login and logout. Swapping two KeyValueStore or two
                // AuthActionUseCase values would still compile.
                AuthFlowUseCase(accountStore, tokenStore, profileStore, settingsStore, loginAction, logoutAction, dispatchers)
            }
        }
    }

    override fun d(): ClipData = (delegate as ContentInfo).clip

    override fun e(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any? {
        // reader.l() runs before the wrapped adapter's read and reader.f() after it. If the
        // wrapped read throws, f is not reached.
        reader.l()
        val value = (delegate as V5.a_2).e(reader, customScalarAdapters)
        reader.f()
        return value
    }

    override fun f(uri: Uri) {
        (delegate as ContentInfo.Builder).setLinkUri(uri)
    }

    override fun g(flags: Int) {
        (delegate as ContentInfo.Builder).setFlags(flags)
    }

    override fun h(): Int = (delegate as ContentInfo).flags

    override fun resolveLabel(): String {
        return when (kind) {
            // runBlocking blocks the calling thread until the suspend block returns, so a call on
            // the main thread stalls it for that long. Kind 20 reads from LabelSource, and any
            // other kind uses LabelResolver; the result is cast to String.
            20 -> kotlinx.coroutines.runBlocking(kotlin.coroutines.EmptyCoroutineContext, V7.f_2(delegate as LabelSource, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?) as String
            else -> kotlinx.coroutines.runBlocking(kotlin.coroutines.EmptyCoroutineContext, V7.E_2(delegate as LabelResolver, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?) as String
        }
    }

    override fun j(): ContentInfo = delegate as ContentInfo

    override fun getValue(): String {
        // The AtomicReference was created from a non-null String parameter, and setValue also
        // takes a non-null String.
        val value = (delegate as AtomicReference<*>).get()
        return value as String
    }

    fun notifyViewportHint(viewportHint: R3.g2_2) {
        val snapshot = delegate as R3.O0_2
        val hintHandler = snapshot.g
        // A hint that is not an R3.e2_2 passes null as the first argument. The second argument is
        // built from the same hint by C.h1_2, and the hint state is reached through the snapshot's
        // field g.
        val access = viewportHint as? R3.e2_2
        (hintHandler.delegate as T4.l_2).u(access, C.h1_2(viewportHint, 14))
    }

    suspend fun addMembers(chatId: String, userIds: List<String>): Any {
        val response = try {
            val api = delegate as ChatApi
            // Each id becomes one CreateMemberDTO in list order, so an empty list sends an empty
            // member list.
            val members = MemberListDTO(userIds.map { CreateMemberDTO(it) })
            api.addMembers(chatId, members)
        } catch (e: Exception) {
            return ChatUserError(NoResultError)
        }
        return ChatUserHandler.toResult(response)
    }

    override fun m0(factory: Wf.x_2): Wf.r_2 {
        // The factory argument is ignored, and the kind 29 delegate is wrapped with 1.
        return Wf.c_2(delegate as Wf.z_2, 1)
    }

    /**
     * Example: "files/a.pdf?v=2" that is not public, with user token "abc", becomes
     * "files/a.pdf?v=2&jwt=abc". A public or empty URL is only parsed and rebuilt.
     */
    suspend fun appendJwtToUrl(url: String, isPublic: Boolean): String {
        val uri = Uri.parse(url).buildUpon()
        if (isPublic || url.length <= 0) {
            return uri.build().toString()
        }
        // A failed result or a missing token still appends jwt with an empty value instead of
        // skipping the parameter.
        val authUser = (delegate as GetAuthUserUseCase).invoke().getOrNull()
        val jwt = authUser?.token
        uri.appendQueryParameter("jwt", jwt ?: "")
        return uri.build().toString()
    }

    fun chatEventHandler(channels: kotlinx.coroutines.flow.MutableStateFlow<*>): Tq.a_2 {
        // Needs the ClientState delegate from the kind 18 constructors.
        return Tq.a_2(channels, delegate as io.getstream.chat.android.client.ClientState)
    }

    suspend fun mapDocument(dto: DocumentDTO?, isDirectory: Boolean?): FileItem {
        val owner = dto?.owner
        // A non-null isDirectory overrides the mimeGroup "dir" check.
        val isDir = isDirectory ?: (dto?.mimeGroup == "dir")
        // A null dto yields id 0, name "Unknown" and empty strings. Both URL fields come from
        // downloadUrl, so appendJwtToUrl, and with it the auth lookup, runs twice per item. The
        // extension uses mimeType only when non-empty, else mimeGroup, and groupNames ["A","B"]
        // becomes "A, B".
        return FileItem(
            id = dto?.id.orZero(),
            name = dto?.filename ?: "Unknown",
            createdAt = dto?.createdAt ?: "",
            updatedAt = dto?.updatedAt ?: "",
            fileUrl = appendJwtToUrl(dto?.downloadUrl ?: "", dto?.isFilePublic.orFalse()),
            fileDownloadUrl = appendJwtToUrl(dto?.downloadUrl ?: "", dto?.isFilePublic.orFalse()),
            fileExtension = dto?.mimeType?.takeIf { it.isNotEmpty() } ?: dto?.mimeGroup ?: "",
            fileOwner = FileOwner(owner?.arn ?: "", owner?.avatar ?: "", owner?.email ?: "", owner?.name ?: ""),
            groupNames = (dto?.groupNames ?: emptyList()).joinToString(),
            size = dto?.size ?: "",
            childrenCount = dto?.childrenCount.orZero(),
            isDirectory = isDir
        )
    }

    suspend fun mapInode(dto: InodeDTO?, isDirectory: Boolean): FileItem {
        val id = dto?.id.orZero()
        val name = dto?.filename ?: "Unknown"
        // Only fileUrl is set, and the owner carries just a name.
        val fileUrl = appendJwtToUrl(dto?.downloadUrl ?: "", dto?.isFilePublic.orFalse())
        val fileExtension = dto?.metadata?.mimeType ?: ""
        val fileOwner = FileOwner(name = dto?.owner?.name ?: "")
        val groupNames = (dto?.groups ?: emptyList()).joinToString()
        val fileSize: Number? = dto?.metadata?.fileSize?.toDouble()
        // A missing size becomes 0.0, which gives the text "0.0 bytes".
        val bytes = (fileSize ?: BigDecimal.ZERO.toDouble()).toDouble()
        // The thresholds are 1024-based: 5242880 gives "5.0 MB", 1536 gives "2 kB" because kB is
        // rounded to whole numbers, and 512 gives "512.0 bytes" since bytes is a Double.
        // String.format uses the default locale, so the decimal separator can vary.
        val size = if (bytes >= 1073741824.0) {
            String.format("%.1f GB", bytes / 1073741824)
        } else if (bytes >= 1048576.0) {
            String.format("%.1f MB", bytes / 1048576)
        } else if (bytes >= 1024.0) {
            String.format("%.0f kB", bytes / 1024)
        } else {
            "$bytes bytes"
        }
        return FileItem(
            id = id,
            name = name,
            fileUrl = fileUrl,
            fileExtension = fileExtension,
            fileOwner = fileOwner,
            groupNames = groupNames,
            size = size,
            childrenCount = dto?.childrenCount.orZero(),
            isDirectory = isDirectory
        )
    }

    suspend fun mapSearchDirectory(dto: SearchDirectoryDTO?): FolderContent {
        // The same inode list is split twice by mimeGroup "dir", so each inode is mapped exactly
        // once with an explicit directory flag, and both lists keep the source order.
        val directories = dto?.inodes?.filter { it.mimeGroup == "dir" }?.map { mapInode(it, true) } ?: emptyList()
        val items = dto?.inodes?.filterNot { it.mimeGroup == "dir" }?.map { mapInode(it, false) } ?: emptyList()
        return FolderContent(
            directories = directories,
            items = items
        )
    }

    suspend fun mapFileSearch(response: FileSearchResponse?): FolderContent {
        // Every result is treated as a file, and a null response or results list gives empty
        // items.
        val files = response?.results?.map { item ->
            val name = item.fileName ?: "Unknown"
            val fileUrl = appendJwtToUrl(item.url ?: "", item.isFilePublic.orFalse())
            val fileDownloadUrl = appendJwtToUrl(item.url ?: "", item.isFilePublic.orFalse())
            FileItem(
                name = name,
                fileUrl = fileUrl,
                fileDownloadUrl = fileDownloadUrl,
                fileExtension = item.fileExtension ?: "",
                size = item.fileSize ?: "",
                isDirectory = false
            )
        }
        return FolderContent(items = files ?: emptyList())
    }

    suspend fun mapParentDirectory(dto: ParentDirectoryDTO?): FolderContent {
        val id = dto?.id.orZero()
        val name = dto?.filename ?: ""
        // A null path entry becomes a Path with two empty strings rather than being dropped.
        val path = dto?.path?.map { Path(it?.name ?: "", it?.path ?: "") } ?: emptyList()
        val createdAt = dto?.createdAt ?: ""
        val updatedAt = dto?.updatedAt ?: ""
        // The directory flag is forced from which list an entry came from, so mimeGroup is not
        // consulted.
        val directories = (dto?.directories ?: emptyList()).map { mapDocument(it, true) }
        val items = (dto?.files ?: emptyList()).map { mapDocument(it, false) }
        return FolderContent(
            createdAt = createdAt,
            directories = directories,
            name = name,
            items = items,
            id = id,
            path = path,
            updatedAt = updatedAt
        )
    }

    override fun toString(): String {
        return when (kind) {
            // Only kind 25 prints the wrapped ContentInfo; the kind 24 builder falls back to the
            // default text.
            25 -> "ContentInfoCompat{" + (delegate as ContentInfo) + "}"
            else -> super.toString()
        }
    }

    suspend fun mapFolder(response: SingleFolderResponse?): FolderContent {
        val id = response?.folder?.id.orZero()
        val folderName = response?.folder?.folderName ?: ""
        // Subfolders are built without URLs, and their childrenCount comes from itemsCount,
        // defaulting to 0.
        val subFolders = response?.folder?.folders?.map { folderItem ->
            FileItem(
                id = folderItem.id.orZero(),
                name = folderItem.folderName ?: "Unknown",
                childrenCount = folderItem.itemsCount.orZero(),
                isDirectory = true
            )
        } ?: emptyList()
        // A null assets list gives empty items, and each asset's URL goes through the same JWT
        // step twice.
        val files = response?.folder?.assets?.map { asset ->
            val name = asset.fileName ?: "Unknown"
            val fileUrl = appendJwtToUrl(asset.url ?: "", asset.isFilePublic.orFalse())
            val fileDownloadUrl = appendJwtToUrl(asset.url ?: "", asset.isFilePublic.orFalse())
            FileItem(
                name = name,
                fileUrl = fileUrl,
                fileDownloadUrl = fileDownloadUrl,
                fileExtension = asset.fileExtension ?: "",
                size = asset.fileSize ?: "",
                isDirectory = false
            )
        }
        return FolderContent(
            directories = subFolders,
            name = folderName,
            items = files ?: emptyList(),
            id = id
        )
    }

    suspend fun removeMember(userId: String): Any {
        val response = try {
            val api = delegate as ChatApi
            // Only userId is sent, and no chat id is involved.
            api.removeMember(userId)
        } catch (e: Exception) {
            return ChatUserError(NoResultError)
        }
        return if (!response.a.j()) {
            ChatUserError(NoResultError)
        } else {
            ChatUserLoaded(Unit)
        }
    }

    suspend fun fetchChatToken(): Any {
        return try {
            val api = delegate as ChatApi
            // toResult decides between error and loaded. For a loaded result the data is cast to
            // ChatUserTokenDataDTO, and a missing token still gives ChatUserLoaded with an empty
            // token string.
            when (val result = ChatUserHandler.toResult(api.getChatUserToken())) {
                is ChatUserError -> result
                is ChatUserLoaded -> {
                    val tokenData = result.data as ChatUserTokenDataDTO
                    ChatUserLoaded(ChatUserToken(tokenData.data?.token ?: ""))
                }
            }
        } catch (e: Exception) {
            ChatUserError(NoResultError)
        }
    }

    fun clearCachedSettings() {
        val localDataSource = (delegate as ChatSettingsRepository).localDataSource
        val storage = localDataSource.preferences.storage
        // The stored values are overwritten with empty strings, not removed. The three in-memory
        // caches are then reset to null after the storage writes.
        storage.putString("last_selected_ward", "")
        storage.putString("chat_url", "")
        storage.putString("badges_url", "")
        storage.putString("ws_chat_url", "")
        storage.putString("ws_badges_url", "")
        storage.putString("graphql_websockets_url", "")
        val cache = localDataSource.cache
        cache.selectedWard.update(null)
        cache.chatUrls.update(null)
        cache.badgesUrls.update(null)
    }

    /**
     * Intentionally does nothing, for any kind.
     */
    fun release() {}

    companion object {
        @JvmStatic
        fun copyFrom(bytes: ByteArray, access: SecretKeyAccess?): RemoteSource {
            // A null access object is rejected before any bytes are read. The bytes are copied
            // into a Tink Bytes value, so later changes to the caller's array do not reach this
            // instance.
            if (access == null) {
                throw NullPointerException("SecretKeyAccess required")
            }
            return RemoteSource(Bytes.copyFrom(bytes), 13)
        }
    }
}
