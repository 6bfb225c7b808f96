/*
 * Two integer codes marking automatic capture as blocked or unblocked.
 */
package WelreRex;

public class BlockAutocaptureEvents {

	/**
	 * Codes start at 1, so zero matches neither state.
	 */
	public static final int GBMSFE_AUTOCAPTURE_BLOCKED = 1;
	public static final int GBMSFE_AUTOCAPTURE_UNBLOCKED = 2;

}
