package handlers

/** Receives the result of a finished request, such as an activity launched for a result. */
interface ResultHandler {

    fun onActivityResult(result: Any?)
}
