/*
 * Drives the native library through the JNA binding against a scanner stub that reads frames from
 * the folder named by the GBMSFE_STUB_SCANNER environment variable. Before each test the folder is
 * emptied, the library is loaded and five recording callbacks are registered. After each test it
 * is unloaded, so native state is rebuilt for each test. The callbacks append strings to
 * per-instance lists, which tests compare with exact expected sequences. Helpers build 40x20 gray
 * frames, write them into the folder, run one acquisition through start and stop, and read status,
 * last error, output values and bounding boxes.
 */
package PridaNor;

import static WelreRex.ConfigurationValues.*;
import static WelreRex.ErrorCodes.*;
import static WelreRex.EventTypes.*;
import static WelreRex.ImageTypes.*;
import static WelreRex.OutputValues.*;
import static WelreRex.PostProcessDiag.*;
import static WelreRex.RectTypes.*;
import static WelreRex.ReturnCodes.*;
import static WelreRex.SegmentID.*;
import static WelreRex.Status.*;
import static org.junit.Assert.*;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import com.sun.jna.Memory;
import com.sun.jna.ptr.IntByReference;

import WelreRex.Eval;
import WelreRex.ExternalInput;
import WelreRex.Features;
import WelreRex.FileFormats;
import WelreRex.OutputValueTypes;
import WelreRex.UIActions;
import WelreRex.UserIndications;

/**
 * Runs each job of the binding through GBMSFE_Library.INSTANCE, on frames written into the scanner
 * folder that the build names in GBMSFE_STUB_SCANNER.
 */
public class GBMSFE_LibraryTest {

    static final GBMSFE_DllWrapper.GBMSFE_Library LIB = GBMSFE_DllWrapper.GBMSFE_Library.INSTANCE;
    /**
     * The variable must be set: new File(null) throws NullPointerException while the class
     * initialises, before any test runs.
     */
    static final File SCANNER = new File(System.getenv("GBMSFE_STUB_SCANNER"));
    /**
     * Every frame is W*H bytes, one byte per pixel, row by row, with pixel (x, y) at index y*W+x.
     */
    static final int SLAP = 3, W = 40, H = 20;
    /** Four fingers as (left, width) column runs, rows 3 to 16. */
    static final int[] FOUR_FINGERS = {4, 5, 12, 5, 20, 5, 28, 6};

    /**
     * JUnit 4 creates a new instance for each test method, so these lists start empty in every
     * test.
     */
    final List<String> events = new ArrayList<>();
    final List<String> values = new ArrayList<>();
    final List<String> images = new ArrayList<>();
    final List<String> rects = new ArrayList<>();
    final List<Integer> inputs = new ArrayList<>();
    // held for as long as the native side may call them
    final GBMSFE_EventCallbackPtrInterface eventCallback = (type, detail, context) -> events.add(type + ":" + detail);
    /**
     * The first pixel is recorded as a signed byte, so a black pixel shows as 0 and a white 255 as
     * -1, as in the expected strings.
     */
    final GBMSFE_ImageCallbackPtrInterface imageCallback = (type, pixels, width, height, context) ->
            images.add(type + ":" + width + "x" + height + ":" + pixels.getByte(0));
    /**
     * value is rendered the way the expectations show, for example "1=1.0", followed by the value
     * type after the slash.
     */
    final GBMSFE_OutputValueCallbackPtrInterface valueCallback = (objectId, segmentId, valueId, value, valueType,
            flags, context) -> values.add(valueId + "=" + value + "/" + valueType);
    /**
     * Entries read segmentId:rectType:left,top,width,height; segmentId 0 stands for the clipping
     * rectangle or a rectangle not yet added as a segment.
     */
    final GBMSFE_RectCallbackPtrInterface rectCallback = (objectId, segmentId, rectType, left, top, width, height,
            context) -> rects.add(segmentId + ":" + rectType + ":" + left + "," + top + "," + width + "," + height);
    final GBMSFE_ExternalInputCallbackPtrInterface inputCallback = (input, context) -> inputs.add(input);

    @Before
    public void load() {
        // mkdirs creates the folder if it is absent, and every file in it is deleted. Otherwise
        // frames or input files left by an earlier test would be read.
        SCANNER.mkdirs();
        for (File f : SCANNER.listFiles()) f.delete();
        // Callbacks are registered only after Load; callsInTheWrongStatusFail shows that
        // registering after Unload sets the incorrect-status error.
        LIB.GBMSFE_Load();
        LIB.GBMSFE_SetEventCallback(eventCallback, null);
        LIB.GBMSFE_SetImageCallback(imageCallback, null);
        LIB.GBMSFE_SetOutputValueCallback(valueCallback, null);
        LIB.GBMSFE_SetRectCallback(rectCallback, null);
        LIB.GBMSFE_SetExternalInputCallback(inputCallback, null);
    }

    @After
    public void unload() {
        LIB.GBMSFE_Unload();
    }

    /** A white frame with a dark finger (gray 40) over rows 3 to 16 of each (left, width) run. */
    static byte[] frame(int... runs) {
        // All pixels start white. Each (left, width) pair then darkens columns left to
        // left+width-1 in rows 3 to 16. For example, (4, 5) fills indices y*40+4 to y*40+8 for
        // each y. runs must have even length, and no runs gives a plain white frame.
        byte[] pixels = new byte[W * H];
        Arrays.fill(pixels, (byte) 255);
        for (int i = 0; i < runs.length; i += 2)
            for (int y = 3; y < 17; y++) Arrays.fill(pixels, y * W + runs[i], y * W + runs[i] + runs[i + 1], (byte) 40);
        return pixels;
    }

