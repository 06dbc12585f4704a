/*
 * Keeps the class list, the selected class and the current tab for the class screens, loading them
 * through ClassesApi. loadClasses or loadClassesByOwner fill the class list; selectDefaultClass or
 * selectClass then fetch the chosen class's settings and publish it in classState, and the request
 * interceptor's class id follows that choice. Tabs are built from feature flags, the selected
 * class's settings and whether the signed-in user is a guardian, and selectTab keeps
 * currentTabItem on one of them or on a login tab. The last chosen class's compose id is stored in
 * preferences so a later load can pick it again.
 */
package rooms.classes

import app.auth.GetAuthUserUseCase
import app.core.result.Failure
import app.core.result.ResultUnit
import app.core.result.Success
import app.core.send.DataEvent
import app.core.send.PermissionPreferences
import app.core.send.SendResultFailure
import app.core.send.SendResultSuccess
import app.core.send.SendResultType
import app.flags.FlagManager
import app.util2.orFalse
import branelor.mappers.ModelMappers
import com.branelor.global.messages.provider.repository.remote.api.models.ClassDTO
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import rooms.classes.models.ChannelDetails
import rooms.classes.models.ClassFeatures
import rooms.classes.models.TabItem
import rooms.classes.models.TabType
import rooms.network.RoomsRequestInterceptor
import java.util.UUID

