package WelreRex;

/**
 * The numbering is NFIQ 1, proprietary 2 and NFIQ2 3, so the default of
 * GBMSFE_CFG_QUALITY_ALGORITHM is 2.
 */
public class QualityAlgorithms {

	public static final int GBMSFE_QUALITY_ALGORITHM_NFIQ = 1;		///<	The NFIQ algorithm indicated by the NIST.<br>
	public static final int GBMSFE_QUALITY_ALGORITHM_GB = 2;		///<	The proprietary algorithm.<br>
	public static final int GBMSFE_QUALITY_ALGORITHM_NFIQ2 = 3;		///<	The NFIQ2 algorithm indicated by the NIST.<br>
}