    static void write(String name, byte[] content) throws IOException {
        try (OutputStream out = Files.newOutputStream(new File(SCANNER, name).toPath())) {
            // Names ending in .pgm get a binary PGM header ("P5", 40 20, maxval 255) before the
            // pixels. Other names, such as the input file, are written as given.
            if (name.endsWith(".pgm")) out.write(("P5\n" + W + " " + H + "\n255\n").getBytes("US-ASCII"));
            out.write(content);
        }
    }

    /** Writes one frame, opens a session and acquires the object through start and stop. */
    static int acquire(int objectId, byte[] pixels) throws IOException {
        // Overwrites frame.pgm. StartSession's result is ignored, so acquire also works when a
        // session is already open after an accept.
        write("frame.pgm", pixels);
        LIB.GBMSFE_StartSession();
        assertEquals(1, LIB.GBMSFE_StartAcquisition(objectId));
        // Returns StopAcquisition's code unchecked, so callers can assert either success or a
        // failure.
        return LIB.GBMSFE_StopAcquisition();
    }

    static double mean(byte[] pixels) {
        long sum = 0;
        // & 0xFF reads each byte as 0..255. For the four-finger frame, 21 columns × 14 rows = 294
        // pixels are 40 and 506 are 255. The sum is 11760 + 129030 = 140790, and 140790 / 800 =
        // 175.9875.
        for (byte p : pixels) sum += p & 0xFF;
        return sum / (double) pixels.length;
    }

    static int lastError() {
        IntByReference code = new IntByReference();
        // The source goes to a throwaway reference; only the code is returned.
        LIB.GBMSFE_GetError(new IntByReference(), code);
        return code.getValue();
    }

    static int status() {
        // Preset to -1 so that a status left unwritten shows as -1.
        IntByReference status = new IntByReference(-1);
        LIB.GBMSFE_GetStatus(status, new IntByReference());
        return status.getValue();
    }

    static int output(int id, int valueId) {
        IntByReference value = new IntByReference(-1);
        // The value type goes to a throwaway reference; a failing call fails the test here.
        assertEquals(GBMSFE_RET_SUCCESS, LIB.GBMSFE_GetOutputValue(id, valueId, value, new IntByReference()));
        return value.getValue();
    }

    static String box(int id) {
        IntByReference l = new IntByReference(), t = new IntByReference(), w = new IntByReference(), h = new IntByReference();
        assertEquals(GBMSFE_RET_SUCCESS, LIB.GBMSFE_GetBoundingBox(id, l, t, w, h));
        return l.getValue() + "," + t.getValue() + "," + w.getValue() + "," + h.getValue();
    }

    /**
     * A failing call must return GBMSFE_RET_FAILURE and also leave code as the last error.
     */
    static void assertFails(int code, int returned) {
        assertEquals(GBMSFE_RET_FAILURE, returned);
        assertEquals(code, lastError());
    }

    @Test
    public void loadAndUnload() {
        assertEquals(GBMSFE_STATUS_IDLE, status());
        assertEquals(GBMSFE_RET_SUCCESS, LIB.GBMSFE_StartSession());
        LIB.GBMSFE_Unload();
        // After Unload, even StartSession fails with the incorrect-status error.
        assertFails(GBMSFE_ERR_CODE_INCORRECT_STATUS, LIB.GBMSFE_StartSession());
        LIB.GBMSFE_Load();
        // A fresh Load clears the last error to 0, and a session can be started again.
        assertEquals(0, lastError());
        assertEquals(GBMSFE_RET_SUCCESS, LIB.GBMSFE_StartSession());
    }

    @Test
    public void statusAndLastError() {
        IntByReference source = new IntByReference(-1), code = new IntByReference(-1), flags = new IntByReference();
        // With no error, GetError returns null and writes 0 to source and code, overwriting the -1
        // presets.
        assertNull(LIB.GBMSFE_GetError(source, code));
        assertEquals(0, source.getValue());
        assertEquals(0, code.getValue());
        // Stopping an acquisition with no session open is the failing call whose text, source and
        // code are checked.
        assertEquals(GBMSFE_RET_FAILURE, LIB.GBMSFE_StopAcquisition());
        String text = LIB.GBMSFE_GetError(source, code);
        assertEquals("Library status is not good for proceeding with the desired operation.", text);
        assertEquals(WelreRex.ErrorSources.GBMSFE_ERR_SRC_GBMSFE, source.getValue());
        assertEquals(GBMSFE_ERR_CODE_INCORRECT_STATUS, code.getValue());
        // GetStatus writes the last error code to its second reference.
        LIB.GBMSFE_GetStatus(new IntByReference(), flags);
        assertEquals(GBMSFE_ERR_CODE_INCORRECT_STATUS, flags.getValue());
    }

