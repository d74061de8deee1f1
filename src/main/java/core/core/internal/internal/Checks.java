package core.core.internal.internal;

/**
 * Parameter checks shared by the value classes.
 */
public final class Checks {

    private Checks() {
    }

    public static void checkNotNull(Object value, String paramName) {
        if (value == null) {
            throw new NullPointerException("Parameter " + paramName + " must not be null");
        }
    }
}
