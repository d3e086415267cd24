/*
 * True for null or zero-length strings; a string made only of spaces counts as non-empty.
 */
package lib.app.core.util;

public final class StringUtils {
    public static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }
}
