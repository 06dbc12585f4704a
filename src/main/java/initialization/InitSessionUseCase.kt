/*
 * Starts a session. R8 merged two steps into this class: the user's session (repository, user,
 * locale, chat cleanup) and the organization's session (school, organization source and
 * repository, context).
 */
package initialization

import app.auth3.UserRepository
import app.forms.repository.SchoolsRepository
import app.intents.ContextActions
import app.locale3.LocaleUseCase
import authuser.AuthUserUseCase
import composite.CompositeUseCase
import kotlinx.coroutines.sync.Mutex
import organization.OrganizationDataSource
import school.SchoolUseCase

class InitSessionUseCase private constructor(
    /** Which of the shapes below built this object. */
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val fifth: Any?,
) {
    /** The user's session. */
    constructor(repository: UserRepository, authUser: AuthUserUseCase, locale: LocaleUseCase, chatCleanup: CompositeUseCase, mutex: Mutex) : this(0, repository, authUser, locale, chatCleanup, mutex)

    /** The organization's session. */
    constructor(school: SchoolUseCase, organizationSource: OrganizationDataSource, repository: SchoolsRepository, context: ContextActions, mutex: Mutex) : this(1, school, organizationSource, repository, context, mutex)
}
