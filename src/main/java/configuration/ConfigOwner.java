package configuration;

/** A holder of the chat's configuration; the text-to-speech settings hang off it. */
public interface ConfigOwner {
}
