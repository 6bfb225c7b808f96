package WelreRex;

/**
 * 0 means no result, not a good one. From 1 upward a larger value is a worse result.
 */
public class Eval {

	public static final int GBMSFE_EVAL_NONE = 0;		///<	No evaluation results.<br>
	public static final int GBMSFE_EVAL_GOOD = 1;		///<	Good evaluation result.<br>
	public static final int GBMSFE_EVAL_MID = 2;		///<	Mediocre evaluation result.<br>
	public static final int GBMSFE_EVAL_BAD = 3;		///<	Bad evaluation results.<br>

}
