/*
 * Two int action codes, 1 and 2; zero is not assigned here.
 */
package WelreRex;

public class UIActions {
    public static final int GBMSFE_UI_ACTION_ACCEPT = 1;
    public static final int GBMSFE_UI_ACTION_DISCARD = 2;
}
