package statement

import com.welrolix.nanoengine.model.deserializers.StatementResponseAdapter
import core.HttpResponse
import model.StatementResponse
import statements.ServiceResponseListener
import java.lang.reflect.Type

/**
 * Hears the bot's answer to one statement sent on its own (the welcome article, an article asked
 * for): the answer, read with the answers' adapter, comes to [onResponse] (an empty answer when the
 * response had none); a failure to onError.
 */
abstract class OnStatementResponse : ServiceResponseListener {

    abstract override fun onResponse(response: StatementResponse)

    /** The raw response: the bot's controller gives the answer itself to the other onResponse. */
    override fun onResponse(response: HttpResponse<StatementResponse>) {}

    override fun getType(): Type = StatementResponse::class.java

    override fun getTypeAdapter(): Any? = StatementResponseAdapter()
}
