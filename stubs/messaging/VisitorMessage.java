// Stand-in for the live chat vendor SDK's visitor message (the vendor SDK is not served
// anywhere): a message the visitor sends, with its id, time, sender type and name.
package messaging;

import com.garrilio.bold.boldchat.visitor.api.PersonType;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.Date;

public class VisitorMessage {

    @NotNull
    public final String text;

    public final long id;

    @NotNull
    public final Date created;

    @NotNull
    public final PersonType senderType;

    @Nullable
    public final String name;

    public VisitorMessage(@Nullable String text, long id, @NotNull Date created, @NotNull PersonType senderType,
                          @Nullable String name) {
        this.text = text != null ? text : "";
        this.id = id;
        this.created = created;
        this.senderType = senderType;
        this.name = name;
    }
}
