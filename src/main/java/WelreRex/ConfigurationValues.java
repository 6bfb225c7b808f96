package WelreRex;

/**
 * Each constant identifies one setting, not its value. The identifiers fall in groups: 1 to 69 for
 * acquisition and processing, 101 to 106 for object images (OBJ_), and 201 to 204 plus 209 for
 * segment images (SEGM_). 205 to 208 are not defined here.
 */
public class ConfigurationValues {

	/**
	 * Identifiers start at 1, so 0 names no setting.
	 */
	public static final int GBMSFE_CFG_AUTOCAPTURE = 1;												///<	Automatically start the acquisition on the finger placement.<br>
																									///<		Value type: Bool <br>
																									///<		Default value: True <br>

	public static final int GBMSFE_CFG_BLOCK_AUTOCAPTURE = 2;										///<	Block the acquisition for the specified amount of frames.<br>
																									///<		Value type: Integer <br>
																									///<		Default value: 0 <br>

	public static final int GBMSFE_CFG_BLOCK_AUTOCAPTURE_MASK = 3;									///<	Define the frame bitmask for indicating when the acquisition has to be blocked/unblocked.<br>
																									///<		Value type: Integer <br>
																									///<		Possible values: 
																									///<		- 0: Never block/unblock. <br>
																									///<		- 1: Block/unblock on first frame. <br>
																									///<		- 2: Block/unblock on second frame. <br>
																									///<		- 3: Block/unblock on both first and second frame. <br>
																									///<		- 4: Block/unblock on third frame. <br>
																									///<		- 5: Block/unblock on first and third frame. <br>
																									///<		- ... <br>
																									///<		- 255: Always block/unblock. <br>
																									///<		Default value: 0 <br>

	public static final int GBMSFE_CFG_BLOCK_AUTOCAPTURE_CONTRAST = 4;								///<	Define the contrast values to apply to the whole live image while in paused status.<br>
																									///<		Value type: Integer pair <br>
																									///<		Possible values: <br>
																									///<		- Intervals: {0 1} to {254 255}<br>
																									///<		- Default value: {0 240} <br>
																									
	public static final int GBMSFE_CFG_BLOCK_AUTOCAPTURE_LED_COLOR_FEEDBACK = 5;					///<	Define the LED color to use for indicating the "paused" status.<br>
																									///<		Value type: Integer  <br>
																									///<		Possible values: <br>
																									///<		- GbmSfe::Constants::Enums::LedColor<br>
																									///<		- Default value: GbmSfe::Constants::Enums::LedColor::AMBER<br>

	public static final int GBMSFE_CFG_SEGMENTATION = 6;											///<	Enable the automatic slaps segmentation.<br>
																									///<		Value type: Bool<br>
																									///<		Default value: True<br>
																									
	public static final int GBMSFE_CFG_SEQUENCE_CHECK = 7;											///<	Enable sequence check.<br>
																									///<		Value type: Bool<br>
																									///<		Default value: False<br>

	public static final int GBMSFE_CFG_ROLL_PREVIEW_MODE = 8;										///<	Enable the finger rolling preview.<br>
																									///<		Value type: Integer<br>
																									///<		Possible values: <br>
																									///<		- GbmSfe::Constants::Enums::RollPreviewModes::NONE: Do not run the finger rolling preview on acquisition start. <br>
																									///<		- GbmSfe::Constants::Enums::RollPreviewModes::SIDE: Run the finger rolling preview starting from the side image (automatically determining the side of the finger). <br>
																									///<		- GbmSfe::Constants::Enums::RollPreviewModes::CENTER: Run the finger rolling preview starting from the center image.<br>
																									///<		- GbmSfe::Constants::Enums::RollPreviewModes::MANUAL_STOP: Run the finger rolling preview until the roll area is full or the preview is manually stopped. <br>
																									///<		Default value: GbmSfe::Constants::Enums::RollPreviewModes::NONE <br>

	public static final int GBMSFE_CFG_SOUND_ON_ACQUISITION_END = 9;								///<	Play a short sound when the acquisition is successfully completed.<br>
																									///<		Value type: Bool<br>
																									///<		Default value: False<br>
																									
