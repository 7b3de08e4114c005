package engine

/** An answer's body that says what kind of answer it is (a "feedback" answer, ...). */
interface BodyWithKind {

    val type: String?
}
