package WelreRex;

/**
 * Pedal presses are told apart by duration around 2 seconds. Values 3 and 4 come from the LCD
 * board buttons, not the pedal.
 */
public class ExternalInput {

	public static final int GBMSFE_INPUT_PEDAL_SHORT_PRESS = 1;			///<	The foot pedal was pressed/released in less than 2 seconds.<br>
	public static final int GBMSFE_INPUT_PEDAL_LONG_PRESS = 2;			///<	The foot pedal has been pressed for more than 2 seconds.<br>
	public static final int GBMSFE_INPUT_LCD_BUTTON_OK = 3;				///<	The OK button on the LCD board was pressed.<br>
	public static final int GBMSFE_INPUT_LCD_BUTTON_REPEAT = 4;			///<	The repeat button on the LCD board was pressed.<br>

}
