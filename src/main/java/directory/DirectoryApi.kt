/*
 * The staff directory's Retrofit API, created from the API retrofit (binding id 52). Its calls are
 * declared here as the staff screens come to use them.
 */
package directory

interface DirectoryApi
