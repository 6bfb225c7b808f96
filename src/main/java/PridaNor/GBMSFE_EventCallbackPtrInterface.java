package PridaNor;

import com.sun.jna.Pointer;
import com.sun.jna.win32.StdCallLibrary;

/**
 * StdCallCallback makes JNA use the stdcall convention for this callback on 32-bit Windows.
 */
public interface GBMSFE_EventCallbackPtrInterface extends StdCallLibrary.StdCallCallback {
    void invoke(int arg0, int arg1, Pointer arg2);
}
