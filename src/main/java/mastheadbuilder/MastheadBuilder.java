package mastheadbuilder;

/** Sets up the masthead (action bar) of a host the way the host wants it. */
public interface MastheadBuilder<T> {

    void build(T host);
}