	public static final int GBMSFE_CFG_SOUND_ON_ROLL_PREVIEW_END = 10;								///<	Play a short sound when the rolled image is available for preview.<br>
																									///<		Value type: Bool<br>
																									///<		Default value: False<br>
																									
	public static final int GBMSFE_CFG_HIGH_SPEED_PREVIEW = 11;										///<	Increase the acquisition speed by applying: <br>
																									///<		- The Most Likely Value Binarization.<br>
																									///<		- A binning factor of 2:1.<br>
																									///<		Value type: Bool<br>
																									///<		Default value: False<br>

	public static final int GBMSFE_CFG_FULL_RESOLUTION_PREVIEW = 12;								///<	Acquire the live images at native device resolution.<br>
																									///<		Value type: Bool<br>
																									///<		Default value: False <br>

	public static final int GBMSFE_CFG_DRY_FINGER_IMAGE_ENHANCEMENT = 13;							///<	Enable image enhancement for dry fingers.<br>
																									///<		Value type: Bool<br>
																									///<		Default value: False<br>

	public static final int GBMSFE_CFG_REMOVE_HALO_LATENT = 14;										///<	Enable the halo latent removal.<br>
																									///<		Value type: Bool<br>
																									///<		Default value: False<br>

	public static final int GBMSFE_CFG_DETECT_INVALID_PATTERN = 15;									///<	Enable the invalid pattern detection.<br>
																									///<		Value type: Bool<br>
																									///<		Default value: True<br>

	public static final int GBMSFE_CFG_DETECT_INCOMPLETE_PATTERN = 16;								///<	Enable the incomplete pattern detection.<br>
																									///<		Value type: Bool<br>
																									///<		Default value: True<br>

	public static final int GBMSFE_CFG_DETECT_INCLINATION = 17;										///<	Enable the inclination detection.<br>
																									///<		Value type: Bool<br>
																									///<		Default value: True<br>

	public static final int GBMSFE_CFG_ROTATE_FINGER = 18;											///<	Rotate the acquired images.<br>
																									///<		Value type: Bool<br>
																									///<		Default value: False<br>

	public static final int GBMSFE_CFG_PALM_PRINT_QUALITY_CALCULATION = 19;							///<	Enable the quality calculation for palm prints.<br>
																									///<		Value type: Bool<br>
																									///<		Default value: True<br>

	public static final int GBMSFE_CFG_AUTO_CLEAR_OUTSIDE_ROLL = 20;								///<	Enable the progressive rolling. <br>
																									///<		Value type: Bool <br>
																									///<		Default value: False <br>

	public static final int GBMSFE_CFG_AUTO_INCOMPLETE_SLAP_SEGMENTATION = 21;						///<	Enable the on-the-fly incomplete slap segmentation. <br>
																									///<		Value type: Bool <br>
																									///<		Default value: False <br>

	public static final int GBMSFE_CFG_LIVE_SEGMENTS_EVALUATION = 22;								///<	Enable the live evaluation of segments and slaps coming from on-the-fly segmentation. <br>
																									///<		Value type: Bool <br>
																									///<		Default value: False <br>

	public static final int GBMSFE_CFG_DELETE_PALM_FINGER_SEGMENTS = 23;							///<	Enable the deletion of any palm and fingers segment during the image processing.<br>
																									///<		Value type: Bool <br>
																									///<		Default value: False <br>

	public static final int GBMSFE_CFG_ADAPT_ROLL_AREA_POSITION = 24;								///<	Enable the adaptation of the roll area position during image processing.<br>
																									///<		Value type: Bool <br>
																									///<		Default value: False <br>

	public static final int GBMSFE_CFG_ADAPTIVE_ROLL_DIRECTION = 25;									///<	Enable the adaptive rolling. <br>
																									///<		Value type: Integer <br>
																									///<		Possible values: <br>
																									///<		- GbmSfe::Constants::Enums::AdaptiveRollDirections::TO_CENTER <br>
																									///<		- GbmSfe::Constants::Enums::AdaptiveRollDirections::TO_LEFT <br>
																									///<		- GbmSfe::Constants::Enums::AdaptiveRollDirections::TO_RIGHT <br>
																									///<		Default value: GbmSfe::Constants::Enums::AdaptiveRollDirections::TO_CENTER <br>

