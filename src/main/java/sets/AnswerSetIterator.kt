// Walks a set of answers (the survey's e-signature acceptances) in its own order.
package sets

class AnswerSetIterator(answers: Iterable<Any?>) : Iterator<Any?> by answers.iterator()
