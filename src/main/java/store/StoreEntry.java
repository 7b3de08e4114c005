package store;

/** A value kept for the session with the time it was stored; valid while younger than its lifetime. */
public class StoreEntry {

    private final long lifetimeMillis;
    private Object value;
    private long storedAt;

    public StoreEntry(long lifetimeMillis) {
        this.lifetimeMillis = lifetimeMillis;
    }

    public synchronized Object getValue() {
        return value;
    }

    public synchronized void setValue(Object value) {
        this.value = value;
        this.storedAt = System.currentTimeMillis();
    }

    public synchronized boolean isValid() {
        return value != null && System.currentTimeMillis() - storedAt < lifetimeMillis;
    }

    public synchronized void clear() {
        value = null;
    }
}
