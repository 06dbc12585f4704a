/*
 * Supplies a new GoogleServicesChecked instance each time it is invoked.
 */
package chat.threadsync

object InstanceFactory : Function0<GoogleServicesChecked> {
    override fun invoke() = GoogleServicesChecked()
}
