package androidx.constraintlayout.core.motion.utils;

/**
 * Mutable triple of one row's data: {@code a} an int (such as an icon resource, 0 for none),
 * {@code b} and {@code c} two values (such as a row's title and content). Fields may be set
 * after construction.
 */
public final class g_2 {

    public Integer a;
    public Object b;
    public Object c;

    public g_2() {
    }

    public g_2(Object b, Object c) {
        this.b = b;
        this.c = c;
    }

    public g_2(Object b, Object c, int a) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