	public static final int GBMSFE_CFG_SW_FAKE_FINGER_DETECTION = 26;								///<	Enable the software spoof finger detection.<br>
																									///<		Value type: Bool <br>
																									///<		Default value: False <br>

	public static final int GBMSFE_CFG_FAKE_FINGER_DETECTION_BLOCKING = 27;							///<	Block the acquisition for the specified amount of seconds after the detection of a fake finger.<br>
																									///<		Value type: Integer <br>
																									///<		Default value: 0 <br>

	public static final int GBMSFE_CFG_AUTOCAPTURE_BLOCK_FOR_DETECTED_FAKES = 28;					///<	Define the frame bitmask for indicating when the acquisition has to be blocked/unblocked as the result of a fake finger detection.<br>
																									///<		Value type: Integer <br>
											 														///<		Possible values: <br>
											 														///<		- 0: Never block/unblock. <br>
											 														///<		- 1: Block/unblock on first frame. <br>
											 														///<		- 2: Block/unblock on second frame. <br>
											 														///<		- 3: Block/unblock on both first and second frame. <br>
											 														///<		- 4: Block/unblock on third frame. <br>
											 														///<		- 5: Block/unblock on first and third frame. <br>
											 														///<		- ... <br>
											 														///<		- 255: Always block/unblock. <br>
											 														///<		Default value: 0 <br>

	public static final int GBMSFE_CFG_ARTEFACTS_THRESHOLD1 = 29;									///<	Define the quality threshold for image artefacts evaluation.<br>
																									///<		Value type: Numeric <br>

	public static final int GBMSFE_CFG_ARTEFACTS_THRESHOLD2 = 30;									///<	Define the quality threshold for image artefacts evaluation.<br>
																									///<		Value type: Numeric <br>

	public static final int GBMSFE_CFG_QUALITY_ALGORITHM = 31;										///<	Define the quality algorithm in use.<br>
																									///<		Value type: Integer <br>
																									///<		Possible values:  <br>
																									///<		- GbmSfe::Constants::Enums::QualityAlgorithms::GB_QUALITY <br>
																									///<		- GbmSfe::Constants::Enums::QualityAlgorithms::NFIQ <br>
																									///<		- GbmSfe::Constants::Enums::QualityAlgorithms::NFIQ2 <br>
																									///<		Default value: GbmSfe::Constants::Enums::QualityAlgorithms::GB_QUALITY <br>

	public static final int GBMSFE_CFG_PATTERN_VALIDITY_THRESHOLD = 32;							///<	Define the threshold for pattern validity diagnostic.<br>
																									///<		Value type: Integer <br>
																									///<		Default value: 50 <br>
	
	public static final int GBMSFE_CFG_PATTERN_COMPLETENESS_THRESHOLD = 33;						///<	Define the threshold for pattern completeness diagnostic.<br>
																									///<		Value type: Integer <br>
																									///<		Default value: 50 <br>

	public static final int GBMSFE_CFG_LOWER_PALM_COMPLETENESS_THRESHOLD1 = 34;						///<	Define the threshold for correct inclination of lower palm. <br>
																									///<		Value type: Integer <br>
																									///<		Default value: 0.8 <br>

	public static final int GBMSFE_CFG_LOWER_PALM_COMPLETENESS_THRESHOLD2 = 35;						///<	Define the threshold for detection of a not correctly positioned lower palm. <br>
																									///<		Value type: Integer <br>
																									///<		Default value: 0.9 <br>

	public static final int GBMSFE_CFG_INCLINATION_THRESHOLD = 36;									///<	Define the threshold for inclination diagnostic.<br>
																									///<		Value type: Integer <br>
																									///<		Default value: 50 <br>

