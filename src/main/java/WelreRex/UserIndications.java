/*
 * Six int user indication codes numbered 1 through 6; as compile-time constants they are inlined
 * into callers, so changing a value requires recompiling them.
 */
package WelreRex;

public class UserIndications {
    public static final int GBMSFE_USER_INDICATION_PUT_FINGER = 1;
    public static final int GBMSFE_USER_INDICATION_REMOVE_FINGER = 2;
    public static final int GBMSFE_USER_INDICATION_ROLL_LEFT = 3;
    public static final int GBMSFE_USER_INDICATION_ROLL_RIGHT = 4;
    public static final int GBMSFE_USER_INDICATION_ROLL_DOWN = 5;
    public static final int GBMSFE_USER_INDICATION_ROLL_UP = 6;
}