    @Test
    public void settings() {
        IntByReference value = new IntByReference(-1);
        // Scope (0, 0) reads the global value. The defaults table expects autocapture and
        // segmentation at 1 and the ignore mask set to the ambiguous-slap bit alone.
        assertEquals(GBMSFE_RET_SUCCESS, LIB.GBMSFE_GetConfigValue(GBMSFE_CFG_ROLL_AREA, 0, 0, value));
        assertEquals(0, value.getValue());
        int[][] defaults = {{GBMSFE_CFG_AUTOCAPTURE, 1}, {GBMSFE_CFG_SEGMENTATION, 1},
                {GBMSFE_CFG_IGNORE_DIAGNOSTIC_MASK, GBMSFE_POST_PROC_DIAG_SEGM_AMBIGUOUS_SLAP}};
        for (int[] d : defaults) {
            LIB.GBMSFE_GetConfigValue(d[0], 0, 0, value);
            assertEquals(d[1], value.getValue());
        }
        // Scope (1, SLAP) holds its own value. Setting it to 2 leaves the global value at 0, as
        // the next read shows.
        assertEquals(GBMSFE_RET_SUCCESS, LIB.GBMSFE_SetConfigValue(GBMSFE_CFG_ROLL_AREA, 1, SLAP, 2));
        LIB.GBMSFE_GetConfigValue(GBMSFE_CFG_ROLL_AREA, 1, SLAP, value);
        assertEquals(2, value.getValue());
        LIB.GBMSFE_GetConfigValue(GBMSFE_CFG_ROLL_AREA, 0, 0, value);
        assertEquals(0, value.getValue());
    }

    @Test
    public void featureAndObjectSupport() {
        // Of features 1 to 18, only no-roll-preview, LCD and pedal are expected to be supported.
        for (int feature = 1; feature <= 18; feature++) {
            boolean has = feature == Features.GBMSFE_FEAT_NO_ROLL_PREVIEW || feature == Features.GBMSFE_FEAT_LCD
                    || feature == Features.GBMSFE_FEAT_PEDAL;
            assertEquals("feature " + feature, has, LIB.GBMSFE_CheckFeatureSupported(feature) != 0);
        }
        // Objects 1 to 13 are supported; 0 and 14 are not.
        for (int object = 0; object <= 14; object++)
            assertEquals(object >= 1 && object <= 13, LIB.GBMSFE_CheckObjectSupported(object) != 0);
    }

    @Test
    public void objectKinds() throws Exception {
        // Each entry names a predicate, followed by the object ids for which it must hold. For
        // example, "Palm 4 5 6" expects GBMSFE_IsPalm to be true for 4, 5 and 6 and false for the
        // rest of 0 to 14.
        String[] kinds = {"SingleFinger 1 2", "FlatSingleFinger 1", "Rolled 2 7 11 12 13", "Slap 3", "Palm 4 5 6",
                "LowerPalm 4", "UpperPalm 5", "WritersPalm 6", "Joint 7 8 9 10", "RolledJoint 7", "FlatJoint 8",
                "FlatJointSide 9", "ThumbJoint 10", "RolledTip 11", "RolledThenar 12", "RolledHypothenar 13"};
        for (String kind : kinds) {
            List<String> words = Arrays.asList(kind.split(" "));
            // Each predicate is found by reflection as GBMSFE_Is<name>(int). invoke returns the
            // result boxed, hence the cast to byte.
            Method is = GBMSFE_DllWrapper.GBMSFE_Library.class.getMethod("GBMSFE_Is" + words.get(0), int.class);
            for (int object = 0; object <= 14; object++)
                assertEquals(kind + " of " + object, words.subList(1, words.size()).contains("" + object),
                        (byte) is.invoke(LIB, object) != 0);
        }
    }

    @Test
    public void segmentIndexAndId() {
        // Each case is {object, index, segment id} and is checked in both directions.
        int[][] cases = {{SLAP, 0, GBMSFE_SEGM_INDEX}, {SLAP, 3, GBMSFE_SEGM_LITTLE}, {4, 1, GBMSFE_SEGM_FINGER_PHALANGES},
                {8, 2, GBMSFE_SEGM_PROXIMAL}, {1, 0, GBMSFE_SEGM_GENERIC}};
        for (int[] c : cases) {
            assertEquals(c[2], LIB.GBMSFE_SegmIndexToSegmID(c[0], c[1]));
            assertEquals(c[1], LIB.GBMSFE_SegmIDToSegmIndex(c[0], c[2]));
        }
        // -1 is expected for index 4 of a slap, index 1 of object 1, any index of unsupported
        // object 14, and an id the slap does not have.
        assertEquals(-1, LIB.GBMSFE_SegmIndexToSegmID(SLAP, 4));
        assertEquals(-1, LIB.GBMSFE_SegmIndexToSegmID(1, 1));
        assertEquals(-1, LIB.GBMSFE_SegmIndexToSegmID(14, 0));
        assertEquals(-1, LIB.GBMSFE_SegmIDToSegmIndex(SLAP, GBMSFE_SEGM_RIGHT));
    }