	public static final int GBMSFE_CFG_IGNORE_DIAGNOSTIC_MASK = 37;									///<	Define a mask for ignoring diagnostic information coming from the acquired image.<br>
																									///<		Value type: Integer <br>
																									///<		Possible values:  <br>
																									///<		- GbmSfe::Constants::Enums::PostProcessDiag::INCLINATION <br>
																									///<		- GbmSfe::Constants::Enums::PostProcessDiag::INCOMPLETE_PATTERN <br>
																									///<		- GbmSfe::Constants::Enums::PostProcessDiag::INVALID_PATTERN <br>
																									///<		- GbmSfe::Constants::Enums::PostProcessDiag::AMBIGUOUS_SLAP_PRINT <br>
																									///<		- GbmSfe::Constants::Enums::PostProcessDiag::INCOMPLETE_SLAP_PRINT <br>
																									///<		- GbmSfe::Constants::Enums::PostProcessDiag::POSSIBLE_INCOMPLTETE_SLAP_PRINT <br>
																									///<		- GbmSfe::Constants::Enums::PostProcessDiag::MIXED_LEFT_RIGHT_SIDES <br>
																									///<		Default value: GbmSfe::Constants::Enums::PostProcessDiag::AMBIGUOUS_SLAP_PRINT <br>

	public static final int GBMSFE_CFG_FLAT_FINGER_ON_ROLL_AREA = 38;								///<	Enable the detection of flat fingers placed on the roll area. <br>
																									///<		Value type: Bool <br>
																									///<		Default value: True <br>

	public static final int GBMSFE_CFG_ROLL_AREA = 39;												///<	Define the roll area to be used during acquisition.<br>
																									///<		Value type: Integer <br>
																									///<		Possible values:  <br>
																									///<		- GbmSfe::Constants::Enums::RollAreas::IQS <br>
																									///<		- GbmSfe::Constants::Enums::RollAreas::GA <br>
																									///<		Default value: GbmSfe::Constants::Enums::RollAreas::IQS <br>

	public static final int GBMSFE_CFG_UPPER_LOWER_PALM_IDENTITY_CHECK_THRESHOLD = 40;				///<	Define the threshold to be used for the upper and lower palm image matching. <br>
																									///<		Value type: Integer <br>
																									///<		Default value: 40 <br>

	public static final int GBMSFE_CFG_PALM_INCLINATION_THRESHOLD = 41;								///<	Define the threshold for palm images inclination check.<br>
																									///<		Value type: Integer <br>
																									///<		Default value: 80 <br>

	public static final int GBMSFE_CFG_INTERDIGITAL_COMPLETENESS_THRESHOLD = 42;					///<	Define the threshold to be used for two fingers images interdigital completeness checking.<br>
																									///<		Value type: Double <br>
																									///<		Default value: 0.01 <br>

	public static final int GBMSFE_CFG_FINGER_PHALANGES_COMPLETENESS_THRESHOLD = 43;				///<	Define the threshold to be used for five fingers images phalanges completeness checking.<br>
																									///<		Value type: Double <br>
																									///<		Default value: 0.01 <br>

	public static final int GBMSFE_CFG_INTERDIGITAL_QUALITY_THRESHOLD1 = 44;						///<	Define the threshold to be used for interdigital segments quality evaluation.<br>
																									///<		Value type: Integer <br>
																									///<		Default value: 33 <br>

	public static final int GBMSFE_CFG_INTERDIGITAL_QUALITY_THRESHOLD2 = 45;						///<	Define the threshold to be used for interdigital segments quality evaluation.<br>
																									///<		Value type: Integer <br>
																									///<		Default value: 66 <br>

	public static final int GBMSFE_CFG_FINGER_PHALANGES_QUALITY_THRESHOLD1 = 46;					///<	Define the threshold to be used for finger phalanges segments quality evaluation.<br>
																									///<		Value type: Integer <br>
																									///<		Default value: 33 <br>

	public static final int GBMSFE_CFG_FINGER_PHALANGES_QUALITY_THRESHOLD2 = 47;					///<	Define the threshold to be used for finger phalanges segments quality evaluation.<br>
																									///<		Value type: Integer <br>
																									///<		Default value: 66 <br>

	public static final int GBMSFE_CFG_LIVE_SEGM_QUALITY_EVAL_TIMEOUT = 48;							///<	Define the timeout in seconds to be used when evaluating the live images quality.
																									///<		Value type: Integer <br>
																									///<		Default value: 8 <br>

	public static final int GBMSFE_CFG_FAST_IMAGE_PROCESSING = 49;									///<	Perform the image processing in fast mode.<br>
																									///<		Value type: Bool <br>
																									///<		Default value: True <br>

