/*
 * The fragment component's injector for ThreadInfoFragment; the fragment casts its generated component
 * to it on attach. The fragment has no injected fields.
 */
package threadinfo

interface ThreadInfoInjector
