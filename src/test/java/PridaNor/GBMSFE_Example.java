/*
 * Loads the native library through the JNA binding and registers five callbacks that only print
 * what they receive. It then turns segmentation on and runs one slap acquisition by starting and
 * stopping it. After that it reads how many segments were found, maps each index to a segment id
 * and prints that segment's bounding box. Finally it saves the final image to args[0], accepts the
 * result, closes the session and unloads. Every call that can fail goes through check, so each
 * step runs only after all earlier checked calls succeeded.
 */
package PridaNor;

import com.sun.jna.Pointer;
import com.sun.jna.ptr.IntByReference;

import WelreRex.ConfigurationValues;
import WelreRex.Features;
import WelreRex.ImageTypes;
import WelreRex.OutputValues;
import WelreRex.ReturnCodes;
import WelreRex.UIActions;

/**
 * Acquires a slap through the binding, prints what the callbacks and the results tell and saves
 * the final image as a BMP at the path given as the first argument.
 */
public class GBMSFE_Example {

    static final GBMSFE_DllWrapper.GBMSFE_Library LIB = GBMSFE_DllWrapper.GBMSFE_Library.INSTANCE;
    /**
     * Object id passed to StartAcquisition and SegmIndexToSegmID; the tests expect GBMSFE_IsSlap
     * to hold for 3 and for no other id from 0 to 14.
     */
    static final int SLAP = 3;

    // JNA does not keep callbacks alive: they stay in fields while the native side may call them.
    static final GBMSFE_EventCallbackPtrInterface EVENTS = (type, detail, context) ->
            System.out.println("event " + type + " detail " + detail);
    /**
     * Only GBMSFE_IMG_FINAL prints as "final image"; any other image type is labelled a frame.
     */
    static final GBMSFE_ImageCallbackPtrInterface IMAGES = (type, pixels, width, height, context) ->
            System.out.println((type == ImageTypes.GBMSFE_IMG_FINAL ? "final image " : "frame ") + width + "x" + height);
    static final GBMSFE_OutputValueCallbackPtrInterface VALUES = (objectId, segmentId, valueId, value, valueType,
            flags, context) -> System.out.println("output value " + valueId + " = " + value);
    static final GBMSFE_RectCallbackPtrInterface RECTS = (objectId, segmentId, rectType, left, top, width, height,
            context) -> System.out.println("rectangle " + rectType + " of segment " + segmentId + ": " + left + ","
            + top + " " + width + "x" + height);
    static final GBMSFE_ExternalInputCallbackPtrInterface INPUTS = (input, context) ->
            System.out.println("external input " + input);

    /** Ends the run with the library's error text when a call failed. */
    static void check(boolean ok, String call) {
        if (ok) return;
        // The two fresh IntByReference receive the error source and code, which are ignored; the
        // library is unloaded before exit 1, so a failed run still releases it.
        System.out.println(call + " failed: " + LIB.GBMSFE_GetError(new IntByReference(), new IntByReference()));
        LIB.GBMSFE_Unload();
        System.exit(1);
    }

    /**
     * Maps a return code to the boolean overload: only GBMSFE_RET_SUCCESS counts as success.
     */
    static void check(int returned, String call) {
        check(returned == ReturnCodes.GBMSFE_RET_SUCCESS, call);
    }

    public static void main(String[] args) {
        LIB.GBMSFE_Load();
        LIB.GBMSFE_SetEventCallback(EVENTS, Pointer.NULL);
        LIB.GBMSFE_SetImageCallback(IMAGES, Pointer.NULL);
        LIB.GBMSFE_SetOutputValueCallback(VALUES, Pointer.NULL);
        LIB.GBMSFE_SetRectCallback(RECTS, Pointer.NULL);
        LIB.GBMSFE_SetExternalInputCallback(INPUTS, Pointer.NULL);
        // Only printed; a missing pedal does not stop the run.
        System.out.println("pedal supported: " + (LIB.GBMSFE_CheckFeatureSupported(Features.GBMSFE_FEAT_PEDAL) != 0));
        // Value 1 turns slap segmentation on; the tests find no segments when it is 0. The two
        // zeros are the same scope arguments the tests use for the global setting.
        check(LIB.GBMSFE_SetConfigValue(ConfigurationValues.GBMSFE_CFG_SEGMENTATION, 0, 0, 1), "SetConfigValue");
        check(LIB.GBMSFE_StartSession(), "StartSession");
        // StartAcquisition returns 1 on success and 0 on failure rather than a return code, so it
        // goes through the boolean overload.
        check(LIB.GBMSFE_StartAcquisition(SLAP) != 0, "StartAcquisition");
        check(LIB.GBMSFE_StopAcquisition(), "StopAcquisition");

        IntByReference found = new IntByReference();
        // Object id 0 asks for the value of the whole acquisition; the second reference receives
        // the value type and is not read.
        check(LIB.GBMSFE_GetOutputValue(0, OutputValues.GBMSFE_OUTVAL_SEGM_FOUND, found, new IntByReference()),
                "GetOutputValue");
        System.out.println("segments found: " + found.getValue());
        // The loop bound is reread from found each pass; zero segments skip the loop. Index 0 maps
        // to GBMSFE_SEGM_INDEX and index 3 to GBMSFE_SEGM_LITTLE for the slap, and an index past
        // the last segment maps to -1.
        for (int index = 0; index < found.getValue(); index++) {
            int segment = LIB.GBMSFE_SegmIndexToSegmID(SLAP, index);
            IntByReference left = new IntByReference(), top = new IntByReference();
            IntByReference width = new IntByReference(), height = new IntByReference();
            check(LIB.GBMSFE_GetBoundingBox(segment, left, top, width, height), "GetBoundingBox");
            System.out.println("segment " + segment + ": " + left.getValue() + "," + top.getValue() + " "
                    + width.getValue() + "x" + height.getValue());
        }
        // args[0] is required. Without it, an ArrayIndexOutOfBoundsException is thrown here, after
        // the session has been opened.
        check(LIB.GBMSFE_SaveFinalImage(ImageTypes.GBMSFE_IMG_FINAL, args[0], 0), "SaveFinalImage");
        System.out.println("final image saved to " + args[0]);
        // Accepting returns the library to the session-open status, with the results still
        // readable, before StopSession.
        check(LIB.GBMSFE_NotifyUIAction(UIActions.GBMSFE_UI_ACTION_ACCEPT), "NotifyUIAction");
        check(LIB.GBMSFE_StopSession(), "StopSession");
        // The return of Unload is not checked.
        LIB.GBMSFE_Unload();
    }
}
