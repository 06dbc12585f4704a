/*
 * The classwork list's tabs as app.ui5.TabSelectedListener reads them from the view model: filters, which a tab's
 * position indexes (tab 0 the assignments to do, 1 those submitted), and assignmentsDataSourceFactory, the factory of
 * the list's paging sources.
 */
package app.classwork.ui

import app.classwork.loader.ClassworkState
import classroom.ClassworkFilter

val ClassworkListViewModel.filters: List<ClassworkFilter> get() = ClassworkFilter.entries

val ClassworkListViewModel.assignmentsDataSourceFactory: ClassworkState get() = pagingSourceFactory
