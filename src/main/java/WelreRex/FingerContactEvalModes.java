package WelreRex;

/**
 * CONTRAST (2) is the default of GBMSFE_CFG_FINGER_CONTACT_EVAL_MODE.
 */
public class FingerContactEvalModes {

	public static final int GBMSFE_FINGER_CONTACT_EVAL_MODE_DRY_WET_WARNING = 1;	///<	The algorithm will output the results based on a dry or wet finger detection.<br>
	public static final int GBMSFE_FINGER_CONTACT_EVAL_MODE_CONTRAST = 2;			///<	The algorithm will output the results based on a normalized grayscale average on the region specified.<br>
}
