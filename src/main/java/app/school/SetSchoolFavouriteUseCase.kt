package app.school

/** The favourite use case under the package the subscriptions screen imports it from. */
typealias SetSchoolFavouriteUseCase = schoolsettings.SetSchoolFavouriteUseCase
