/*
 * Stand-in for the vivo identifier SDK's statistics: success/fail/empty/error counters per
 * identifier kind and the store they are flushed through.
 */
package vivoid;

public class IdStatistics {
    public static int oaidSuccess, oaidFail, oaidEmpty, oaidError;
    public static int vaidSuccess, vaidFail, vaidEmpty, vaidError;
    public static int aaidSuccess, aaidFail, aaidEmpty, aaidError;
    public static IdDatabase database = new IdDatabase();

    /** One column value: the four counters joined with commas. */
    public static String buildValue(IdStatistics statistics, int success, int fail, int empty, int error) {
        return success + "," + fail + "," + empty + "," + error;
    }
}
