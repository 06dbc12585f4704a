/*
 * Retrofit service of the platform's classroom endpoints, read by the view-model component's
 * classes repositories: the class info service (a class's text and its teachers).
 */
package classroom

typealias ClassroomApi = app.classinfo.remote.ClassInfoApi
