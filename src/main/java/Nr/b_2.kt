// The message composer's state as the composer slots read it (shrunk to Nr.b_2): [k] the validation messages shown under the input.
package Nr

class b_2(@JvmField val k: List<String>)