	public static final int GBMSFE_CFG_FINGER_CONTACT_EVAL_MODE = 50;								///<	Define the way the condition and contact of a finger are evaluated.<br>
																									///<		Value type: Integer <br>
																									///<		Possible values:  <br>
																									///<		- GbmSfe::Constants::Enums::FingerContactEvalModes::DRY_WET_WARNING <br>
																									///<		- GbmSfe::Constants::Enums::FingerContactEvalModes::CONTRAST <br>
																									///<		Default value: CONTRAST <br>

	public static final int GBMSFE_CFG_MAX_ALLOWED_FAKES_IN_SLAP4 = 51;									///<	Define the maximum number of allowed spoof fingerprints in segmented slap.<br>
																												///<		Value type: Integer <br>
																												///<		Default value: 0
	
	public static final int GBMSFE_CFG_MAX_ALLOWED_FAKES_IN_SLAP2 = 52;									///<	Define the maximum number of allowed spoof fingerprints in segmented 2 fingers.<br>
																												///<		Value type: Integer <br>
																												///<		Default value: 0
	
	public static final int GBMSFE_CFG_MANAGE_LCD_MESSAGES = 53;								///<	Enable the LCD messages management.<br>
																									///<		Value type: Bool <br>
																									///<		Default value: False

	public static final int GBMSFE_CFG_ACQUISITION_TIMEOUT = 54;								///<	Define the maximum time interval in seconds within acquisition has to be reported disregarding the frame rate.<br>
																									///<		Value type: Integer <br>
																									///<		Default value: 15
	
	public static final int GBMSFE_CFG_DUPLICATION_CHECK = 55;									///<	Enable the duplication check.<br>
																												///<		Value type: Bool <br>
																												///<		Default value: False

	public static final int GBMSFE_CFG_WSQ_BIT_RATE = 56;										///<	Define the WSQ bit rate to be used during the final result calculation.<br>
																												///<		Value type: Integer <br>
																												///<		Default value: 0.75 <br>

	public static final int GBMSFE_CFG_JPEG_QUALITY = 57;										///<	Define the JPEG quality to be used during the final result calculation.<br>
																										///<		Value type: Integer <br>
																										///<		Default value: 100 <br>

	public static final int GBMSFE_CFG_JPEG2000_COMPRESSION_RATE = 58;							///<	Define the JPEG2000 compression rate to be used during the final result calculation.<br>
																										///<		Value type: Integer <br>
																										///<		Default value: 0 <br>
	
	public static final int GBMSFE_CFG_SEQUENCE_CHECK_THRESHOLD = 59;								///<	Define the sequence check threshold.<br>
																												///<		Value type: Integer <br>
																												///<		Default value: 0.7 <br>
	
	public static final int GBMSFE_CFG_DUPLICATION_CHECK_THRESHOLD = 60;							///<	Define the duplication check threshold.<br>
																												///<		Value type: Integer <br>
																												///<		Default value: 0.7 <br>

	public static final int GBMSFE_CFG_CHECK_FINGERTIP_PHALANGE = 61;								///<	Enable the check for fingertip phalange.<br>
																												///<		Value type: Bool <br>
																												///<		Default value: False <br>
	
	public static final int GBMSFE_CFG_CHECK_FINGER_UPSIDE_DOWN = 62;								///<	Enable the check for upside-down finger.<br>
																												///<		Value type: Bool <br>
																												///<		Default value: False <br>
										
	public static final int GBMSFE_CFG_FINGERTIP_PHALANGE_THRESHOLD = 63;								///<	Define the fingertip phalange check threshold used for the four fingers case.<br>
																												///<		Value type: Integer <br>
																												///<		Default value: 0.95 <br>
	
	public static final int GBMSFE_CFG_FINGERTIP_PHALANGE_THUMB_THRESHOLD = 64;								///<	Define the fingertip phalange check threshold used for the thumb finger case.<br>
																												///<		Value type: Integer <br>
																												///<		Default value: 0.5 <br>

	public static final int GBMSFE_CFG_FINGER_UPSIDE_DOWN_THRESHOLD = 65;							///<	Define the upside-down finger check threshold.<br>
																												///<		Value type: Double <br>
																												///<		Default value: 1.2 <br>

