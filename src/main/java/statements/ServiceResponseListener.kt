package statements

import core.RequestHandler
import model.StatementResponse

/**
 * Hears the chat bot's answer to a statement: the answer read from the response (as [getType],
 * with [getTypeAdapter]), or the error. The answer itself comes to [onResponse] with the answer;
 * the raw response to the other one.
 */
interface ServiceResponseListener : RequestHandler<StatementResponse> {

    fun onResponse(response: StatementResponse) {}
}
