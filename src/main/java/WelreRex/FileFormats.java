package WelreRex;

/**
 * BMP is 1, so 0 is not a format. WSQ, JPEG and JPEG2000 have their own rate or quality settings,
 * ConfigurationValues 56 to 58.
 */
public class FileFormats {

	public static final int GBMSFE_FILEFORMAT_BMP = 1;		///<	The finger images are encoded in the BMP format.<br>
	public static final int GBMSFE_FILEFORMAT_WSQ = 2;		///<	The finger images are encoded in the WSQ format.<br>
	public static final int GBMSFE_FILEFORMAT_JPEG = 3;		///<	The finger images are encoded in the JPEG format.<br>
	public static final int GBMSFE_FILEFORMAT_JPEG2000 = 4;	///<	The finger images are encoded in the JPEG2000 format.<br>
}
