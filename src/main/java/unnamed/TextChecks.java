package unnamed;

/**
 * Treats null, empty and whitespace-only text as having none, so "  " gives false.
 */
public abstract class TextChecks {

    public static boolean hasText(String text) {
        return text != null && !text.trim().isEmpty();
    }
}
