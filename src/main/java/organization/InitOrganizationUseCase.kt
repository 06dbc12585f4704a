/*
 * The organization step of the startup chain: the school, the session, the combined school and
 * streams step, the organization's school and streams, one run at a time.
 */
package organization

import initialization.InitSessionUseCase
import kotlinx.coroutines.sync.Mutex
import school.SchoolUseCase
import streams.StreamsRepository
import usecase.CombinedUseCase

class InitOrganizationUseCase(
    @JvmField val school: SchoolUseCase,
    @JvmField val initSession: InitSessionUseCase,
    @JvmField val combined: CombinedUseCase,
    @JvmField val organizationSchool: OrganizationSchoolUseCase,
    @JvmField val streams: StreamsRepository,
    @JvmField val mutex: Mutex,
)
