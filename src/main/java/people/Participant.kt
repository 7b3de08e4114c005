package people

import com.garrilio.bold.boldchat.visitor.api.PersonType
import participants.ParticipantInfo

/** A participant of the given type, with the name shown for it (the type's name by default). */
class Participant(val type: PersonType, override val name: String? = type.name) : ParticipantInfo {
    override val id: String? get() = name
    override val role: String get() = type.name.lowercase()

    fun type(): String = type.name
}
