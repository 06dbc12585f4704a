/*
 * Drives the class info screen through events, and each subscription in init maps one event type
 * to a state change by copying the page state. The current-class flow starts things off by sending
 * InitializeClassInfoScreen. A DefaultAction, which onAction can forward, runs loadClassInfo. That
 * method first sends GetCurrentLocaleUseCase to show loading, then fetches the class info and then
 * the teachers. It ends by sending either ChatTextFormatter, for the error state, or
 * OnLoadTeachersAndContent, for the content. Every handler writes through setState, so state
 * changes happen in the order the events are sent.
 */
package app.classroom.info

import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsTracker
import app.chat.organization.isFailure
import app.chat4.AdapterFactory
import app.eventbus.EventViewModel
import app.intents.CompositeHelper
import app.locale3.LanguageOptions
import app.locale3.LocaleManager
import app.trigger.EmptyFilter
import channel.GetChannelUseCase
import classes.ChannelDetails
import currentclass.CurrentClassUseCase
import dto.ClassInfoDto
import dto.TeacherDto
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import model.TeacherItem
import result.Success

class ClassInfoViewModel(
    internal val analytics: AnalyticsTracker,
    currentClassUseCase: CurrentClassUseCase,
    private val classInfoUseCase: GetChannelUseCase,
    private val teachersListUseCase: AdapterFactory,
    getCurrentLocale: LocaleManager,
    getDefaultLocaleUseCase: LanguageOptions,
    private val mapper: CompositeHelper,
) : EventViewModel<ClassInfoPageState, Any>() {

    /** The current class's tabs (rooms.classes.models.TabType): the class page offers a section for each. */
    val tabs = currentClassUseCase.repository.tabTypes

    init {
        // Stores the ids, class name and translation flag for the class, and clears all three
        // status flags.
        subscribe(this, InitializeClassInfoScreen::class) { event ->
            setState {
                copy(
                    isTranslatedByGoogle = event.isTranslatedByGoogle,
                    roomId = event.classId,
                    buildingId = event.className,
                    isRefresh = false,
                    isLoading = false,
                    isError = false,
                )
            }
        }

        subscribe(this, GetCurrentLocaleUseCase::class) {
            // Turns loading on and clears any earlier error before the fetches start; the closing
            // events turn loading off again.
            setState { copy(isLoading = true, isError = false) }
        }
        subscribe(this, DefaultAction::class) { loadClassInfo() }

        // Marks the page as failed and clears both the loading and refresh flags.
        subscribe(this, ChatTextFormatter::class) {
            setState { copy(isRefresh = false, isLoading = false, isError = true) }
        }

        subscribe(this, OnLoadTeachersAndContent::class) { event ->
            setState {
                // Replaces content, translation and teachers in one update and moves pageViewed
                // from FirstPageViewed to EmptyFilter.
                copy(
                    pageViewed = EmptyFilter,
                    isRefresh = false,
                    isLoading = false,
                    isError = false,
                    content = event.content,
                    teachers = event.teachers,
                    translatedContent = event.translatedContent,
                )
            }
        }

        // The page's view was reported (ClassInfoViewedTracking): its marker is consumed.
        subscribe(ClassesMapper::class.java, StateUpdateCoroutine(this, null, 2))

        currentClassUseCase.repository.currentClass
            .onEach { event ->
                val channel = event.data as ChannelDetails
                // Emissions whose channel id is empty are skipped, so they never re-initialize the
                // screen.
                if (channel.id.isNotEmpty()) {
                    val currentLocale = getCurrentLocale.getCurrentLocale().code
                    val defaultLocale = LanguageOptions.defaultLocale.code

                    // isTranslatedByGoogle is true only when the two locale codes differ; with
                    // equal codes it is false.
                    sendEvent(
                        InitializeClassInfoScreen(
                            classId = channel.classId,
                            className = channel.className,
                            isTranslatedByGoogle = currentLocale != defaultLocale,
                        ),
                    )
                }
            }
            .launchIn(viewModelScope)
    }

    /** Hands an action of the class info screen to its handlers (StartupCoroutine sends DefaultAction). */
    fun onAction(action: Any) = sendEvent(action)

    /**
     * Starts with empty teachers and strings and with every status flag false.
     */
    override fun createInitialState() = ClassInfoPageState(FirstPageViewed, emptyList(), "", "", false, "", "", false, false, false)

    private suspend fun loadClassInfo() {
        sendEvent(GetCurrentLocaleUseCase)
        // The two fetches run one after the other, so the teachers request waits for the class
        // info result.
        val resultInfo = classInfoUseCase.getClassInfo()
        val resultTeachers = teachersListUseCase.getTeachers()
        // The error state is chosen only when both fetches fail. If only the teachers fetch fails,
        // the content still loads and teachers becomes an empty list.
        if (resultTeachers.isFailure && resultInfo.isFailure) {
            sendEvent(ChatTextFormatter)
        } else {
            val classInfo = (resultInfo as? Success<*>)?.result as ClassInfoDto?
            @Suppress("UNCHECKED_CAST")
            val teachers = (resultTeachers as? Success<*>)?.result as List<TeacherDto>?
            val reportInfoDetails = classInfo?.content ?: ""
            val roomNumber = classInfo?.className ?: ""
            // Any missing field falls back to an empty string.
            val room = classInfo?.translated ?: ""
            val teachersList = teachers?.map { teacher ->
                TeacherItem(
                    teacher.id, teacher.name, teacher.title, teacher.email, teacher.photoUrl,
                )
            } ?: emptyList()
            sendEvent(
                OnLoadTeachersAndContent(
                    content = reportInfoDetails,
                    translatedContent = room,
                    teachers = teachersList,
                ),
            )
        }
    }

    /**
     * Lets code holding only the instance start the same load from outside the class.
     */
    companion object {
        /** The class info load as its continuation (LoadContinuation) re-enters it. */
        @JvmStatic
        suspend fun loadClassInfo(owner: ClassInfoViewModel) = owner.loadClassInfo()
    }
}
