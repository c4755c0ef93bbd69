package report;

/**
 * What a report is about; getValue is the type the server's AbuseReport takes.
 */
public enum ReportType {
    POST(1),
    TASK(2),
    USER(3);

    private final int value;

    ReportType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
