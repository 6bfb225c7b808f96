package WelreRex;

/**
 * TO_CENTER (1) is the default of GBMSFE_CFG_ADAPTIVE_ROLL_DIRECTION. 0 is not a direction here.
 */
public class AdaptiveRollDirections {

	public static final int GBMSFE_ADAPTIVE_ROLL_DIRECTION_TO_CENTER = 1;	///<	Move inside acquisition from the side to the center.
	public static final int GBMSFE_ADAPTIVE_ROLL_DIRECTION_TO_LEFT = 2;		///<	Move inside acquisition towards the left side.
	public static final int GBMSFE_ADAPTIVE_ROLL_DIRECTION_TO_RIGHT = 3;		///<	Move inside acquisition towards the right side.

}
