/*
 * Six int status codes numbered 0 through 5, kept as named constants so callers compare against
 * names instead of bare numbers.
 */
package WelreRex;

public class Status {
    public static final int GBMSFE_STATUS_IDLE = 0;
    public static final int GBMSFE_STATUS_SESSION_OPEN = 1;
    public static final int GBMSFE_STATUS_ACQUIRING = 2;
    public static final int GBMSFE_STATUS_PROCESSING = 3;
    public static final int GBMSFE_STATUS_ERROR_OCCURRED = 4;
    public static final int GBMSFE_STATUS_RESULT_AVAILABLE = 5;
}
