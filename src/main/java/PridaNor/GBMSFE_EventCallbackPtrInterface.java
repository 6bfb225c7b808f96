package PridaNor;

import com.sun.jna.Pointer;
import com.sun.jna.Callback;

/**
 * A plain JNA Callback, so that it registers on every platform; JNA uses the platform's default
 * calling convention for it.
 */
public interface GBMSFE_EventCallbackPtrInterface extends Callback {
    void invoke(int eventType, int detail, Pointer context);
}
