/*
 * Maps the exported functions of the native GBMSFE library onto a Java interface through JNA, so
 * each Java call forwards directly to the native function of the same name. The nested interface's
 * INSTANCE field loads and binds the library once, when the interface is first initialized. Native
 * out-values reach Java through IntByReference arguments, and five setters register Java callback
 * objects together with a Pointer context.
 */
package PridaNor;

import com.sun.jna.Library;
import com.sun.jna.Native;
import com.sun.jna.Pointer;
import com.sun.jna.ptr.IntByReference;

public class GBMSFE_DllWrapper {
    // The below methods list all the calls of the DLL.
    // Return value and argument types are translated to their Java equivalent
    public interface GBMSFE_Library extends Library {
        /**
         * JNA resolves the name per platform, for example GBMSFE.dll on Windows or libGBMSFE.so on
         * Linux; if the library cannot be found, initializing the interface fails with an error
         * and no method is usable.
         */
        GBMSFE_Library INSTANCE = Native.loadLibrary("GBMSFE", GBMSFE_Library.class);
        // all function calls of this DLL
        void    GBMSFE_Load();
        /**
         * The caller must keep a strong reference to each callback object passed to these setters
         * for as long as native code may call it, since JNA frees the native stub once the Java
         * object is garbage collected.
         */
        void    GBMSFE_SetEventCallback(GBMSFE_EventCallbackPtrInterface callback, Pointer context);
        void    GBMSFE_SetImageCallback(GBMSFE_ImageCallbackPtrInterface callback, Pointer context);
        void    GBMSFE_SetOutputValueCallback(GBMSFE_OutputValueCallbackPtrInterface callback, Pointer context);
        void    GBMSFE_SetRectCallback(GBMSFE_RectCallbackPtrInterface callback, Pointer context);
        void    GBMSFE_SetExternalInputCallback(GBMSFE_ExternalInputCallbackPtrInterface callback, Pointer context);
        int     GBMSFE_SetConfigValue(int configId, int groupId, int objectId, int value);
        /**
         * The native function writes its result into value; read it with getValue() after the
         * call, alongside the returned int.
         */
        int     GBMSFE_GetConfigValue(int configId, int groupId, int objectId, IntByReference value);
        int     GBMSFE_StartSession();        
        /**
         * Native 8-bit results arrive as signed Java byte, so any value above 127 reads as
         * negative.
         */
        byte    GBMSFE_CheckFeatureSupported(int featureId);
        byte    GBMSFE_CheckObjectSupported(int objectId);
        byte    GBMSFE_StartAcquisition(int objectId);
        int     GBMSFE_StopAcquisition();
        int     GBMSFE_CancelAcquisition();
        int     GBMSFE_Acquire(int objectId, IntByReference method);
        int     GBMSFE_EnableOkInput();
        int     GBMSFE_SetRect(int type, int left, int top, int width, int height, int flags);
        int     GBMSFE_AddSegment(int type, int handle, int flags);
        int     GBMSFE_RemoveSegment(int handle);
        int     GBMSFE_TrySegmentIncompleteSlap();
        int     GBMSFE_ClearOutsideBoundingBox();
        int     GBMSFE_GetOutputValue(int id, int valueId, IntByReference value, IntByReference flags);
        int     GBMSFE_GetBoundingBox(int id, IntByReference left, IntByReference top, IntByReference width, IntByReference height);
        /**
         * The image Pointer is passed to native code as is, while width, height and flags are
         * IntByReference so native code can write into them.
         */
        int     GBMSFE_GetFinalImage(int format, Pointer image, IntByReference width, IntByReference height, IntByReference flags);
        int     GBMSFE_SaveFinalImage(int imageId, String fileName, int flags);
        int     GBMSFE_NotifyUIAction(int action);
        int     GBMSFE_StopSession();
        void    GBMSFE_GetStatus(IntByReference status, IntByReference flags);
        /**
         * JNA copies the returned native C string into a new Java String, and a null native
         * pointer yields null.
         */
        String  GBMSFE_GetError(IntByReference printOption, IntByReference errorCode);
        void    GBMSFE_Unload();
        byte    GBMSFE_IsSlap(int objectId);
        byte    GBMSFE_IsRolled(int objectId);
        byte    GBMSFE_IsSingleFinger(int objectId);
        byte    GBMSFE_IsFlatSingleFinger(int objectId);
        byte    GBMSFE_IsPalm(int objectId);
        byte    GBMSFE_IsLowerPalm(int objectId);
        byte    GBMSFE_IsUpperPalm(int objectId);
        byte    GBMSFE_IsWritersPalm(int objectId);
        byte    GBMSFE_IsRolledJoint(int objectId);
        byte    GBMSFE_IsFlatJoint(int objectId);
        byte    GBMSFE_IsFlatJointSide(int objectId);
        byte    GBMSFE_IsJoint(int objectId);
        byte    GBMSFE_IsRolledTip(int objectId);
        byte    GBMSFE_IsRolledThenar(int objectId);
        byte    GBMSFE_IsThumbJoint(int objectId);
        byte    GBMSFE_IsRolledHypothenar(int objectId);
        int     GBMSFE_SegmIndexToSegmID(int objectId, int segmentIndex);
        int     GBMSFE_SegmIDToSegmIndex(int objectId, int segmentId);
        int     GBMSFE_EvalSingleAcquisitionDiagnosticBit(int diagnosticBit);
        int     GBMSFE_EvalSinglePostProcessingDiagnosticBit(int diagnosticBit);
        }

}