    @Test
    public void diagnosticEvaluation() {
        // 0, two bits together (3) and 1 << 27 all evaluate to NONE. The named post-processing
        // bits each map to GOOD, MID or BAD.
        int[][] cases = {{0, Eval.GBMSFE_EVAL_NONE}, {3, Eval.GBMSFE_EVAL_NONE}, {1 << 27, Eval.GBMSFE_EVAL_NONE},
                {GBMSFE_POST_PROC_DIAG_SEGM_AMBIGUOUS_SLAP, Eval.GBMSFE_EVAL_GOOD},
                {GBMSFE_POST_PROC_DIAG_POSSIBLE_LEFT_RIGHT_MIXUP, Eval.GBMSFE_EVAL_MID},
                {GBMSFE_POST_PROC_DIAG_BBOX_SLIGHTLY_OUT_OF_IMAGE, Eval.GBMSFE_EVAL_MID},
                {GBMSFE_POST_PROC_DIAG_FFD_PRESS_FINGER_HARDER, Eval.GBMSFE_EVAL_MID},
                {GBMSFE_POST_PROC_DIAG_FAKE_FINGER_DETECTED, Eval.GBMSFE_EVAL_BAD},
                {GBMSFE_POST_PROC_DIAG_INCLINATION, Eval.GBMSFE_EVAL_BAD}};
        for (int[] c : cases) assertEquals("bit " + c[0], c[1], LIB.GBMSFE_EvalSinglePostProcessingDiagnosticBit(c[0]));
        // With the mask set to the inclination bit alone, inclination becomes GOOD. The
        // ambiguous-slap bit, no longer masked, becomes BAD.
        LIB.GBMSFE_SetConfigValue(GBMSFE_CFG_IGNORE_DIAGNOSTIC_MASK, 0, 0, GBMSFE_POST_PROC_DIAG_INCLINATION);
        assertEquals(Eval.GBMSFE_EVAL_GOOD, LIB.GBMSFE_EvalSinglePostProcessingDiagnosticBit(GBMSFE_POST_PROC_DIAG_INCLINATION));
        assertEquals(Eval.GBMSFE_EVAL_BAD, LIB.GBMSFE_EvalSinglePostProcessingDiagnosticBit(GBMSFE_POST_PROC_DIAG_SEGM_AMBIGUOUS_SLAP));
        // Acquisition diagnostic bit 1 rates MID, bit 2 BAD, and the combined value 3 NONE.
        assertEquals(Eval.GBMSFE_EVAL_MID, LIB.GBMSFE_EvalSingleAcquisitionDiagnosticBit(1));
        assertEquals(Eval.GBMSFE_EVAL_BAD, LIB.GBMSFE_EvalSingleAcquisitionDiagnosticBit(2));
        assertEquals(Eval.GBMSFE_EVAL_NONE, LIB.GBMSFE_EvalSingleAcquisitionDiagnosticBit(3));
    }

    @Test
    public void sessionWithAcquisition() throws IOException {
        // black is all zeros because new byte[] starts at 0.
        byte[] black = new byte[W * H], white = frame(), slap = frame(FOUR_FINGERS);
        // Written as b, a, c; the expected callbacks show the frames read in name order: black
        // (first pixel 0), white (-1), then the slap, whose first pixel is white.
        write("b.pgm", white);
        write("a.pgm", black);
        write("c.pgm", slap);
        assertEquals(GBMSFE_RET_SUCCESS, LIB.GBMSFE_StartSession());
        assertEquals(GBMSFE_STATUS_SESSION_OPEN, status());
        // Frames and values reach the callbacks before StartAcquisition returns, as the assertions
        // right after it show.
        assertEquals(1, LIB.GBMSFE_StartAcquisition(SLAP));
        assertEquals(GBMSFE_STATUS_ACQUIRING, status());
        assertEquals(Arrays.asList(GBMSFE_EVENT_ACQUISITION_START + ":0",
                GBMSFE_EVENT_USER_INDICATION + ":" + UserIndications.GBMSFE_USER_INDICATION_PUT_FINGER), events);
        assertEquals(Arrays.asList("1:40x20:0", "1:40x20:-1", "1:40x20:-1"), images);
        int dbl = OutputValueTypes.GBMSFE_TYPE_DOUBLE, integer = OutputValueTypes.GBMSFE_TYPE_INT;
        // valueId 4 carries each frame's mean gray: 0.0, 255.0, then 175.9875 for the slap.
        // valueId 1 carries 1, 2 and then 0.
        assertEquals(Arrays.asList("4=0.0/" + dbl, "1=1.0/" + integer, "4=255.0/" + dbl, "1=2.0/" + integer,
                "4=" + mean(slap) + "/" + dbl, "1=0.0/" + integer), values);
        // Only events and images are cleared, so the next checks see just what StopAcquisition
        // reports.
        events.clear();
        images.clear();
        assertEquals(GBMSFE_RET_SUCCESS, LIB.GBMSFE_StopAcquisition());
        assertEquals(Arrays.asList(GBMSFE_EVENT_USER_INDICATION + ":" + UserIndications.GBMSFE_USER_INDICATION_REMOVE_FINGER,
                GBMSFE_EVENT_ACQUISITION_END + ":0", GBMSFE_EVENT_PROCESS_IMAGE_START + ":0",
                GBMSFE_EVENT_PROCESS_IMAGE_END + ":0", GBMSFE_EVENT_FINAL_RESULT + ":0"), events);
        // A single final image comes back, 40x20 with a white first pixel.
        assertEquals(Arrays.asList(GBMSFE_IMG_FINAL + ":40x20:-1"), images);
        assertEquals(GBMSFE_STATUS_RESULT_AVAILABLE, status());
        // StopSession works from the result-available status and returns to idle.
        assertEquals(GBMSFE_RET_SUCCESS, LIB.GBMSFE_StopSession());
        assertEquals(GBMSFE_STATUS_IDLE, status());
    }

