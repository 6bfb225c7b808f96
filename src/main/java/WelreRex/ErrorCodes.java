package WelreRex;

/**
 * Codes run from 1 to 18, and 0 is not an error. Success is reported through
 * ReturnCodes.GBMSFE_RET_SUCCESS, which is 0.
 */
public class ErrorCodes {

	public static final int GBMSFE_ERR_CODE_INVALID_PARAMETER = 1;							///<	Invalid data found in the provided parameter.<br>

	public static final int GBMSFE_ERR_CODE_INCORRECT_STATUS = 2;							///<	Library status is not good for proceeding with the desired operation.<br>
																							///<		Hint:	
																							///<		Verify the library initialization. <br>

	public static final int GBMSFE_ERR_CODE_FULL_ENHANCED_SDK_NOT_SUPPORTED = 3;			///<	The requested feature is not supported.<br>

	public static final int GBMSFE_ERR_CODE_INSUFFICIENT_MEMORY = 4;						///<	Internal allocation occurred, but memory was insufficient.<br>

	public static final int GBMSFE_ERR_CODE_NO_IMAGE_FOUND = 5;								///<	No image found in the specified directory.<br>

	public static final int GBMSFE_ERR_CODE_SAVING_FILE = 6;								///<	Generic file saving error.<br>
																							///<		Hint:	
																							///<		--Check if provided path is valid. <br>
																							///<		--Check if software has permissions to use it. <br>

	public static final int GBMSFE_ERR_CODE_NO_OBJECT = 7;									///<	No object available for acquisition.<br>
																							///<		Hint:	
																							///<		--Pay additional attention to images quality. <br>
																							///<		--Clean the device surface. <br>

	public static final int GBMSFE_ERR_CODE_ROTATION_INCOMPLETE = 8;						///<	The operation could not be executed completely because no support for at least one used model was found.<br>

	public static final int GBMSFE_ERR_CODE_FFD_STOPPED = 9;								///<	The fake fingerprint detection stops working.<br>
																							///<		Hint:	
																							///<		--Remove and then place an object in the acquisition area to re-enable the fake fingerprint detection. <br>

	public static final int GBMSFE_ERR_CODE_CANCELLED = 10;									///<	The acquisition was cancelled by the library configuration.<br>

	public static final int GBMSFE_ERR_CODE_TIMEOUT = 11;									///<	Setting the device was not completed successfully.<br>
																							///<		Hint:	
																							///<		Not possible to transmit the required parameters to the device. <br>
																							///<	Try reapplying those changes when the device is idle or restart the device. <br>

	public static final int GBMSFE_ERR_CODE_SEGMENTATION_ERROR = 12;						///<	Segmentation error occurred while processing the acquired images.<br>

	/**
	 * This code, CANCELLED (10) and SEGMENTATION_ERROR (12) are the values listed for
	 * GBMSFE_CFG_SEGM_UNAVAILABILITY_REASON.
	 */
	public static final int GBMSFE_ERR_CODE_FAKE_FINGER_DETECTED = 13;						///<	Acquisition could not be completed correctly because a glue finger was detected or the AntiFake detection stops working.<br>

	/**
	 * The diagnostic bit with the matching name is GBMSFE_POST_PROC_DIAG_NOT_FINGERTIP_PHALANGE (1
	 * << 24).
	 */
	public static final int GBMSFE_ERR_CODE_NOT_FINGERTIP_PHALANGE = 14;					///<	Acquisition could not be completed correctly because a non-fingertip phalange was detected.<br>

	/**
	 * 15 means an upside-down finger was found, while 16 means the check itself did not run. Keep
	 * the two apart when handling results.
	 */
	public static final int GBMSFE_ERR_CODE_FINGER_UPSIDE_DOWN = 15;						///<	Acquisition could not be completed correctly because an upside-down finger was detected.<br>

	/**
	 * The diagnostic bit with the matching name is
	 * GBMSFE_POST_PROC_DIAG_FINGER_UPSIDE_DOWN_CHECK_FAIL (1 << 26).
	 */
	public static final int GBMSFE_ERR_CODE_FINGER_UPSIDE_DOWN_CHECK_FAIL = 16;				///<	The upside-down finger check could not be performed.<br>

	public static final int GBMSFE_ERR_CODE_SEQUENCE_CHECK = 17;							///<	Acquisition could not be completed correctly because the fingers were placed in a wrong order on the device (wrong sequence).<br>

	public static final int GBMSFE_ERR_CODE_DUPLICATED_FINGER = 18;							///<	Finger was already scanned.<br>

}
