package WelreRex;

/**
 * IQS (1) is the default of GBMSFE_CFG_ROLL_AREA.
 */
public class RollAreas {

	public static final int GBMSFE_ROLL_AREA_IQS = 1;		///<	Use the rolling area recommended by IQS.<br>
	public static final int GBMSFE_ROLL_AREA_GA = 2;		///<	Use the GA rolling area.<br>

}
