package WelreRex;

/**
 * The source tells which library's numbering an error code follows. Only codes with
 * GBMSFE_ERR_SRC_GBMSFE are read against ErrorCodes.
 */
public class ErrorSources {

	public static final int GBMSFE_ERR_SRC_GBMSFE = 1;			///<	Generic SFE error source.<br>
	public static final int GBMSFE_ERR_SRC_GBMSAPI = 2;			///<	This error source is reported with the error codes coming from the GBMSAPI library.<br>
																///<		Hint:	The GBMSAPI library is used internally to receive the device images and acquisition data.<br>
	public static final int GBMSFE_ERR_SRC_GBFINIMG = 3;		///<	This error source is reported with the error codes coming from the DLL GbFinImg.dll.<br>
																///<		Hint:	GbFinImg.dll is the DLL used internally to manage the finger images acquisition and analysis.<br>
	public static final int GBMSFE_ERR_SRC_LFS = 4;				///<	This error source is reported with the error codes coming from the LFS library.<br>
																///<		Hint:	The LFS library is the library used internally for all the segmentation and image processing mechanisms.<br>
	public static final int GBMSFE_ERR_SRC_BOZORTH = 5;			///<	This error source is reported with the error codes coming from the Bozorth library.<br>
}