    @Test
    public void results() throws IOException {
        byte[] slap = frame(FOUR_FINGERS);
        assertEquals(GBMSFE_RET_SUCCESS, acquire(SLAP, slap));
        // All four fingers are found, with no diagnostics and the index finger not in manual mode.
        assertEquals(4, output(0, GBMSFE_OUTVAL_SEGM_FOUND));
        assertEquals(0, output(0, GBMSFE_OUTVAL_POST_PROCESS_DIAGNOSTIC));
        assertEquals(0, output(0, GBMSFE_OUTVAL_SCANNING_DIAGNOSTIC));
        assertEquals(0, output(GBMSFE_SEGM_INDEX, GBMSFE_OUTVAL_SEGM_MANUAL_MODE));
        IntByReference contrast = new IntByReference(), type = new IntByReference();
        LIB.GBMSFE_GetOutputValue(0, GBMSFE_OUTVAL_CONTRAST, contrast, type);
        // Contrast is the frame mean rounded: 175.9875 becomes 176, reported as a double type.
        assertEquals(Math.round(mean(slap)), contrast.getValue());
        assertEquals(OutputValueTypes.GBMSFE_TYPE_DOUBLE, type.getValue());
        // Object 0 gives the union of the fingers. Left 4 and right edge 28+6 = 34 give width 30;
        // rows 3 to 16 give top 3 and height 14.
        assertEquals("4,3,30,14", box(0));
        assertEquals("20,3,5,14", box(GBMSFE_SEGM_RING));
        // The clipping rectangle (type 1) is reported first, then each finger as segments 1 to 4
        // (type 2) from left to right.
        assertEquals(Arrays.asList("0:1:4,3,30,14", "1:2:4,3,5,14", "2:2:12,3,5,14", "3:2:20,3,5,14", "4:2:28,3,6,14"),
                rects);
        assertFails(GBMSFE_ERR_CODE_FULL_ENHANCED_SDK_NOT_SUPPORTED,
                LIB.GBMSFE_GetOutputValue(0, GBMSFE_OUTVAL_NFIQ_QUALITY, new IntByReference(), new IntByReference()));
        IntByReference width = new IntByReference(), height = new IntByReference();
        // A null buffer only asks for width and height. A buffer of width*height bytes is then
        // allocated and filled by a second call.
        assertEquals(GBMSFE_RET_SUCCESS, LIB.GBMSFE_GetFinalImage(FileFormats.GBMSFE_FILEFORMAT_BMP, null, width,
                height, new IntByReference()));
        Memory image = new Memory(width.getValue() * height.getValue());
        LIB.GBMSFE_GetFinalImage(FileFormats.GBMSFE_FILEFORMAT_BMP, image, width, height, new IntByReference());
        // The filled buffer matches the input frame byte for byte.
        assertArrayEquals(slap, image.getByteArray(0, W * H));
    }

    @Test
    public void slapSegmentationRules() throws IOException {
        int incomplete = GBMSFE_POST_PROC_DIAG_SEGM_INCOMPLETE_SLAP, ambiguous = GBMSFE_POST_PROC_DIAG_SEGM_AMBIGUOUS_SLAP;
        // Three fingers are not segmented and raise the incomplete-slap diagnostic.
        acquire(SLAP, frame(4, 5, 12, 5, 20, 5));
        assertEquals(0, output(0, GBMSFE_OUTVAL_SEGM_FOUND));
        assertEquals(incomplete, output(0, GBMSFE_OUTVAL_POST_PROCESS_DIAGNOSTIC));
        // Accepting returns the library to session open before the next acquire.
        LIB.GBMSFE_NotifyUIAction(UIActions.GBMSFE_UI_ACTION_ACCEPT);
        acquire(SLAP, frame(2, 4, 8, 4, 14, 4, 20, 4, 26, 4));
        assertEquals(0, output(0, GBMSFE_OUTVAL_SEGM_FOUND));
        // Five runs found nothing, but the default ignore mask hides the ambiguous-slap bit.
        assertEquals("ambiguous slap is ignored by default", 0, output(0, GBMSFE_OUTVAL_POST_PROCESS_DIAGNOSTIC));
        LIB.GBMSFE_NotifyUIAction(UIActions.GBMSFE_UI_ACTION_ACCEPT);
        LIB.GBMSFE_SetConfigValue(GBMSFE_CFG_IGNORE_DIAGNOSTIC_MASK, 0, 0, 0);
        // With the mask cleared and the first run moved to column 0, the diagnostic shows both the
        // ambiguous bit and the slightly-out-of-image bit.
        acquire(SLAP, frame(0, 4, 8, 4, 14, 4, 20, 4, 26, 4));
        assertEquals(ambiguous | GBMSFE_POST_PROC_DIAG_BBOX_SLIGHTLY_OUT_OF_IMAGE,
                output(0, GBMSFE_OUTVAL_POST_PROCESS_DIAGNOSTIC));
        LIB.GBMSFE_NotifyUIAction(UIActions.GBMSFE_UI_ACTION_ACCEPT);
        // With segmentation off, even four fingers give no segments and no diagnostic.
        LIB.GBMSFE_SetConfigValue(GBMSFE_CFG_SEGMENTATION, 0, 0, 0);
        acquire(SLAP, frame(FOUR_FINGERS));
        assertEquals(0, output(0, GBMSFE_OUTVAL_SEGM_FOUND));
        assertEquals(0, output(0, GBMSFE_OUTVAL_POST_PROCESS_DIAGNOSTIC));
        LIB.GBMSFE_NotifyUIAction(UIActions.GBMSFE_UI_ACTION_ACCEPT);
        LIB.GBMSFE_SetConfigValue(GBMSFE_CFG_SEGMENTATION, 0, 0, 1);
        // Object 1 is not a slap, so nothing is segmented although segmentation is back on.
        acquire(1, frame(FOUR_FINGERS));
        assertEquals("only slaps are segmented", 0, output(0, GBMSFE_OUTVAL_SEGM_FOUND));
    }

