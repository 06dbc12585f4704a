/*
 * Holds an AppHelper and a ContactsListLoader together in one immutable value.
 */
package contacts

import app.misc.AppHelper
import app.chat2.ContactsListLoader

class ClassListDependencies(
    val mapper: AppHelper,
    val getClassesListUseCase: ContactsListLoader,
)
