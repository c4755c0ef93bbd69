package app.report;

/**
 * Uploads a log report; handed to app.log.LogCleaner by its owner.
 */
public interface LogSender {

    /**
     * Returns true when the report was sent.
     */
    boolean send(String json);
}
