// Stand-in for the chat vendor SDK's default values (an obfuscated package of the vendor SDK, not
// served anywhere).
package ft;

/** Default values of the chat features. */
public final class ChatDefaults {

    private ChatDefaults() {
    }

    /** The "read more" feature: a message longer than threshold characters is shown shortened. */
    public static final class Readmore {

        /** Length, in characters, above which a message is shortened behind "read more". */
        public static final int threshold = 320;

        private Readmore() {
        }
    }
}
