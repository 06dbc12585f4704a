/*
 * The school content's Retrofit API, created from the content retrofit (binding id 39). Its
 * calls are declared here as the content screens come to use them.
 */
package contentapi

interface ContentApi