class ClassRepositoryImpl(
    private val roomsRequestInterceptor: RoomsRequestInterceptor,
    private val classesApi: ClassesApi,
    private val classesMapper: ModelMappers,
    private val appScope: CoroutineScope,
    private val flagManager: FlagManager,
    private val sharedPreferencesManager: PermissionPreferences,
    private val getAuthUser: GetAuthUserUseCase,
) : ClassRepository {

    // Constants

    companion object {
        /**
         * Holds a composeId; written by selectClass and fetchClassSettings, read by
         * selectDefaultClass.
         */
        private const val SHARED_PREFS_SELECTED_CLASS_KEY = "last_selected_class"
        /**
         * reset puts this back, so a cleared repository shows a default ChannelDetails rather than
         * null.
         */
        private val emptyState = DataEvent(ChannelDetails(), false)
    }

    // Properties

    private var selectedTabType: TabType? = null
    private val classState = MutableStateFlow(emptyState)
    /**
     * Declared without a type, so on this class it is the writable flow itself; currentClass and
     * selectedClass hand out the same flow typed as a read-only StateFlow.
     */
    override val classStateFlow = classState
    val currentClass: StateFlow<DataEvent<ChannelDetails>> get() = classState
    /** The selected class (the same state as currentClass), as the class screens' session reads it. */
    val selectedClass: StateFlow<DataEvent<ChannelDetails>> get() = classState
    private val classList = MutableStateFlow(emptyList<ChannelDetails>())
    override val classListFlow = classList
    /**
     * Written only by loadClassesByOwner, for each owner other than "me"; reset leaves it
     * untouched.
     */
    private val classesByWard = mutableMapOf<String, List<ChannelDetails>>()
    /**
     * Maps each owner to its List<ChannelDetails>, typed as Any; replaced as a whole by
     * loadClassesByOwner.
     */
    val tabsState = MutableStateFlow(emptyMap<String, Any>())
    // Must be initialized before the tabs are built, since building them may read the auth user.
    override val authUser = getAuthUser.userFlow().stateIn(appScope, SharingStarted.Eagerly, null)
    /**
     * A snapshot taken at construction, when classState is still emptyState; selectTab rebuilds it
     * only when a requested type is missing from it, while tabTypes follows every change.
     */
    private var tabs = buildTabs()
    /** The current class's tabs (the flags and the class's settings), built again when the class or the user changes. */
    val tabTypes: StateFlow<List<TabType>> =
        combine(classState, authUser) { _, _ -> buildTabs().map { it.type } }.stateIn(appScope, SharingStarted.Eagerly, emptyList())
    /**
     * Null means no tab item; only selectTab sets a non-null one.
     */
    private val currentTabItem = MutableStateFlow<TabItem?>(null)

    /**
     * Clears the selection but keeps classesByWard, tabsState and the stored class id.
     */
    override fun reset() {
        classState.value = emptyState
        classList.value = emptyList()
        roomsRequestInterceptor.currentClassId = null
        roomsRequestInterceptor.currentComposeId = null
        selectedTabType = null
        // With a null type selectTab finds no tab, so reset ends on a new LOGIN tab item.
        selectTab(null)
    }

    /**
     * The order is fixed: STREAMS and MESSAGES first, CLASS_INFO last, with the optional tabs
     * between them in the order checked below.
     */
    private fun buildTabs() = arrayListOf<TabItem>().apply {
        add(TabItem(type = TabType.STREAMS))
        add(TabItem(type = TabType.MESSAGES))
        if (flagManager.getBehaviorFlag() && classStateFlow.value.value.settings.behaviorEnabled) {
            add(TabItem(type = TabType.BEHAVIOR))
        }
        if (flagManager.getFormsFlag() && authUser.value?.isGuardian.orFalse()) {
            add(TabItem(type = TabType.FORMS))
        }
        if (classStateFlow.value.value.settings.classworkEnabled && !flagManager.isLegacyMode()) {
            add(TabItem(type = TabType.CLASSWORK))
        }
        if (flagManager.getMaterialsFlag() && classStateFlow.value.value.settings.materialsEnabled) {
            add(TabItem(type = TabType.MATERIALS))
        }
        add(TabItem(type = TabType.CLASS_INFO))
    }

    /**
     * Does nothing on an empty list; otherwise it returns at once, and the settings are fetched in
     * appScope with their result discarded.
     */
    override fun selectDefaultClass() {
        if (classList.value.isNotEmpty()) {
            appScope.launch {
                val defaultClassId = sharedPreferencesManager.getString(SHARED_PREFS_SELECTED_CLASS_KEY, null)
                // A stored id that is no longer in the list, or none at all, falls back to the
                // first class.
                val defaultClass = classList.value.find { it.composeId == defaultClassId } ?: classList.value[0]
                defaultClass.fetchClassSettings()
            }
        }
    }

    override suspend fun selectClass(classId: String): SendResultType {
        // Stored before the lookup, so an id that is not in the list is saved all the same.
        sharedPreferencesManager.putString(SHARED_PREFS_SELECTED_CLASS_KEY, classId)
        // fetchClassSettings never returns null, so the elvis branch is taken only when no class
        // has this composeId, and the tab check runs after a failed fetch too.
        return classList.value.find { it.composeId == classId }?.fetchClassSettings()?.also {
            // Keeps the chosen tab if the new class still offers it; a BEHAVIOR tab, for example,
            // falls back to STREAMS when the new class has behavior disabled.
            if (!buildTabs().any { selectedTabType == it.type }) selectTab(TabType.STREAMS)
        } ?: SendResultFailure(0, 14, ChannelDetails(), null)
    }

    /**
     * Publishes a list entry as the selected class, with settings from the server: an empty
     * composeId, an id missing from the class list or a thrown call each give a failure with 0 and
     * 14 and leave classState as it was.
     */
    private suspend fun ChannelDetails.fetchClassSettings(): SendResultType {
        if (composeId.isEmpty()) return SendResultFailure(0, 14, ChannelDetails(), null)
        if (composeId.isEmpty()) {
            classState.value = DataEvent(classState.value.value, false)
            sharedPreferencesManager.putString(SHARED_PREFS_SELECTED_CLASS_KEY, classState.value.value.composeId)
            return SendResultSuccess(classState.value.value)
        }
        val classDetails = classListFlow.value.filter { it.composeId == composeId }
        if (classDetails.isEmpty()) return SendResultFailure(0, 14, ChannelDetails(), null)
        val response = if (composeId.isEmpty()) {
            null
        } else {
            try {
                classesApi.getClassSettings(classId)
            } catch (e: Exception) {
                return SendResultFailure(0, 14, ChannelDetails(), null)
            }
        }
        // A response that is not successful has no body, and the class is still selected with each
        // feature taken from a null setting.
        val settings = response?.body()
        // Only the first selection sets STREAMS; a tab chosen earlier is kept.
        if (selectedTabType == null) selectedTabType = TabType.STREAMS
        roomsRequestInterceptor.currentClassId = composeId
        // A new ChannelDetails copied from the list entry with only settings replaced; the list
        // entry keeps its own settings.
        classState.value =
            DataEvent(
                ChannelDetails(
                    id = classDetails[0].id,
                    name = classDetails[0].name,
                    composeId = classDetails[0].composeId,
                    sectionId = classDetails[0].sectionId,
                    room = classDetails[0].room,
                    status = classDetails[0].status,
                    members = classDetails[0].members,
                    settings =
                        ClassFeatures(
                            documentsEnabled = settings?.settings?.isDocumentsEnabled.orFalse(),
                            messagesEnabled = settings?.settings?.isMessagesEnabled.orFalse(),
                            classInfoEnabled = settings?.settings?.isClassInfoEnabled.orFalse(),
                            announcementsEnabled = settings?.settings?.isAnnouncementsEnabled.orFalse(),
                            classworkEnabled = settings?.settings?.isClassworkEnabled.orFalse(),
                            behaviorEnabled = settings?.settings?.isBehaviorEnabled.orFalse(),
                            materialsEnabled = settings?.settings?.isMaterialsEnabled.orFalse(),
                        ),
                    teacherName = classDetails[0].teacherName,
                    gradeLevel = classDetails[0].gradeLevel,
                ),
                false,
            )
        // Written here as well because selectDefaultClass stores nothing itself.
        sharedPreferencesManager.putString(SHARED_PREFS_SELECTED_CLASS_KEY, composeId)
        // Returns the list entry, not the ChannelDetails just published with fetched settings.
        return SendResultSuccess(classDetails[0])
    }

    /**
     * Clearing first means re-selecting the current type moves the flow to null and back, rather
     * than assigning an equal item that a StateFlow would not emit.
     */
    override fun selectTab(tabType: TabType?) {
        if (currentTabItem.value?.type == tabType) {
            currentTabItem.value = null
        }
        if (tabType != null) {
            // The cached tabs can lag behind a class selected later, so a missing type triggers
            // one rebuild before the lookup.
            if (!tabs.any { tabType == it.type }) {
                tabs = buildTabs()
            }
            tabs.firstOrNull { tabType == it.type }?.let { tabItem ->
                selectedTabType = tabItem.type
                currentTabItem.value = tabItem
                // Returning here skips the login fallback below.
                return
            }
        }
        // No matching tab: fall back to the login tab.
        currentTabItem.value = TabItem(id = UUID.randomUUID(), type = TabType.LOGIN)
    }

    /**
     * A thrown call and a non-2xx status both give Failure(ResultUnit); a successful response
     * without a body gives Success with a new Any().
     */
    override suspend fun checkDirectoryAccess(id: String): Any {
        val response =
            try {
                classesApi.getDirectoryAccess(id)
            } catch (e: Exception) {
                return Failure(ResultUnit)
            }
        if (!response.raw().isSuccessful) {
            return Failure(ResultUnit)
        }
        return Success(response.body() ?: Any())
    }

    /** Fetches the signed-in user's active classes, by name, into the class list and selects the default one. */
    override suspend fun loadClasses(): SendResultType {
        val response = try {
            // The signed-in user as it is now: authUser fills in asynchronously after construction.
            classesApi.getClasses(getAuthUser.userFlow().first()?.userId.orEmpty(), "100", "SUB_TERM_STATUS_ACTIVE", "asc")
        } catch (e: Exception) {
            // A thrown call reports code 0 and carries the exception; a response that arrived
            // reports its HTTP code below.
            return SendResultFailure(0, 14, emptyList<ChannelDetails>(), e)
        }
        val classes = response.body()?.classes
        // A successful status with no classes list is also a failure, for example with code 200.
        if (!response.isSuccessful || classes == null) return SendResultFailure(response.code(), 14, emptyList<ChannelDetails>(), null)
        classList.value = classes.map { it.toChannelDetails() }
        // Only the class list is filled before returning; the default class is selected
        // asynchronously.
        selectDefaultClass()
        return SendResultSuccess(classList.value)
    }

    /**
     * Loads the active classes of each of [owners] into the classes by owner (tabsState): "me" for the
     * signed-in user's own, which become the class list, and a guardian's ward by the ward's user id,
     * which showClassesForWard lists once the ward is picked. An owner whose call fails has none.
     */
    suspend fun loadClassesByOwner(owners: List<String>) {
        // Read once, so every "me" entry uses the same user id.
        val me = getAuthUser.userFlow().first()?.userId.orEmpty()
        // Calls run one after another in owner order; a repeated owner is fetched again and its
        // last result is kept.
        val byOwner = owners.associateWith { owner ->
            val classes = try {
                // An unsuccessful response has no body and gives the owner an empty list, as a
                // thrown call does.
                classesApi.getClasses(if (owner == "me") me else owner, "100", "SUB_TERM_STATUS_ACTIVE", "asc").body()?.classes
            } catch (e: Exception) {
                null
            }
            classes.orEmpty().map { it.toChannelDetails() }
        }
        // The "me" classes replace the class list without selecting a default class.
        byOwner.forEach { (owner, classes) -> if (owner == "me") classList.value = classes else classesByWard[owner] = classes }
        tabsState.value = byOwner
    }

    /**
     * Null text fields become empty strings and a missing enrollment count becomes 0.
     */
    private fun ClassDTO.toChannelDetails() = ChannelDetails(
        id = id.orEmpty(), name = className.orEmpty(), composeId = termClassComposeId.orEmpty(),
        sectionId = arnId.orEmpty(), room = roomId.orEmpty(), status = if (published.orFalse()) "published" else "draft",
        members = enrollments ?: 0,
        teacherName = teachers?.firstOrNull()?.let { "${it.firstName.orEmpty()} ${it.lastName.orEmpty()}".trim() }.orEmpty(),
    )

    /**
     * An unknown or not yet loaded ward shows an empty list; no class is selected.
     */
    override fun showClassesForWard(wardId: String) {
        classList.value = classesByWard[wardId] ?: emptyList()
        classesByWard[wardId]
    }
}
