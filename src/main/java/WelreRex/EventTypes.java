package WelreRex;

/**
 * Types run from 1 to 14. Only 6, 8 and 9 come paired with a result object (AcquisitionResult,
 * ProcessImageResult, FinalResult), and 4 and 10 are given no fixed URI.
 */
public class EventTypes {

	/**
	 * Every fixed URI shown here lies under "/events/".
	 */
	public static final int GBMSFE_EVENT_ACQUISITION_START = 1;			///<	This event is generated when the acquisition is started.<br>
																			///<		Hint:	
																			///<		Events coming from this type will always have URI equal to "/events/acquisition_start". <br>

	public static final int GBMSFE_EVENT_PREVIEW_START = 2;					///<	This event is generated when the roll preview mode is started.<br>
																			///<		Hint:	
																			///<		Events coming from this type will always have URI equal to "/events/preview_start". <br>

	public static final int GBMSFE_EVENT_PREVIEW_END = 3;					///<	This event is generated when the roll preview mode is ended.<br>
																			///<		Hint:	
																			///<		Events coming from this type will always have URI equal to "/events/preview_end". <br>

	public static final int GBMSFE_EVENT_USER_INDICATION = 4;				///<	This event is generated when the users has to know that something has to be done.<br>
																			///<		Hint:	You might want to notify the user with a popup dialog when you receive an event of this type. <br>

	public static final int GBMSFE_EVENT_BLOCK_AUTOCAPTURE = 5;				///<	This event is generated when the acquisition has to be blocked.<br>
																			///<		Hint:	
																			///<		Events coming from this type will always have URI equal to "/events/block_autocapture". <br>

	public static final int GBMSFE_EVENT_ACQUISITION_END = 6;				///<	This event is generated when the acquisition is completely finished.<br>
																			///<		Hint:	
																			///<		Events coming from this type will always have URI equal to "/events/acquisition_end" and will always be coupled with a matching GbmSfe::AcquisitionResult. <br>
																			
	public static final int GBMSFE_EVENT_PROCESS_IMAGE_START = 7;			///<	This event is generated when image processing is started. <br>
																			///<		Hint:	
																			///<		Events coming from this type will always have URI equal to "/events/process_image_start". <br>
																			
	public static final int GBMSFE_EVENT_PROCESS_IMAGE_END = 8;				///<	This event is generated when image processing is completely finished.<br>
																			///<		Hint:	
																			///<		Events coming from this type will always have URI equal to "/events/process_image_end" and will always be coupled with a matching GbmSfe::ProcessImageResult. <br>

	public static final int GBMSFE_EVENT_FINAL_RESULT = 9;					///<	This event is generated when the final result of the acquisition is completely calculated.<br>
																			///<		Hint:	
																			///<		Events coming from this type will always have URI equal to "/events/final_result" and will always be coupled with a matching GbmSfe::FinalResult. <br>

	public static final int GBMSFE_EVENT_ERROR = 10;						///<	This event is generated in the following situations: <br>
																			///<		- At least one of the scanner parameters could not be successfully configured. <br>
																			///<		- The scanner has signaled an unexpected detection of a glue finger. <br>
																			///<		- The acquisition was ended because a glue finger was detected. <br>
																			///<		Hint:	
																			///<		Please check the documentation for further details on those cases. <br>

	public static final int GBMSFE_EVENT_SEGM_EVAL_TIMEOUT = 11;			///<	This event is generated when the live segments evaluation timer has fired.<br>
																			///<		Hint:	
																			///<		Events coming from this type will always have URI equal to "/events/live_segm_eval_timeout". <br>

	public static final int GBMSFE_EVENT_PEDAL_HELD = 12;					///<	This event is generated when the foot pedal is pressed down.<br>
																			///<		Hint:	
																			///<		Events coming from this type will always have URI equal to "/events/pedal_held". <br>

	public static final int GBMSFE_EVENT_PEDAL_RELEASED = 13;				///<	This event is generated when the foot pedal is released.<br>
																			///<		Hint:	
																			///<		Events coming from this type will always have URI equal to "/events/pedal_released". <br>

	public static final int GBMSFE_EVENT_WRONG_SEQUENCE = 14;				///<	This event is generated when the fingers sequence was not followed.<br>
																			///<		Hint:	
																			///<		Events coming from this type will always have URI equal to "/events/wrong_sequence". <br>

}
