/*
 * Native callback signature delivering one double value tagged with object, segment and value ids,
 * type and flags.
 */
package PridaNor;

import com.sun.jna.Pointer;
import com.sun.jna.Callback;

public interface GBMSFE_OutputValueCallbackPtrInterface extends Callback {
    void invoke(int objectId, int segmentId, int valueId, double value, int valueType, int flags, Pointer context);
}
