/*
 * The event that the Play services check has been made; InstanceFactory hands out a new one each
 * time it is invoked. It carries nothing: its callers only create it.
 */
package chat.threadsync

class GoogleServicesChecked
