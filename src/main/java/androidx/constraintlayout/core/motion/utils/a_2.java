package androidx.constraintlayout.core.motion.utils;

/** Small app helper (not a ConstraintLayout class). */
public final class a_2 {
    private a_2() {
    }

    /** The message followed by the value, as in {@code message + value}. */
    public static String m(Object value, String message) {
        return message + value;
    }
}
