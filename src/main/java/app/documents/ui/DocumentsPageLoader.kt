package app.documents.ui

import app.intents.FetchStudentNotesUseCase
import app.locale3.LanguageOptions
import app.locale3.LocaleManager
import classes.usecases.GetCurrentClassUseCase
import kotlinx.coroutines.flow.first

/**
 * Sets up the documents page for either rooms or a regular class. The new state is passed to p2
 * twice, and OnRequestDirectory(null) is sent at the end. Each copy starts from
 * pageUpdater.currentState as read at that moment, so the second update is built on whatever state
 * is current after the first one.
 */
class DocumentsPageLoader(
    private val pagerSource: LocaleManager,
    private val translator: LanguageOptions,
    private val pageUpdater: DocumentsViewModel,
    private val stateHolder: GetCurrentClassUseCase,
    private val detailLoader: FetchStudentNotesUseCase
) : suspend (OnInitializeDocuments, (DocumentsPageState) -> Unit) -> Unit {

    override suspend fun invoke(p1: OnInitializeDocuments, p2: (DocumentsPageState) -> Unit) {
        val isRooms = p1.isRooms
        val languageCode = pagerSource.currentLanguage().code
        val languageCode2 = LanguageOptions.DEFAULT_LANGUAGE.code
        // Outside rooms, content shown in a language other than the default one is machine-translated
        val isTranslatedByGoogle = !(isRooms || languageCode == languageCode2)
        // This first update also sets isLoading to false, before any ids are loaded.
        p2.invoke(
            pageUpdater.currentState.copy(
                isTranslatedByGoogle = isTranslatedByGoogle,
                isRooms = isRooms,
                isLoading = false
            )
        )
        if (!isRooms) {
            val details = detailLoader.loadDetails()
            // Outside rooms, the id is the loaded details' localDatabaseId turned into a string.
            p2.invoke(pageUpdater.currentState.copy(id = details.localDatabaseId.toString()))
        } else {
            // If there is no current class, the method returns here: no ids are set and no
            // directory request is sent.
            val currentClass = stateHolder.repository.currentClass.first()?.data ?: return
            p2.invoke(pageUpdater.currentState.copy(id = currentClass.id, buildingId = currentClass.buildingId))
        }
        // The directory is requested only after the ids have been set.
        pageUpdater.send(OnRequestDirectory(null))
    }
}
