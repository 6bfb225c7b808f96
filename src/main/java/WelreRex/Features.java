package WelreRex;

/**
 * Each value names one capability to query. Most report that a feature is available, but
 * GBMSFE_FEAT_NO_ROLL_PREVIEW reports an absence.
 */
public class Features {

	public static final int GBMSFE_FEAT_AUTOCAPTURE = 1;					///<	Indicate that the Autocapture feature is available in the current library configuration and scanner models list.<br>
	public static final int GBMSFE_FEAT_BLOCK_AUTOCAPTURE =	2;				///<	Indicate that the capability of blocking and unblocking the acquisition is available in the current library configuration and scanner models list.<br>
	/**
	 * Matches the RollPreviewModes value GBMSFE_ROLL_PREVIEW_MANUAL_STOP (3).
	 */
	public static final int GBMSFE_FEAT_ROLL_PREVIEW_MANUAL_STOP = 3;		///<	Indicate that the stopping of the roll preview is available in the current library configuration and scanner models list.<br>
	/**
	 * Inverted meaning: this flag means the roll preview is missing, so a match here rules out
	 * every RollPreviewModes value other than NONE.
	 */
	public static final int GBMSFE_FEAT_NO_ROLL_PREVIEW = 4;				///<	Indicate that the roll preview is not available for the current scanner models list.<br>
	/**
	 * The matching setting is GBMSFE_CFG_FULL_RESOLUTION_PREVIEW.
	 */
	public static final int GBMSFE_FEAT_FULL_RES_PREVIEW = 5;				///<	Indicate that the full resolution preview is available in the current library configuration and scanner models list.<br>
	/**
	 * The matching setting is GBMSFE_CFG_HIGH_SPEED_PREVIEW.
	 */
	public static final int GBMSFE_FEAT_HIGH_SPEED_PREVIEW = 6;				///<	Indicate that the high speed live images preview is available in the current library configuration and scanner models list.<br>
	public static final int GBMSFE_FEAT_PALM_COMPLETENESS = 7;				///<	Indicate that palm completeness is available in the current library configuration and scanner models list.<br>
	public static final int GBMSFE_FEAT_IMAGE_ROTATION = 8;					///<	Indicate that finger images rotation is available in the current library configuration and scanner models list.<br>
	public static final int GBMSFE_FEAT_DRY_FINGER_ENHANCEMENT = 9;			///<	Indicate that the capability of enhancing dry finger images is available in the current library configuration and scanner models list.<br>
	/**
	 * The matching setting is GBMSFE_CFG_ADAPT_ROLL_AREA_POSITION.
	 */
	public static final int GBMSFE_FEAT_ADAPT_ROLL_AREA_POSITION = 10;		///<	Indicate that the automatic roll area position correction is available in the current library configuration and scanner models list.<br>
	public static final int GBMSFE_FEAT_ANTIFAKE_HW = 11;					///<	Indicate that the hardware anti-fake fingerprint detection is available in the current library configuration and scanner models list.<br>
	/**
	 * The matching setting is GBMSFE_CFG_SW_FAKE_FINGER_DETECTION. The hardware variant is the
	 * separate flag 11.
	 */
	public static final int GBMSFE_FEAT_ANTIFAKE_SW = 12;					///<	Indicate that the software anti-fake fingerprint detection is available in the current library configuration and scanner models list.<br>
	public static final int GBMSFE_FEAT_LCD = 13;							///<	Indicate that the external LCD device is available in the current library configuration and scanner models list.<br>
	/**
	 * A narrower form of GBMSFE_FEAT_LCD (13), where LCD support covers only some models.
	 */
	public static final int GBMSFE_FEAT_LCD_MID_LIMIT = 14;					///<	Indicate that the external LCD support is available but for a limited amount of models.<br>
	public static final int GBMSFE_FEAT_LED = 15;							///<	Indicate that the external LED function is available in the current library configuration and scanner models list.<br>
	public static final int GBMSFE_FEAT_SOUND = 16;							///<	Indicate that the external Sound device is available in the current library configuration and scanner models list.<br>
	public static final int GBMSFE_FEAT_PEDAL = 17;							///<	Indicate that the external Pedal device is available in the current library configuration and scanner models list.<br>
	public static final int GBMSFE_FEAT_1000_DPI = 18;						///<	Indicate that 1000 DPI resolution is available in the current library configuration and scanner models list.<br>
}
