package mt;

import java.util.concurrent.atomic.AtomicLong;

/** Hands out ids that grow with each call (an account's visitor id, a request's id). */
public final class IdGenerator {

    @org.jetbrains.annotations.NotNull
    public static final IdGenerator generator = new IdGenerator();

    private final AtomicLong last = new AtomicLong(System.currentTimeMillis());

    private IdGenerator() {
    }

    /** A new id, larger than every id given before. */
    public long next() {
        return last.incrementAndGet();
    }
}