    @Test
    public void segmentEditing() throws IOException {
        acquire(SLAP, frame(4, 5, 12, 5, 20, 5));
        // Cleared so that only the rectangles from the editing calls are compared below.
        rects.clear();
        // Forces segmentation of the three fingers and clears the incomplete diagnostic. A second
        // try fails with a segmentation error.
        assertEquals(GBMSFE_RET_SUCCESS, LIB.GBMSFE_TrySegmentIncompleteSlap());
        assertEquals(3, output(0, GBMSFE_OUTVAL_SEGM_FOUND));
        assertEquals(0, output(0, GBMSFE_OUTVAL_POST_PROCESS_DIAGNOSTIC));
        assertEquals("12,3,5,14", box(GBMSFE_SEGM_MIDDLE));
        assertFails(GBMSFE_ERR_CODE_SEGMENTATION_ERROR, LIB.GBMSFE_TrySegmentIncompleteSlap());
        // SetRect stages a rectangle that AddSegment then adopts. Adding the little finger a
        // second time fails, and the adopted segment is in manual mode with exactly that box.
        assertEquals(GBMSFE_RET_SUCCESS, LIB.GBMSFE_SetRect(GBMSFE_RECT_SEGMENT, 28, 2, 8, 16, 0));
        assertEquals(GBMSFE_RET_SUCCESS, LIB.GBMSFE_AddSegment(GBMSFE_SEGM_LITTLE, 100, 0));
        assertFails(GBMSFE_ERR_CODE_INVALID_PARAMETER, LIB.GBMSFE_AddSegment(GBMSFE_SEGM_LITTLE, 100, 0));
        assertEquals(4, output(0, GBMSFE_OUTVAL_SEGM_FOUND));
        assertEquals(1, output(GBMSFE_SEGM_LITTLE, GBMSFE_OUTVAL_SEGM_MANUAL_MODE));
        assertEquals("28,2,8,16", box(GBMSFE_SEGM_LITTLE));
        // Removing the index finger leaves 3 segments; removing it again fails as an invalid
        // parameter.
        assertEquals(GBMSFE_RET_SUCCESS, LIB.GBMSFE_RemoveSegment(GBMSFE_SEGM_INDEX));
        assertFails(GBMSFE_ERR_CODE_INVALID_PARAMETER, LIB.GBMSFE_RemoveSegment(GBMSFE_SEGM_INDEX));
        assertEquals(3, output(0, GBMSFE_OUTVAL_SEGM_FOUND));
        // The clipping rectangle then becomes the bounding box of object 0.
        assertEquals(GBMSFE_RET_SUCCESS, LIB.GBMSFE_SetRect(GBMSFE_RECT_CLIPPING, 10, 0, 20, 20, 0));
        assertEquals("10,0,20,20", box(0));
        // The staged segment rectangle is reported with segment 0 before it is added. The clipping
        // rectangle is reported with segment 0 and type 1.
        assertEquals(Arrays.asList("1:2:4,3,5,14", "2:2:12,3,5,14", "3:2:20,3,5,14", "0:2:28,2,8,16",
                "0:1:10,0,20,20"), rects);
        // The clipping box covers columns 10 to 29. The finger at column 4 is whitened, and the
        // fingers at 12 and 20 remain, hence the expected frame.
        assertEquals(GBMSFE_RET_SUCCESS, LIB.GBMSFE_ClearOutsideBoundingBox());
        Memory image = new Memory(W * H);
        LIB.GBMSFE_GetFinalImage(FileFormats.GBMSFE_FILEFORMAT_BMP, image, new IntByReference(), new IntByReference(),
                new IntByReference());
        byte[] expected = frame(12, 5, 20, 5);
        assertArrayEquals(expected, image.getByteArray(0, W * H));
    }

    @Test
    public void saveFinalImage() throws IOException {
        acquire(SLAP, frame(FOUR_FINGERS));
        // Clipping covers columns 12 to 39, so clearing whitens the finger at column 4 in the
        // final image only.
        LIB.GBMSFE_SetRect(GBMSFE_RECT_CLIPPING, 12, 0, 28, 20, 0);
        LIB.GBMSFE_ClearOutsideBoundingBox();
        File target = new File(SCANNER, "final.bmp"), last = new File(SCANNER, "frame.bmp");
        assertEquals(GBMSFE_RET_SUCCESS, LIB.GBMSFE_SaveFinalImage(GBMSFE_IMG_FINAL, target.getPath(), 0));
        assertEquals(GBMSFE_RET_SUCCESS, LIB.GBMSFE_SaveFinalImage(GBMSFE_IMG_FRAME, last.getPath(), 0));
        ByteBuffer bmp = ByteBuffer.wrap(Files.readAllBytes(target.toPath())).order(ByteOrder.LITTLE_ENDIAN);
        assertEquals('B', bmp.get(0));
        assertEquals('M', bmp.get(1));
        // Standard BMP header fields: the file size at offset 2 equals the file length, width at
        // 18, height at 22, and 8 bits per pixel at 28.
        assertEquals(bmp.capacity(), bmp.getInt(2));
        assertEquals(W, bmp.getInt(18));
        assertEquals(H, bmp.getInt(22));
        assertEquals(8, bmp.getShort(28));
        // Offset 10 holds where pixel data starts. BMP rows are stored bottom-up, so image row 16
        // is stored row 20-1-16 = 3. Rows of 40 bytes need no padding.
        int rowOf16 = bmp.getInt(10) + (H - 1 - 16) * W;
        assertEquals("cleared finger", (byte) 255, bmp.get(rowOf16 + 4));
        assertEquals("kept finger", 40, bmp.get(rowOf16 + 12));
        byte[] frameBmp = Files.readAllBytes(last.toPath());
        // The saved frame image still has the finger at column 4, read at the same offset as the
        // final image.
        assertEquals(40, frameBmp[rowOf16 + 4]);
        // A path inside a missing folder fails with a saving error. An empty path and the
        // artefacts image type fail as invalid parameters.
        assertFails(GBMSFE_ERR_CODE_SAVING_FILE,
                LIB.GBMSFE_SaveFinalImage(GBMSFE_IMG_FINAL, new File(SCANNER, "none/final.bmp").getPath(), 0));
        assertFails(GBMSFE_ERR_CODE_INVALID_PARAMETER, LIB.GBMSFE_SaveFinalImage(GBMSFE_IMG_FINAL, "", 0));
        assertFails(GBMSFE_ERR_CODE_INVALID_PARAMETER, LIB.GBMSFE_SaveFinalImage(GBMSFE_IMG_ARTEFACTS, target.getPath(), 0));
    }

