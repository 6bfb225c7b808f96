package WelreRex;

/**
 * Each value is a single bit, so values combine with OR and are tested with AND. For example, 1 |
 * (1 << 2) = 5 means inclination plus invalid pattern.
 */
public class PostProcessDiag {

	/**
	 * Bit 0, written as plain 1. The remaining flags continue with 1 << 1 upward.
	 */
	public static final int GBMSFE_POST_PROC_DIAG_INCLINATION = 1;							///<	Reports the "inclination" value found in "PostProcessDiagnostic".<br>

	public static final int GBMSFE_POST_PROC_DIAG_INCOMPLETE_PATTERN = (1 << 1);			///<	Reports the "incomplete pattern" value found in "PostProcessDiagnostic".<br>

	public static final int GBMSFE_POST_PROC_DIAG_INVALID_PATTERN = (1 << 2);				///<	Reports the "invalid pattern" value found in "PostProcessDiagnostic".<br>

	/**
	 * 1 << 3 = 8, the default of GBMSFE_CFG_IGNORE_DIAGNOSTIC_MASK.
	 */
	public static final int GBMSFE_POST_PROC_DIAG_SEGM_AMBIGUOUS_SLAP = (1 << 3);			///<	Reports the "ambiguous slap print" value found in "PostProcessDiagnostic".<br>

	public static final int GBMSFE_POST_PROC_DIAG_SEGM_INCOMPLETE_SLAP = (1 << 4);			///<	Reports the "incomplete slap print" value found in "PostProcessDiagnostic".<br>

	public static final int GBMSFE_POST_PROC_DIAG_SEGM_POSSIBLE_INCOMPLTETE_SLAP = (1 << 5);	///<	Reports the "possible incomplete slap print" value found in "PostProcessDiagnostic".<br>

	public static final int GBMSFE_POST_PROC_DIAG_LEFT_RIGHT_MIXUP = (1 << 6);				///<	Reports the "mixed left-right sides" value found in "PostProcessDiagnostic".<br>

	public static final int GBMSFE_POST_PROC_DIAG_POSSIBLE_LEFT_RIGHT_MIXUP = (1 << 7);		///<	Reports the "possible mixed left-right sides" value found in "PostProcessDiagnostic".<br>

	public static final int GBMSFE_POST_PROC_DIAG_MISSING_PHALANGE = (1 << 8);				///<	Reports the "missing phalange" value found in "PostProcessDiagnostic".<br>

	public static final int GBMSFE_POST_PROC_DIAG_MISSING_INTERDIGITAL = (1 << 9);			///<	Reports the "missing interdigital" value found in "PostProcessDiagnostic".<br>

	public static final int GBMSFE_POST_PROC_DIAG_BBOX_SLIGHTLY_OUT_OF_IMAGE = (1 << 10);	///<	Reports the "bounding box slightly out of image" value found in "PostProcessDiagnostic".<br>

	public static final int GBMSFE_POST_PROC_DIAG_BBOX_SINGIFICANTLY_OUT_OF_IMAGE = (1 << 11);	///<	Reports the "bounding box significantly out of image" value found in "PostProcessDiagnostic".<br>

	public static final int GBMSFE_POST_PROC_DIAG_BOUNDING_BOX_OVERLAP = (1 << 12);			///<	Reports the "bounding box overlap" value found in "PostProcessDiagnostic".<br>

	/**
	 * 1 << 13 = 8192. The FFD_ flags that follow occupy bits 14 to 21.
	 */
	public static final int GBMSFE_POST_PROC_DIAG_FAKE_FINGER_DETECTED = (1 << 13);			///<	Reports the "fake finger detected" value found in "PostProcessDiagnostic".<br>

	public static final int GBMSFE_POST_PROC_DIAG_FFD_FINGER_AREA_SMALL = (1 << 14);		///<	Reports the "finger area is too small" value found in "PostProcessDiagnostic".<br>

	public static final int GBMSFE_POST_PROC_DIAG_FFD_FINGER_DISPLACED_UP = (1 << 15);		///<	Reports the "finger might be displace above the ideal position" value found in "PostProcessDiagnostic".<br>

	public static final int GBMSFE_POST_PROC_DIAG_FFD_FINGER_DISPLACED_DOWN = (1 << 16);	///<	Reports the "finger might be displace under the ideal position" value found in "PostProcessDiagnostic".<br>

	public static final int GBMSFE_POST_PROC_DIAG_FFD_FINGER_DISPLACED_LEFT = (1 << 17);	///<	Reports the "finger might be displace to the left of the ideal position" value found in "PostProcessDiagnostic".<br>

	public static final int GBMSFE_POST_PROC_DIAG_FFD_FINGER_DISPLACED_RIGHT = (1 << 18);	///<	Reports the "finger might be displace to the right of the ideal position" value found in "PostProcessDiagnostic".<br>

	public static final int GBMSFE_POST_PROC_DIAG_FFD_FINGER_SHIFT_DETECTED = (1 << 19);	///<	Reports the "finger might be shifting" value found in "PostProcessDiagnostic".<br>

	public static final int GBMSFE_POST_PROC_DIAG_FFD_FINGER_REMOVED_TOO_EARLY = (1 << 20);	///<	Reports the "finger might be removed too early" value found in "PostProcessDiagnostic".<br>

	public static final int GBMSFE_POST_PROC_DIAG_FFD_PRESS_FINGER_HARDER = (1 << 21);		///<	Reports the "press finger harder" value found in "PostProcessDiagnostic".<br>

	/**
	 * Bits 22 to 26 have matching ErrorCodes by name: sequence check 17, duplicated finger 18,
	 * fingertip 14, upside-down 15, check not performed 16.
	 */
	public static final int GBMSFE_POST_PROC_DIAG_SEQUENCE_CHECK_ERROR = (1 << 22);			///<	Reports the "Sequence Check error" value found in "PostProcessDiagnostic".<br>

	public static final int GBMSFE_POST_PROC_DIAG_DUPLICATED_FINGER = (1 << 23);			///<	Reports the "Duplicated Finger" value found in "PostProcessDiagnostic".<br>

	public static final int GBMSFE_POST_PROC_DIAG_NOT_FINGERTIP_PHALANGE = (1 << 24);		///<	Reports the "Fingertip Phalange error" value found in "PostProcessDiagnostic".<br>

	public static final int GBMSFE_POST_PROC_DIAG_FINGER_UPSIDE_DOWN = (1 << 25);			///<	Reports the "Upside-down Finger error" value found in "PostProcessDiagnostic".<br>

	/**
	 * 1 << 26 = 67108864. New flags stay positive up to 1 << 30, while 1 << 31 is a negative int.
	 */
	public static final int GBMSFE_POST_PROC_DIAG_FINGER_UPSIDE_DOWN_CHECK_FAIL = (1 << 26);			///<	Reports the "Upside-down Finger check not performed" value found in "PostProcessDiagnostic".<br>
}
