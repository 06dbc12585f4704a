package repository

import incentives.IncentivePreferences

/** Where the incentive settings of the current school are kept (ActionDispatcher kind 9 writes them). */
class IncentivesRepository(val preferences: IncentivePreferences)