    @Test
    public void acceptAndDiscard() throws IOException {
        acquire(SLAP, frame(FOUR_FINGERS));
        // Accept returns to session open and keeps the results readable.
        assertEquals(GBMSFE_RET_SUCCESS, LIB.GBMSFE_NotifyUIAction(UIActions.GBMSFE_UI_ACTION_ACCEPT));
        assertEquals(GBMSFE_STATUS_SESSION_OPEN, status());
        assertEquals(4, output(0, GBMSFE_OUTVAL_SEGM_FOUND));
        acquire(SLAP, frame(FOUR_FINGERS));
        // Discard also returns to session open but drops the results, so reading them fails with
        // the incorrect-status error.
        assertEquals(GBMSFE_RET_SUCCESS, LIB.GBMSFE_NotifyUIAction(UIActions.GBMSFE_UI_ACTION_DISCARD));
        assertEquals(GBMSFE_STATUS_SESSION_OPEN, status());
        assertFails(GBMSFE_ERR_CODE_INCORRECT_STATUS,
                LIB.GBMSFE_GetOutputValue(0, GBMSFE_OUTVAL_SEGM_FOUND, new IntByReference(), new IntByReference()));
    }

    @Test
    public void externalInput() throws IOException {
        LIB.GBMSFE_StartSession();
        // The stub reads the input file as the decimal input code. Each EnableOkInput call here
        // sees the code written just before it.
        write("input", ("" + ExternalInput.GBMSFE_INPUT_PEDAL_SHORT_PRESS).getBytes("US-ASCII"));
        assertEquals(GBMSFE_RET_SUCCESS, LIB.GBMSFE_EnableOkInput());
        write("input", ("" + ExternalInput.GBMSFE_INPUT_LCD_BUTTON_OK).getBytes("US-ASCII"));
        assertEquals(GBMSFE_RET_SUCCESS, LIB.GBMSFE_EnableOkInput());
        // Both codes reach the input callback in order, and the events list shows pedal held then
        // pedal released.
        assertEquals(Arrays.asList(ExternalInput.GBMSFE_INPUT_PEDAL_SHORT_PRESS, ExternalInput.GBMSFE_INPUT_LCD_BUTTON_OK),
                inputs);
        assertEquals(Arrays.asList(GBMSFE_EVENT_PEDAL_HELD + ":0", GBMSFE_EVENT_PEDAL_RELEASED + ":0"), events);
    }

    @Test
    public void acquireAndCancel() throws IOException {
        write("frame.pgm", frame(FOUR_FINGERS));
        LIB.GBMSFE_StartSession();
        IntByReference method = new IntByReference(-1);
        // Acquire runs a whole acquisition in one call. Its out value is 1 with autocapture on and
        // 0 after autocapture is turned off.
        assertEquals(GBMSFE_RET_SUCCESS, LIB.GBMSFE_Acquire(SLAP, method));
        assertEquals(1, method.getValue());
        assertEquals(GBMSFE_STATUS_RESULT_AVAILABLE, status());
        LIB.GBMSFE_NotifyUIAction(UIActions.GBMSFE_UI_ACTION_ACCEPT);
        LIB.GBMSFE_SetConfigValue(GBMSFE_CFG_AUTOCAPTURE, 0, 0, 0);
        LIB.GBMSFE_Acquire(SLAP, method);
        assertEquals(0, method.getValue());
        LIB.GBMSFE_NotifyUIAction(UIActions.GBMSFE_UI_ACTION_ACCEPT);
        assertEquals(1, LIB.GBMSFE_StartAcquisition(SLAP));
        // Cancel returns success and session open but leaves GBMSFE_ERR_CODE_CANCELLED as the last
        // error.
        assertEquals(GBMSFE_RET_SUCCESS, LIB.GBMSFE_CancelAcquisition());
        assertEquals(GBMSFE_STATUS_SESSION_OPEN, status());
        assertEquals(GBMSFE_ERR_CODE_CANCELLED, lastError());
    }

    @Test
    public void callsInTheWrongStatusFail() throws IOException {
        int incorrect = GBMSFE_ERR_CODE_INCORRECT_STATUS;
        assertFails(incorrect, LIB.GBMSFE_EnableOkInput());
        // StartAcquisition signals failure with 0 rather than a return code, so its error is read
        // separately.
        assertEquals(0, LIB.GBMSFE_StartAcquisition(SLAP));
        assertEquals(incorrect, lastError());
        assertFails(incorrect, LIB.GBMSFE_StopSession());
        LIB.GBMSFE_StartSession();
        assertFails(incorrect, LIB.GBMSFE_StartSession());
        assertFails(incorrect, LIB.GBMSFE_StopAcquisition());
        assertFails(incorrect, LIB.GBMSFE_CancelAcquisition());
        assertFails(incorrect, LIB.GBMSFE_NotifyUIAction(UIActions.GBMSFE_UI_ACTION_ACCEPT));
        assertFails(incorrect, LIB.GBMSFE_SetRect(GBMSFE_RECT_CLIPPING, 0, 0, 1, 1, 0));
        assertFails(incorrect, LIB.GBMSFE_TrySegmentIncompleteSlap());
        // After Unload, queries fail as well. GBMSFE_IsSlap gives 0 and the index mapping gives -1
        // even for valid arguments.
        LIB.GBMSFE_Unload();
        assertFails(incorrect, LIB.GBMSFE_GetConfigValue(GBMSFE_CFG_AUTOCAPTURE, 0, 0, new IntByReference()));
        assertEquals(0, LIB.GBMSFE_IsSlap(SLAP));
        assertEquals(-1, LIB.GBMSFE_SegmIndexToSegmID(SLAP, 0));
        LIB.GBMSFE_Load();
        LIB.GBMSFE_Unload();
        // Registering a callback while unloaded sets the incorrect-status error, which lastError
        // can still read.
        LIB.GBMSFE_SetEventCallback(eventCallback, null);
        assertEquals(incorrect, lastError());
    }

