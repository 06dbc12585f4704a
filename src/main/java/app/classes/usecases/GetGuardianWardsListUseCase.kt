package app.classes.usecases

/** The guardian's wards use case, under the package the class selector imports it from. */
typealias GetGuardianWardsListUseCase = coroutines.GetGuardianWardsListUseCase
