package d4;

import kotlin.jvm.internal.Intrinsics;

/**
 * The null checks and equality helpers that compiled Kotlin code calls, under short names; each
 * one does what the Kotlin runtime's own check does.
 */
public final class c_2 {

    private c_2() {
    }

    /** Whether the two values are equal, null-safely. */
    public static boolean b(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** Fails when the value of the Kotlin expression {@code expression} is null. */
    public static void c(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** Fails when the value is null. */
    public static void d(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /** Fails when the value of the Kotlin expression {@code expression} is null. */
    public static void e(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** Fails with {@code message} when the value is null. */
    public static void f(Object value, String message) {
        Intrinsics.checkNotNull(value, message);
    }

    /** Fails when the parameter {@code name} was given null. */
    public static void g(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    /** The string followed by the value, as Kotlin's string concatenation writes it. */
    public static String s(String text, Object value) {
        return Intrinsics.stringPlus(text, value);
    }

    /** Fails as a Kotlin "!!" on a null value does. */
    public static void t() {
        throw new NullPointerException();
    }

    /** Fails as reading the lateinit property {@code name} before it is set does. */
    public static void u(String name) {
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }
}
