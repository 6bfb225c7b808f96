package WelreRex;

/**
 * Numbering starts at 1, so 0 is not an image type.
 */
public class ImageTypes {

	public static final int GBMSFE_IMG_FRAME = 1;			///<	A frame coming from the scanner. <br>
	public static final int GBMSFE_IMG_ARTEFACTS = 2;		///<	The artefacts map as resulting from the analysis.<br>
	public static final int GBMSFE_IMG_FINAL = 3;			///<	The final image as resulting from the analysis.<br>
}
