/*
 * The answer to one permission request: its request code and the permissions it asked for.
 */
package requests

class RequestEvent(
    @JvmField val requestCode: Int,
    @JvmField val permissions: Array<String>,
)
