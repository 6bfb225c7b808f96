package WelreRex;

/**
 * Values are 1 and 2, so 0 is not a rectangle type. Only segment rectangles have the per-segment
 * diagnostics.
 */
public class RectTypes {

	public static final int GBMSFE_RECT_CLIPPING = 1;			///<	The adopted or suggested clipping rectangle. <br>
	public static final int GBMSFE_RECT_SEGMENT = 2;			///<	A segment rectangle as returned from the segmentation. <br>
																///<		Hint:
																///<		Related diagnostics are OutputValues.GBMSFE_OUTVAL_SEGM_INCLINATION, OutputValues.GBMSFE_OUTVAL_SEGM_PATTERN_VALIDITY, OutputValues.GBMSFE_OUTVAL_SEGM_PATTERN_COMPLETENESS. <br>
}
