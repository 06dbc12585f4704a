// The mode the builder Qu.d_2 takes, under its shrunk name; a is the one ChatUiMapperFunction's kind 6 sets.
package Xu

enum class a_2 { a }
