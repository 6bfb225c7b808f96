package WelreRex;

/**
 * NONE is 0 and is the default of GBMSFE_CFG_ROLL_PREVIEW_MODE. Only MANUAL_STOP lets the preview
 * be stopped before the roll area is full.
 */
public class RollPreviewModes {

	public static final int GBMSFE_ROLL_PREVIEW_NONE = 0;			///<	Do not run the finger rolling preview on acquisition start.<br>
	public static final int GBMSFE_ROLL_PREVIEW_SIDE = 1;			///<	Run the finger rolling preview starting from the side image (automatically determining the side of the finger).<br>
	public static final int GBMSFE_ROLL_PREVIEW_CENTER = 2;			///<	Run the finger rolling preview starting from the center image.<br>
	public static final int GBMSFE_ROLL_PREVIEW_MANUAL_STOP = 3;	///<	Run the finger rolling preview until the roll area is full or stopped manually.<br>
}