    @Test
    public void badParametersFail() throws IOException {
        int invalid = GBMSFE_ERR_CODE_INVALID_PARAMETER;
        // Configuration id 70 is rejected before any session.
        assertFails(invalid, LIB.GBMSFE_SetConfigValue(70, 0, 0, 1));
        LIB.GBMSFE_StartSession();
        // Object 14 is unsupported, so StartAcquisition returns 0 with an invalid-parameter error.
        assertEquals(0, LIB.GBMSFE_StartAcquisition(14));
        assertEquals(invalid, lastError());
        acquire(SLAP, frame(FOUR_FINGERS));
        assertFails(invalid, LIB.GBMSFE_NotifyUIAction(3));
        // On the four-finger slap, GBMSFE_SEGM_RIGHT is not a valid segment id, and value id 20 is
        // not a valid output value.
        assertFails(invalid, LIB.GBMSFE_GetOutputValue(GBMSFE_SEGM_RIGHT, GBMSFE_OUTVAL_SEGM_MANUAL_MODE,
                new IntByReference(), new IntByReference()));
        assertFails(invalid, LIB.GBMSFE_GetOutputValue(0, 20, new IntByReference(), new IntByReference()));
        // Null references are passed only where the call is expected to fail.
        assertFails(invalid, LIB.GBMSFE_GetBoundingBox(GBMSFE_SEGM_RIGHT, null, null, null, null));
        // Adding the index finger fails because the index segment already exists.
        assertFails(invalid, LIB.GBMSFE_AddSegment(GBMSFE_SEGM_INDEX, 100, 0));
        // 30 + 11 = 41 passes the 40-pixel width, and a zero width or rectangle type 3 is rejected
        // too.
        assertFails(invalid, LIB.GBMSFE_SetRect(GBMSFE_RECT_SEGMENT, 30, 0, 11, 5, 0));
        assertFails(invalid, LIB.GBMSFE_SetRect(GBMSFE_RECT_SEGMENT, 0, 0, 0, 5, 0));
        assertFails(invalid, LIB.GBMSFE_SetRect(3, 0, 0, 5, 5, 0));
        // A valid staged rectangle, so the failures below come from the segment id or second
        // argument rather than the rectangle.
        LIB.GBMSFE_SetRect(GBMSFE_RECT_SEGMENT, 0, 0, 5, 5, 0);
        assertFails(invalid, LIB.GBMSFE_AddSegment(13, 100, 0));
        assertFails(invalid, LIB.GBMSFE_AddSegment(GBMSFE_SEGM_INDEX, GBMSFE_SEGM_INDEX, 0));
        // Trying to segment an incomplete slap fails when all four fingers are already found.
        assertFails(GBMSFE_ERR_CODE_SEGMENTATION_ERROR, LIB.GBMSFE_TrySegmentIncompleteSlap());
        // WSQ output is reported as needing the full enhanced SDK, while format 5 is an invalid
        // parameter.
        assertFails(GBMSFE_ERR_CODE_FULL_ENHANCED_SDK_NOT_SUPPORTED,
                LIB.GBMSFE_GetFinalImage(FileFormats.GBMSFE_FILEFORMAT_WSQ, null, null, null, null));
        assertFails(invalid, LIB.GBMSFE_GetFinalImage(5, null, null, null, null));
    }

    @Test
    public void noImageAndNoObjectFail() throws IOException {
        // notes.txt has no .pgm name and broken.pgm is empty, so StartAcquisition reports that no
        // image was found and the status stays session open.
        write("notes.txt", frame(FOUR_FINGERS));
        new File(SCANNER, "broken.pgm").createNewFile();
        LIB.GBMSFE_StartSession();
        assertEquals(0, LIB.GBMSFE_StartAcquisition(SLAP));
        assertEquals(GBMSFE_ERR_CODE_NO_IMAGE_FOUND, lastError());
        assertEquals(GBMSFE_STATUS_SESSION_OPEN, status());
        // A plain white frame is acquired, but stopping fails with no object. The status moves to
        // error occurred, and an error event carries the code as detail.
        assertFails(GBMSFE_ERR_CODE_NO_OBJECT, acquire(SLAP, frame()));
        assertEquals(GBMSFE_STATUS_ERROR_OCCURRED, status());
        assertTrue(events.contains(GBMSFE_EVENT_ERROR + ":" + GBMSFE_ERR_CODE_NO_OBJECT));
        // In the error status, results cannot be read.
        assertFails(GBMSFE_ERR_CODE_INCORRECT_STATUS,
                LIB.GBMSFE_GetBoundingBox(0, null, null, null, null));
    }
}
