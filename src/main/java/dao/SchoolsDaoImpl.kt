package dao

/** The schools table's DAO, under the name the merged Room callbacks (ActionDispatcher kinds 22, 23) use. */
typealias SchoolsDaoImpl = app.prefs.db.SchoolRepository
