package wards

/** The guardian's wards use case, under the package the streams feed imports it from. */
typealias GetGuardianWardsListUseCase = coroutines.GetGuardianWardsListUseCase
