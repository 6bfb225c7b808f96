package WelreRex;

/**
 * Values 1 to 10 describe the frame or image as a whole, while 11 to 19 (SEGM_) refer to one given
 * segment.
 */
public class OutputValues {

	public static final int GBMSFE_OUTVAL_SCANNING_DIAGNOSTIC = 1;			///<	The result of the scanning diagnostic.<br>
	public static final int GBMSFE_OUTVAL_CURRENT_FRAME_RATE = 2;			///<	The frame rate as reported by the device.<br>
	public static final int GBMSFE_OUTVAL_NOMINAL_FRAME_RATE = 3;			///<	The frame rate that is set in the configuration.<br>
	public static final int GBMSFE_OUTVAL_CONTRAST = 4;						///<	The pixels average value for the current frame.<br>
	public static final int GBMSFE_OUTVAL_ARTEFACTS = 5;					///<	The artefacts percentage value for the current frame.<br>
	public static final int GBMSFE_OUTVAL_PALM_COMPLETENESS = 6;			///<	The palm completeness percentage.<br>
	public static final int GBMSFE_OUTVAL_GB_QUALITY = 7;					///<	The proprietary quality value.<br>
	public static final int GBMSFE_OUTVAL_NFIQ_QUALITY = 8;					///<	The NFIQ quality value.<br>
	public static final int GBMSFE_OUTVAL_NFIQ2_QUALITY = 9;				///<	The NFIQ2 quality value.<br>
	/**
	 * The bits of this value are the PostProcessDiag flags.
	 */
	public static final int GBMSFE_OUTVAL_POST_PROCESS_DIAGNOSTIC = 10;		///<	The result from the post processing diagnostic.<br>
	/**
	 * A count, not a SegmentID.
	 */
	public static final int GBMSFE_OUTVAL_SEGM_FOUND = 11;					///<	The number of segments as resulting from the image segmentation.<br>
	public static final int GBMSFE_OUTVAL_SEGM_PATTERN_VALIDITY = 12;		///<	The pattern validity percentage value for the given segment.<br>
	public static final int GBMSFE_OUTVAL_SEGM_PATTERN_COMPLETENESS = 13;	///<	The pattern completeness percentage value for the given segment.<br>
	public static final int GBMSFE_OUTVAL_SEGM_INCLINATION = 14;			///<	The inclination degrees value for the given segment.<br>
	public static final int GBMSFE_OUTVAL_SEGM_UNAVAILABILITY = 15;			///<	The cause for the unavailability of the given segment.<br>
	public static final int GBMSFE_OUTVAL_SEGM_MANUAL_MODE = 16;			///<	Indicate if the system has adopted a rectangle specified by user.<br>
	public static final int GBMSFE_OUTVAL_SEGM_DIAGNOSTIC = 17;				///<	The results from the segmentation diagnostic.<br>
	public static final int GBMSFE_OUTVAL_SEGM_IMAGE_AVAILABLE = 18;		///<	Whether the GbmSfe::FinalResult::RequestTheSegmentedImage call can be used or not for the given segment.<br>
	public static final int GBMSFE_OUTVAL_SEGM_CAN_CLEAR_OUTSIDE = 19;		///<	Whether the automatic segmentation and clearing outside of found segments can be applied on the given segment.<br>
}
