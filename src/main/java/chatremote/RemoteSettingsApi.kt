/*
 * The notification settings' Retrofit API (binding id 95). Its calls are declared here as the
 * notification settings come to use them.
 */
package chatremote

interface RemoteSettingsApi
