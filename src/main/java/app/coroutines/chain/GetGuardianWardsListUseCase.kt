package app.coroutines.chain

/** The guardian's wards use case, under the package the class chat's participant picker imports it from. */
typealias GetGuardianWardsListUseCase = coroutines.GetGuardianWardsListUseCase
