/*
 * The fragment component's injector for MediaListFragment; Hilt_MediaListFragment casts its generated
 * component to it on attach. The fragment has no injected fields.
 */
package messagesdi

interface MediaListFragmentComponent
