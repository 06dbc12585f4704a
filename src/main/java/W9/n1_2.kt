// A bound reference to a one-argument method (shrunk to W9.n1_2, as ChatComposables holds `viewModel::add`): the same
// merged reference class as A.d_2.
package W9

typealias n1_2 = A.d_2
