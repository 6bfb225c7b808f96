/*
 * Signature of a native callback taking an int input and a context pointer.
 */
package PridaNor;

import com.sun.jna.Pointer;
import com.sun.jna.Callback;

public interface GBMSFE_ExternalInputCallbackPtrInterface extends Callback {
    void invoke(int input, Pointer context);
}