	public static final int GBMSFE_CFG_CHECK_FINGERTIP_PHALANGE_BLOCKING = 66;						///<	Define the acquisition blocking behavior when an error for fingertip phalange is detected.<br>
																												///<		Value type: Integer <br>
																												///<		Default value: 0 <br>
	
	public static final int GBMSFE_CFG_CHECK_FINGER_UPSIDE_DOWN_BLOCKING = 67;						///<	Define the acquisition blocking behavior when an error for upside-down finger is detected.<br>
																												///<		Value type: Integer <br>
																												///<		Default value: 0 <br>

	public static final int GBMSFE_CFG_SEQUENCE_CHECK_BLOCKING = 68;								///<	Define the acquisition blocking behavior when an error for sequence check is detected.<br>
																												///<		Value type: Integer <br>
																												///<		Default value: 0 <br>

	public static final int GBMSFE_CFG_DUPLICATION_CHECK_BLOCKING = 69;							///<	Define the acquisition blocking behavior when an error for duplication check is detected.<br>
																												///<		Value type: Integer <br>
																												///<		Default value: 0 <br>

	public static final int GBMSFE_CFG_OBJ_IMAGE_SIZE_X = 101;										///<	Define the width to be used when object images are acquired.<br>
																									///<		Value type: Integer <br>

	public static final int GBMSFE_CFG_OBJ_IMAGE_SIZE_Y = 102;										///<	Define the height to be used when object images are acquired.<br>
																									///<		Value type: Integer <br>

	public static final int GBMSFE_CFG_OBJ_CONTRAST_THRESHOLD1 = 103;								///<	Define the threshold for the green color of the "Object Contrast" evaluation mask.<br>
																									///<		Value type: Integer interval <br>
																									///<		Default value: {0 80}<br>

	public static final int GBMSFE_CFG_OBJ_CONTRAST_THRESHOLD2 = 104;								///<	Define the threshold for the yellow color of the "Object Contrast" evaluation mask. <br>
																									///<		Value type: Integer interval <br>
																									///<		Default value: {81 120}<br>

	public static final int GBMSFE_CFG_OBJ_QUALITY_THRESHOLD1 = 105;								///<	Define the threshold for the green color of the "Object Quality" evaluation mask.<br>
																									///<		Value type: Integer <br>
																									///<		Default value: 66<br>

	public static final int GBMSFE_CFG_OBJ_QUALITY_THRESHOLD2 = 106;								///<	Define the threshold for the yellow color of the "Object Quality" evaluation mask. <br>
																									///<		Value type: Integer <br>
																									///<		Default value: 33<br>

	public static final int GBMSFE_CFG_SEGM_IMAGE_SIZE_X = 201;										///<	Define the width to be used when segment images are acquired.<br>
																									///<		Value type: Integer <br>

	public static final int GBMSFE_CFG_SEGM_IMAGE_SIZE_Y = 202;										///<	Define the height to be used when segment images are acquired.<br>
																									///<		Value type: Integer <br>

	public static final int GBMSFE_CFG_SEGM_QUALITY_THRESHOLD1 = 203;								///<	Define the threshold for the green color of the "Segment Quality" evaluation mask.<br>
																									///<		Value type: Integer <br>
																									///<		Default value: 66 <br>

	public static final int GBMSFE_CFG_SEGM_QUALITY_THRESHOLD2 = 204;								///<	Define the threshold for the yellow color of the "Segment Quality" evaluation mask.<br>
																									///<		Value type: Integer <br>
																									///<		Default value: 33 <br>

	public static final int GBMSFE_CFG_SEGM_UNAVAILABILITY_REASON = 209;							///<	Define the error to be reported in case the desired segment cannot be found in the input image.<br>
																									///<		Value type: Integer <br>
																									///<		Possible values:  <br>
																									///<		- GbmSfe::Constants::Enums::ErrorCodes::CANCELLED <br>
																									///<		- GbmSfe::Constants::Enums::ErrorCodes::SEGMENTATION_ERROR <br>
																									///<		- GbmSfe::Constants::Enums::ErrorCodes::FAKE_FINGER_DETECTED <br>
																									///<		Default value: SEGMENTATION_ERROR <br>

}
