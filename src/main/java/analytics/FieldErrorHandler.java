package analytics;

/** Reports a form field that the client got wrong. */
public interface FieldErrorHandler {
    void trackFieldError(String fieldName);
}
