package unnamed;

/**
 * Outcome of an upload or a choice: whether it succeeded, and its data (for an upload, the URL).
 */
public interface ResultCallback {
    /**
     * data is typed Object; each caller casts it for its own use.
     */
    void onResult(boolean success, Object data);
}
