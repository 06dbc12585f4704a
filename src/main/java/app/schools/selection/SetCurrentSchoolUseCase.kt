package app.schools.selection

/** Stores the chosen school as the current one; the package the school picker imports it from. */
typealias SetCurrentSchoolUseCase = schoolsettings.SetCurrentSchoolUseCase
