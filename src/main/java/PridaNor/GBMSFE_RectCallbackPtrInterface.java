package PridaNor;

import com.sun.jna.Pointer;
import com.sun.jna.Callback;

/**
 * Called with each rectangle (RectTypes) adopted or found; segmentId 0 is the clipping rectangle.
 */
public interface GBMSFE_RectCallbackPtrInterface extends Callback {
    void invoke(int objectId, int segmentId, int rectType, int left, int top, int width, int height, Pointer context);
}
