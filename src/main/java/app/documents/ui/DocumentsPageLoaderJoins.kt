// The documents page set-up (the first commit's DocumentsPageLoader) under the names its callers give it:
// DocumentsViewModel builds it as InitializeDocumentsEffect (with the locale, the default language, the view model, the
// current class and the current school; the Java InitializeDocumentsEffect of this package is the screen's effect that
// sends the set-up event), and it roots a school's documents at the school's localDatabaseId, its id.
package app.documents.ui

import app.intents.FetchStudentNotesUseCase
import app.locale3.LanguageOptions
import app.locale3.LocaleManager
import classes.usecases.GetCurrentClassUseCase
import school.model.School

fun InitializeDocumentsEffect(
    getCurrentLocale: LocaleManager,
    getDefaultLocaleUseCase: LanguageOptions,
    viewModel: DocumentsViewModel,
    getCurrentClassUseCase: GetCurrentClassUseCase,
    getCurrentSchoolUseCase: FetchStudentNotesUseCase,
): DocumentsPageLoader =
    DocumentsPageLoader(getCurrentLocale, getDefaultLocaleUseCase, viewModel, getCurrentClassUseCase, getCurrentSchoolUseCase)

/** The id the school is kept under in the app's database. */
internal val School.localDatabaseId: Long get() = id
