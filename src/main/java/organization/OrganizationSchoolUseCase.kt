/*
 * The school of the organization: the school, the current school and the organizations.
 */
package organization

import app.forms.repository.SchoolsRepository
import chatuser.ChatUserRepository
import school.SchoolUseCase

class OrganizationSchoolUseCase(
    @JvmField val school: SchoolUseCase,
    @JvmField val currentSchool: ChatUserRepository,
    @JvmField val repository: SchoolsRepository,
)
