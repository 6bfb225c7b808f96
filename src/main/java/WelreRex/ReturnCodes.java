package WelreRex;

/**
 * Success is 0, unlike ErrorCodes, which starts at 1. Test against GBMSFE_RET_SUCCESS.
 */
public class ReturnCodes {

	public static final int GBMSFE_RET_SUCCESS = 0;	///<	Successful operation.<br>
	public static final int GBMSFE_RET_FAILURE = 1;	///<	General failure.<br>

}
