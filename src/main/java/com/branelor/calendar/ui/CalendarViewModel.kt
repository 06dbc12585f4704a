/*
 * The date strip's own state: the months its pager pages through (a window of a year either side
 * of today that grows by a year when the user nears either end), the month on screen, the selected
 * day, and the days that hold entries. Those are loaded a year at a time through the dates use case
 * of the screen view model the strip serves (EventsCalendarViewModel): the current section's id and
 * the year go to the calendar-dates request, with no filter (every entry counts). Only an events
 * section is asked for: the More page's pick is stored while the screen opens, after the section
 * stored before it is read.
 */
package com.branelor.calendar.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.calendar.remote.CalendarApi
import app.chat4.AdapterFactory
import app.events.EventsCalendarViewModel
import app.sections.GetCurrentSectionUseCase
import chatusers.ChatUserHandler
import java.io.IOException
import java.time.LocalDate
import java.time.YearMonth
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import school.model.FilterType

class CalendarViewModel : ViewModel() {

    /** The pages of the strip, oldest first. */
    val months = CalendarLiveData<List<CalendarMonth>>()

    /** The month on screen; the pager callback sets it on every page change. */
    val selectedMonth = CalendarLiveData<YearMonth>()

    /** The day picked in the strip, or the one the screen reports as selected. */
    val selectedDate = MutableLiveData<LocalDate?>()

    /** The days ("yyyy-MM-dd") that hold entries, for every year loaded so far. */
    val datesWithEvents = MutableLiveData<Set<String>>(emptySet())

    private var screenViewModel: EventsCalendarViewModel? = null

    // The months as last published; months.value may still lag behind a postValue.
    @Volatile
    private var loadedMonths: List<CalendarMonth> = emptyList()
    private val monthsLock = Mutex()

    private val loadedYears = HashSet<Int>()
    private val knownDates = HashSet<String>()
    private val datesLock = Mutex()
    private var datesJob: Job? = null

    // The events section whose days are loaded; null until one is current.
    @Volatile
    private var sectionId: Long? = null

    /**
     * Serves [screen]: on the first call the window around today is set up, and on every new
     * screen view model (and every new current section) the days with entries are loaded again.
     */
    fun attach(screen: EventsCalendarViewModel) {
        if (screenViewModel === screen) return
        screenViewModel = screen
        if (loadedMonths.isEmpty()) {
            val today = YearMonth.now()
            val index = CalendarMonth.indexOf(today)
            loadedMonths = (index - 12..index + 12).map(CalendarMonth::at)
            months.value = loadedMonths
            selectedMonth.value = today
        }
        datesWithEvents.value = emptySet()
        // The days with entries are the current events section's; the section the menu or the events
        // tab stores can land after the screen opens, so they are loaded again for each new one.
        val section = screen.getDatesWithEventsUseCase.primary as? GetCurrentSectionUseCase
        sectionId = null
        datesJob?.cancel()
        datesJob = viewModelScope.launch(Dispatchers.IO) {
            (section?.invoke()?.filter { it.type == FilterType.EVENTS } ?: flowOf(null)).collectLatest {
                datesLock.withLock {
                    sectionId = it?.id
                    loadedYears.clear()
                    knownDates.clear()
                }
                datesWithEvents.postValue(emptySet())
                loadDatesWithEvents(loadedMonths)
            }
        }
    }

    /** Marks [date] as the selected day. */
    fun selectDate(date: LocalDate) {
        if (selectedDate.value != date) selectedDate.value = date
    }

    /**
     * Prepends a year of months when the list starts less than 12 months before [month]; called
     * off the main thread when the user pages near the start.
     */
    suspend fun loadPreviousMonths(month: Int) {
        val added = monthsLock.withLock {
            val first = loadedMonths.firstOrNull()?.index ?: return
            if (first <= month - 12) return
            val added = (first - 12 until first).map(CalendarMonth::at)
            loadedMonths = added + loadedMonths
            months.postValue(loadedMonths)
            added
        }
        loadDatesWithEvents(added)
    }

    /**
     * Appends a year of months when the list ends less than 12 months after [month]; called off
     * the main thread when the user pages near the end.
     */
    suspend fun loadNextMonths(month: Int) {
        val added = monthsLock.withLock {
            val last = loadedMonths.lastOrNull()?.index ?: return
            if (last >= month + 12) return
            val added = (last + 1..last + 12).map(CalendarMonth::at)
            loadedMonths = loadedMonths + added
            months.postValue(loadedMonths)
            added
        }
        loadDatesWithEvents(added)
    }

    // Loads each year of [pages] not loaded yet and adds its days to datesWithEvents.
    private suspend fun loadDatesWithEvents(pages: List<CalendarMonth>) {
        val screen = screenViewModel ?: return
        for (year in pages.map { it.month.year }.distinct()) {
            datesLock.withLock {
                if (!loadedYears.add(year)) return@withLock
                val dates = fetchDatesWithEvents(screen, year)
                if (screen !== screenViewModel) return
                knownDates.addAll(dates)
                datesWithEvents.postValue(HashSet(knownDates))
            }
        }
    }

    // One calendar-dates request for [year]; empty when no events section is current, the screen's
    // use case is not the calendar path, or the request fails.
    private suspend fun fetchDatesWithEvents(screen: EventsCalendarViewModel, year: Int): List<String> {
        val useCase = screen.getDatesWithEventsUseCase
        val sectionId = sectionId ?: return emptyList()
        val source = (useCase.secondary as? ChatUserHandler)?.source as? AdapterFactory
        val api = source?.primary as? CalendarApi ?: return emptyList()
        val response = try {
            api.fetchCalendarDates(sectionId, "", year)
        } catch (e: IOException) {
            loadedYears.remove(year)
            return emptyList()
        }
        if (!response.isSuccessful) loadedYears.remove(year)
        return if (response.isSuccessful) response.body()?.dates.orEmpty() else emptyList()
    }
}
