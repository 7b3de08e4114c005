package strings;

/** Text for the keys the services answer with (an error code's message). */
public interface StringProvider {
    String resolve(String key);
}
