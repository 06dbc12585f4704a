package data

/**
 * The live feed's local side (binding id 46), read by the FCM service's live feed source and its
 * remote side. No member of it is read yet.
 */
class LocalDataSource
