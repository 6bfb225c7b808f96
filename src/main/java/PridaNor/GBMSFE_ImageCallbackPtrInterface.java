/*
 * Native callback signature receiving an image type, a pixel pointer, width, height and context.
 */
package PridaNor;

import com.sun.jna.Pointer;
import com.sun.jna.Callback;

public interface GBMSFE_ImageCallbackPtrInterface extends Callback {
    void invoke(int imageType, Pointer pixels, int width, int height, Pointer context);
}
