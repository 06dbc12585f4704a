/*
 * The fragment component's injector for UserMetadataFragment; the fragment casts its generated component
 * to it on attach. The fragment has no injected fields.
 */
package usermetadata

interface UserMetadataInjector
