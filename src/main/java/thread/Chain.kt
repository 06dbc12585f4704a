/*
 * Whether the thread settings screen offers to archive a thread. Archiving is for group threads:
 * a one-on-one thread (two members) or a thread with only its creator left is not archived.
 */
package thread

class Chain {
    suspend operator fun invoke(memberCount: Int): Boolean = memberCount > 2
}
