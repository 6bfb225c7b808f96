package WelreRex;

/**
 * Identifiers 1 to 4 are single fingers from index to little, with no thumb identifier. 5 and 6
 * are palm sides and 7 to 11 are phalanx and interdigital regions.
 */
public class SegmentID {

	public static final int GBMSFE_SEGM_INDEX = 1;					///<	The identifier for the index fingerprint.<br>
	public static final int GBMSFE_SEGM_MIDDLE = 2;					///<	The identifier for the middle fingerprint.<br>
	public static final int GBMSFE_SEGM_RING = 3;					///<	The identifier for the ring fingerprint.<br>
	public static final int GBMSFE_SEGM_LITTLE = 4;					///<	The identifier for the little fingerprint.<br>
	public static final int GBMSFE_SEGM_RIGHT = 5;					///<	The identifier for the right palm.<br>
	public static final int GBMSFE_SEGM_LEFT = 6;					///<	The identifier for the left palm.<br>
	public static final int GBMSFE_SEGM_DISTAL = 7;					///<	The identifier for the distal phalanges.<br>
	public static final int GBMSFE_SEGM_MEDIAL = 8;					///<	The identifier for the medial phalanges.<br>
	public static final int GBMSFE_SEGM_PROXIMAL = 9;				///<	The identifier for the proximal phalanges.<br>
	/**
	 * Matches the GBMSFE_CFG_INTERDIGITAL_ completeness and quality settings.
	 */
	public static final int GBMSFE_SEGM_INTERDIGITAL = 10;			///<	The identifier for the interdigital.<br>
	/**
	 * Matches the GBMSFE_CFG_FINGER_PHALANGES_ completeness and quality settings.
	 */
	public static final int GBMSFE_SEGM_FINGER_PHALANGES = 11;		///<	The identifier for the finger phalanges.<br>
	public static final int GBMSFE_SEGM_GENERIC = 12;				///<	The identifier for the generic fingerprint.<br>

}
