package WelreRex;

/**
 * Only 2 and 4 are defined. Compare against these constants rather than a range.
 */
public class OutputValueTypes {

	public static final int GBMSFE_TYPE_INT = 2;		///<	The data type used for the current field is an integer value.<br>
	public static final int GBMSFE_TYPE_DOUBLE = 4;		///<	The data type used for the current field is a double value.<br>
}
