/* A guardian's ward, as the class reducer keys the classes by it. */
package app.chat

typealias Ward = app.chat3.Ward
