/*
 * Stand-in for the native GBMSFE library and the fingerprint scanner behind it.
 *
 * The real library and its scanner can't be had here. This plain C library exports the calls that
 * PridaNor.GBMSFE_DllWrapper.GBMSFE_Library declares, and the Maven build compiles it into the
 * libGBMSFE.so that JNA loads. It does no image analysis beyond what is written below.
 *
 * The scanner is the folder named by the environment variable GBMSFE_STUB_SCANNER: its *.pgm files
 * (binary PGM, P5, maxval 255), in name order, are the frames it sees; an optional file "input"
 * holds one ExternalInput code, the key its pedal or LCD board sends. A pixel darker than 128 is an
 * object pixel.
 *
 * The stand-in's own object numbering:
 *   1 flat single finger, 2 rolled single finger, 3 slap (four fingers), 4 lower palm,
 *   5 upper palm, 6 writer's palm, 7 rolled joint, 8 flat joint, 9 flat joint side,
 *   10 thumb joint, 11 rolled tip, 12 rolled thenar, 13 rolled hypothenar.
 */
#include <dirent.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>

/* The values of the constants in src/main/java/WelreRex that the stand-in takes or returns. */
enum { RET_SUCCESS = 0, RET_FAILURE = 1 };
enum { IDLE = 0, SESSION_OPEN, ACQUIRING, PROCESSING, ERROR_OCCURRED, RESULT_AVAILABLE };
enum { ERR_INVALID_PARAMETER = 1, ERR_INCORRECT_STATUS = 2, ERR_NOT_SUPPORTED = 3, ERR_INSUFFICIENT_MEMORY = 4,
       ERR_NO_IMAGE_FOUND = 5, ERR_SAVING_FILE = 6, ERR_NO_OBJECT = 7, ERR_CANCELLED = 10, ERR_SEGMENTATION = 12 };
enum { ERR_SRC_GBMSFE = 1 };
enum { EV_ACQUISITION_START = 1, EV_USER_INDICATION = 4, EV_ACQUISITION_END = 6, EV_PROCESS_IMAGE_START = 7,
       EV_PROCESS_IMAGE_END = 8, EV_FINAL_RESULT = 9, EV_ERROR = 10, EV_PEDAL_HELD = 12, EV_PEDAL_RELEASED = 13 };
enum { PUT_FINGER = 1, REMOVE_FINGER = 2 };
enum { IMG_FRAME = 1, IMG_FINAL = 3 };
enum { TYPE_INT = 2, TYPE_DOUBLE = 4 };
enum { OUT_SCANNING_DIAGNOSTIC = 1, OUT_CONTRAST = 4, OUT_POST_PROCESS_DIAGNOSTIC = 10, OUT_SEGM_FOUND = 11,
       OUT_SEGM_MANUAL_MODE = 16, OUT_LAST = 19 };
enum { RECT_CLIPPING = 1, RECT_SEGMENT = 2 };
enum { SEGM_INDEX = 1, SEGM_DISTAL = 7, SEGM_INTERDIGITAL = 10, SEGM_GENERIC = 12 };
enum { CFG_AUTOCAPTURE = 1, CFG_SEGMENTATION = 6, CFG_IGNORE_DIAGNOSTIC_MASK = 37 };
enum { DIAG_AMBIGUOUS_SLAP = 1 << 3, DIAG_INCOMPLETE_SLAP = 1 << 4, DIAG_POSSIBLE_INCOMPLETE_SLAP = 1 << 5,
       DIAG_POSSIBLE_LEFT_RIGHT_MIXUP = 1 << 7, DIAG_BBOX_SLIGHTLY_OUT = 1 << 10, DIAG_FFD_BITS = 0xFF << 14,
       DIAG_LAST = 1 << 26 };
enum { EVAL_NONE = 0, EVAL_GOOD, EVAL_MID, EVAL_BAD };
enum { FEAT_NO_ROLL_PREVIEW = 4, FEAT_LCD = 13, FEAT_PEDAL = 17 };
enum { FILE_BMP = 1, FILE_JPEG2000 = 4 };
enum { UI_ACCEPT = 1, UI_DISCARD = 2 };
enum { INPUT_PEDAL_LONG_PRESS = 2, INPUT_LAST = 4 };
enum { MAX_SEGMENTS = 32 };

typedef void (*EventCallback)(int eventType, int detail, void *context);
typedef void (*ImageCallback)(int imageType, void *pixels, int width, int height, void *context);
typedef void (*OutputValueCallback)(int objectId, int segmentId, int valueId, double value, int valueType,
                                    int flags, void *context);
typedef void (*RectCallback)(int objectId, int segmentId, int rectType, int left, int top, int width,
                             int height, void *context);
typedef void (*ExternalInputCallback)(int input, void *context);

typedef struct { int left, top, width, height; } Rect;
typedef struct { int id, handle, manual; Rect rect; } Segment;
typedef struct { int configId, groupId, objectId, value; } Setting;

/* The one-line texts of the ErrorCodes values that the stand-in records. */
static const char *error_texts[] = {
    [ERR_INVALID_PARAMETER] = "Invalid data found in the provided parameter.",
    [ERR_INCORRECT_STATUS] = "Library status is not good for proceeding with the desired operation.",
    [ERR_NOT_SUPPORTED] = "The requested feature is not supported.",
    [ERR_INSUFFICIENT_MEMORY] = "Internal allocation occurred, but memory was insufficient.",
    [ERR_NO_IMAGE_FOUND] = "No image found in the specified directory.",
    [ERR_SAVING_FILE] = "Generic file saving error.",
    [ERR_NO_OBJECT] = "No object available for acquisition.",
    [ERR_CANCELLED] = "The acquisition was cancelled by the library configuration.",
    [ERR_SEGMENTATION] = "Segmentation error occurred while processing the acquired images.",
};

static int loaded, status, last_error;

static EventCallback event_cb;             static void *event_ctx;
static ImageCallback image_cb;             static void *image_ctx;
static OutputValueCallback value_cb;       static void *value_ctx;
static RectCallback rect_cb;               static void *rect_ctx;
static ExternalInputCallback input_cb;     static void *input_ctx;

static Setting *settings;
static int setting_count;

/* The acquisition: its object and the last frame seen, with that frame's live values. */
static int object_id;
static unsigned char *frame;
static int frame_width, frame_height, scanning_diagnostic;
static double frame_contrast;

/* The result of the last processed acquisition. */
static int has_result, post_diagnostic, run_count, has_pending_rect, segment_count;
static unsigned char *final_image;
static Rect clipping, pending_rect, runs[4];
static Segment segments[MAX_SEGMENTS];

static int fail(int code) { last_error = code; return RET_FAILURE; }
static int ready(void) { return loaded ? 1 : (fail(ERR_INCORRECT_STATUS), 0); }
static int in_status(int wanted) { return ready() && (status == wanted || (fail(ERR_INCORRECT_STATUS), 0)); }
static int with_result(void) { return ready() && (has_result || (fail(ERR_INCORRECT_STATUS), 0)); }
static void put(int *target, int value) { if (target) *target = value; }

static void event(int type, int detail) { if (event_cb) event_cb(type, detail, event_ctx); }
static void value(int segmentId, int valueId, double v, int type)
{
    if (value_cb) value_cb(object_id, segmentId, valueId, v, type, 0, value_ctx);
}
static void rect(int segmentId, int type, Rect r)
{
    if (rect_cb) rect_cb(object_id, segmentId, type, r.left, r.top, r.width, r.height, rect_ctx);
}

static void drop_result(void)
{
    free(final_image);
    final_image = NULL;
    has_result = has_pending_rect = segment_count = run_count = post_diagnostic = 0;
}

static void drop_all(void)
{
    drop_result();
    free(frame);
    free(settings);
    frame = NULL;
    settings = NULL;
    setting_count = 0;
    event_cb = NULL; image_cb = NULL; value_cb = NULL; rect_cb = NULL; input_cb = NULL;
    status = IDLE;
}

void GBMSFE_Load(void)
{
    drop_all();
    loaded = 1;
    last_error = 0;
}

void GBMSFE_Unload(void)
{
    drop_all();
    loaded = 0;
}

void GBMSFE_SetEventCallback(EventCallback callback, void *context)
{
    if (ready()) { event_cb = callback; event_ctx = context; }
}

void GBMSFE_SetImageCallback(ImageCallback callback, void *context)
{
    if (ready()) { image_cb = callback; image_ctx = context; }
}

void GBMSFE_SetOutputValueCallback(OutputValueCallback callback, void *context)
{
    if (ready()) { value_cb = callback; value_ctx = context; }
}

void GBMSFE_SetRectCallback(RectCallback callback, void *context)
{
    if (ready()) { rect_cb = callback; rect_ctx = context; }
}

void GBMSFE_SetExternalInputCallback(ExternalInputCallback callback, void *context)
{
    if (ready()) { input_cb = callback; input_ctx = context; }
}

void GBMSFE_GetStatus(int *statusOut, int *flags)
{
    if (ready()) { put(statusOut, status); put(flags, last_error); }
}

const char *GBMSFE_GetError(int *printOption, int *errorCode)
{
    put(errorCode, last_error);
    put(printOption, last_error ? ERR_SRC_GBMSFE : 0);
    return last_error ? error_texts[last_error] : NULL;
}

/* ---- settings ---- */

static int config_defined(int id)
{
    return (id >= 1 && id <= 69) || (id >= 101 && id <= 106) || (id >= 201 && id <= 204) || id == 209;
}

static Setting *find_setting(int configId, int groupId, int objectId)
{
    for (int i = 0; i < setting_count; i++)
        if (settings[i].configId == configId && settings[i].groupId == groupId && settings[i].objectId == objectId)
            return &settings[i];
    return NULL;
}

static int config(int configId, int groupId, int objectId)
{
    Setting *s = find_setting(configId, groupId, objectId);
    if (s) return s->value;
    switch (configId) {
    case CFG_AUTOCAPTURE: case CFG_SEGMENTATION: return 1;
    case CFG_IGNORE_DIAGNOSTIC_MASK: return DIAG_AMBIGUOUS_SLAP;
    default: return 0;
    }
}

int GBMSFE_SetConfigValue(int configId, int groupId, int objectId, int v)
{
    if (!ready()) return RET_FAILURE;
    if (!config_defined(configId)) return fail(ERR_INVALID_PARAMETER);
    Setting *s = find_setting(configId, groupId, objectId);
    if (!s) {
        Setting *grown = realloc(settings, (setting_count + 1) * sizeof *settings);
        if (!grown) return fail(ERR_INSUFFICIENT_MEMORY);
        settings = grown;
        s = &settings[setting_count++];
        s->configId = configId; s->groupId = groupId; s->objectId = objectId;
    }
    s->value = v;
    return RET_SUCCESS;
}

int GBMSFE_GetConfigValue(int configId, int groupId, int objectId, int *v)
{
    if (!ready()) return RET_FAILURE;
    if (!config_defined(configId)) return fail(ERR_INVALID_PARAMETER);
    put(v, config(configId, groupId, objectId));
    return RET_SUCCESS;
}

/* ---- objects, features, segments ---- */

static unsigned char is(int objectId, int from, int to) { return ready() && objectId >= from && objectId <= to; }

unsigned char GBMSFE_CheckObjectSupported(int objectId) { return is(objectId, 1, 13); }
unsigned char GBMSFE_IsSingleFinger(int o) { return is(o, 1, 2); }
unsigned char GBMSFE_IsFlatSingleFinger(int o) { return is(o, 1, 1); }
unsigned char GBMSFE_IsRolled(int o) { return is(o, 2, 2) || is(o, 7, 7) || is(o, 11, 13); }
unsigned char GBMSFE_IsSlap(int o) { return is(o, 3, 3); }
unsigned char GBMSFE_IsPalm(int o) { return is(o, 4, 6); }
unsigned char GBMSFE_IsLowerPalm(int o) { return is(o, 4, 4); }
unsigned char GBMSFE_IsUpperPalm(int o) { return is(o, 5, 5); }
unsigned char GBMSFE_IsWritersPalm(int o) { return is(o, 6, 6); }
unsigned char GBMSFE_IsJoint(int o) { return is(o, 7, 10); }
unsigned char GBMSFE_IsRolledJoint(int o) { return is(o, 7, 7); }
unsigned char GBMSFE_IsFlatJoint(int o) { return is(o, 8, 8); }
unsigned char GBMSFE_IsFlatJointSide(int o) { return is(o, 9, 9); }
unsigned char GBMSFE_IsThumbJoint(int o) { return is(o, 10, 10); }
unsigned char GBMSFE_IsRolledTip(int o) { return is(o, 11, 11); }
unsigned char GBMSFE_IsRolledThenar(int o) { return is(o, 12, 12); }
unsigned char GBMSFE_IsRolledHypothenar(int o) { return is(o, 13, 13); }

unsigned char GBMSFE_CheckFeatureSupported(int featureId)
{
    return ready() && (featureId == FEAT_NO_ROLL_PREVIEW || featureId == FEAT_LCD || featureId == FEAT_PEDAL);
}

/* The first SegmentID of the object's segments and how many it has; 0 for an unsupported object. */
static int segment_ids(int objectId, int *first)
{
    if (objectId == 3) { *first = SEGM_INDEX; return 4; }
    if (objectId >= 4 && objectId <= 6) { *first = SEGM_INTERDIGITAL; return 2; }
    if (objectId >= 7 && objectId <= 10) { *first = SEGM_DISTAL; return 3; }
    *first = SEGM_GENERIC;
    return objectId >= 1 && objectId <= 13;
}

int GBMSFE_SegmIndexToSegmID(int objectId, int segmentIndex)
{
    int first, count;
    if (!ready()) return -1;
    count = segment_ids(objectId, &first);
    return segmentIndex >= 0 && segmentIndex < count ? first + segmentIndex : -1;
}

int GBMSFE_SegmIDToSegmIndex(int objectId, int segmentId)
{
    int first, count;
    if (!ready()) return -1;
    count = segment_ids(objectId, &first);
    return segmentId >= first && segmentId < first + count ? segmentId - first : -1;
}

/* ---- diagnostics ---- */

int GBMSFE_EvalSinglePostProcessingDiagnosticBit(int bit)
{
    if (!ready() || bit <= 0 || bit > DIAG_LAST || (bit & (bit - 1))) return EVAL_NONE;
    if (bit & config(CFG_IGNORE_DIAGNOSTIC_MASK, 0, 0)) return EVAL_GOOD;
    if (bit & (DIAG_POSSIBLE_INCOMPLETE_SLAP | DIAG_POSSIBLE_LEFT_RIGHT_MIXUP | DIAG_BBOX_SLIGHTLY_OUT | DIAG_FFD_BITS))
        return EVAL_MID;
    return EVAL_BAD;
}

int GBMSFE_EvalSingleAcquisitionDiagnosticBit(int bit)
{
    if (!ready()) return EVAL_NONE;
    return bit == 1 ? EVAL_MID : bit == 2 ? EVAL_BAD : EVAL_NONE;
}

/* ---- the scanner ---- */

static FILE *scanner_file(const char *name)
{
    const char *dir = getenv("GBMSFE_STUB_SCANNER");
    char path[4096];
    if (!dir || snprintf(path, sizeof path, "%s/%s", dir, name) >= (int)sizeof path) return NULL;
    return fopen(path, "rb");
}

/* Reads one header number of a PGM file, skipping white space and comments; -1 when there is none. */
static int pgm_number(FILE *f)
{
    int c, n = 0;
    while ((c = fgetc(f)) == '#' || c == ' ' || c == '\t' || c == '\r' || c == '\n')
        if (c == '#') while ((c = fgetc(f)) != EOF && c != '\n');
    if (c < '0' || c > '9') return -1;
    for (; c >= '0' && c <= '9'; c = fgetc(f)) n = n * 10 + c - '0';
    return n;   /* the single white space after the number has been read */
}

/* Reads a binary PGM frame; NULL when the file is not one. */
static unsigned char *read_pgm(const char *name, int *width, int *height)
{
    FILE *f = scanner_file(name);
    unsigned char *pixels = NULL;
    if (!f) return NULL;
    if (fgetc(f) == 'P' && fgetc(f) == '5') {
        int w = pgm_number(f), h = pgm_number(f), maxval = pgm_number(f);
        if (w > 0 && h > 0 && maxval == 255 && (pixels = malloc((size_t)w * h))) {
            if (fread(pixels, 1, (size_t)w * h, f) == (size_t)w * h) { *width = w; *height = h; }
            else { free(pixels); pixels = NULL; }
        }
    }
    fclose(f);
    return pixels;
}

static int by_name(const void *a, const void *b) { return strcmp(*(char *const *)a, *(char *const *)b); }

/* The names of the scanner's *.pgm files in name order; their count goes to count. */
static char **frame_names(int *count)
{
    const char *dir = getenv("GBMSFE_STUB_SCANNER");
    DIR *d = dir ? opendir(dir) : NULL;
    struct dirent *entry;
    char **names = NULL;
    *count = 0;
    if (!d) return NULL;
    while ((entry = readdir(d))) {
        size_t len = strlen(entry->d_name);
        char **grown;
        if (len <= 4 || strcmp(entry->d_name + len - 4, ".pgm")) continue;
        if (!(grown = realloc(names, (*count + 1) * sizeof *names))) break;
        names = grown;
        names[(*count)++] = strdup(entry->d_name);
    }
    closedir(d);
    if (names) qsort(names, *count, sizeof *names, by_name);
    return names;
}

static double mean(const unsigned char *pixels, int width, int height)
{
    double sum = 0;
    for (long i = 0; i < (long)width * height; i++) sum += pixels[i];
    return sum / ((double)width * height);
}

/* The bounding box of the object pixels in columns from..to-1; width 0 when there is none. */
static Rect object_box(const unsigned char *pixels, int width, int height, int from, int to)
{
    Rect r = { 0, 0, 0, 0 };
    int right = -1, bottom = -1, left = width, top = height;
    for (int y = 0; y < height; y++)
        for (int x = from; x < to; x++)
            if (pixels[(long)y * width + x] < 128) {
                if (x < left) left = x;
                if (x > right) right = x;
                if (y < top) top = y;
                if (y > bottom) bottom = y;
            }
    if (right >= 0) { r.left = left; r.top = top; r.width = right - left + 1; r.height = bottom - top + 1; }
    return r;
}

/* ---- session and acquisition ---- */

int GBMSFE_StartSession(void)
{
    if (!in_status(IDLE)) return RET_FAILURE;
    status = SESSION_OPEN;
    return RET_SUCCESS;
}

int GBMSFE_StopSession(void)
{
    if (!ready()) return RET_FAILURE;
    if (status == IDLE) return fail(ERR_INCORRECT_STATUS);
    status = IDLE;
    return RET_SUCCESS;
}

unsigned char GBMSFE_StartAcquisition(int objectId)
{
    char **names;
    int count, frames = 0;
    if (!in_status(SESSION_OPEN)) return 0;
    if (!GBMSFE_CheckObjectSupported(objectId)) return fail(ERR_INVALID_PARAMETER), 0;
    names = frame_names(&count);
    for (int i = 0; i < count; i++) {
        int w, h;
        unsigned char *pixels = names[i] ? read_pgm(names[i], &w, &h) : NULL;
        free(names[i]);
        if (!pixels) continue;
        if (!frames++) {
            drop_result();
            object_id = objectId;
            status = ACQUIRING;
            event(EV_ACQUISITION_START, 0);
            event(EV_USER_INDICATION, PUT_FINGER);
        }
        free(frame);
        frame = pixels;
        frame_width = w;
        frame_height = h;
        frame_contrast = mean(frame, w, h);
        scanning_diagnostic = (frame_contrast < 64 ? 1 : 0) + (object_box(frame, w, h, 0, w).width ? 0 : 2);
        if (image_cb) image_cb(IMG_FRAME, frame, w, h, image_ctx);
        value(0, OUT_CONTRAST, frame_contrast, TYPE_DOUBLE);
        value(0, OUT_SCANNING_DIAGNOSTIC, scanning_diagnostic, TYPE_INT);
    }
    free(names);
    return frames ? 1 : (fail(ERR_NO_IMAGE_FOUND), 0);
}

/* Cuts the final image into its runs of columns that hold object pixels. */
static void find_runs(void)
{
    run_count = 0;
    for (int x = 0, start = -1; x <= frame_width; x++) {
        int has_object = x < frame_width && object_box(final_image, frame_width, frame_height, x, x + 1).width;
        if (has_object && start < 0) start = x;
        if (has_object || start < 0) continue;
        if (run_count < 4) runs[run_count] = object_box(final_image, frame_width, frame_height, start, x);
        run_count++;
        start = -1;
    }
}

static void add_runs_as_segments(void)
{
    for (int i = 0; i < run_count; i++) {
        Segment s = { SEGM_INDEX + i, SEGM_INDEX + i, 0, runs[i] };
        segments[segment_count++] = s;
        rect(s.id, RECT_SEGMENT, s.rect);
    }
}

int GBMSFE_StopAcquisition(void)
{
    int diagnostic = 0;
    if (!in_status(ACQUIRING)) return RET_FAILURE;
    event(EV_USER_INDICATION, REMOVE_FINGER);
    event(EV_ACQUISITION_END, 0);
    status = PROCESSING;
    event(EV_PROCESS_IMAGE_START, 0);
    clipping = object_box(frame, frame_width, frame_height, 0, frame_width);
    if (!clipping.width) {
        fail(ERR_NO_OBJECT);
        status = ERROR_OCCURRED;
        event(EV_ERROR, ERR_NO_OBJECT);
        return RET_FAILURE;
    }
    if (!(final_image = malloc((size_t)frame_width * frame_height))) {
        status = ERROR_OCCURRED;
        return fail(ERR_INSUFFICIENT_MEMORY);
    }
    memcpy(final_image, frame, (size_t)frame_width * frame_height);
    rect(0, RECT_CLIPPING, clipping);
    find_runs();
    if (object_id == 3 && config(CFG_SEGMENTATION, 0, 0)) {
        if (run_count == 4) add_runs_as_segments();
        else diagnostic |= run_count < 4 ? DIAG_INCOMPLETE_SLAP : DIAG_AMBIGUOUS_SLAP;
    }
    if (!clipping.left || !clipping.top || clipping.left + clipping.width == frame_width
        || clipping.top + clipping.height == frame_height)
        diagnostic |= DIAG_BBOX_SLIGHTLY_OUT;
    post_diagnostic = diagnostic & ~config(CFG_IGNORE_DIAGNOSTIC_MASK, 0, 0);
    value(0, OUT_CONTRAST, frame_contrast, TYPE_DOUBLE);
    value(0, OUT_POST_PROCESS_DIAGNOSTIC, post_diagnostic, TYPE_INT);
    value(0, OUT_SEGM_FOUND, segment_count, TYPE_INT);
    event(EV_PROCESS_IMAGE_END, 0);
    if (image_cb) image_cb(IMG_FINAL, final_image, frame_width, frame_height, image_ctx);
    has_result = 1;
    status = RESULT_AVAILABLE;
    event(EV_FINAL_RESULT, 0);
    return RET_SUCCESS;
}

int GBMSFE_Acquire(int objectId, int *method)
{
    if (!ready()) return RET_FAILURE;
    put(method, config(CFG_AUTOCAPTURE, 0, 0));
    return GBMSFE_StartAcquisition(objectId) ? GBMSFE_StopAcquisition() : RET_FAILURE;
}

int GBMSFE_CancelAcquisition(void)
{
    if (!in_status(ACQUIRING)) return RET_FAILURE;
    status = SESSION_OPEN;
    last_error = ERR_CANCELLED;
    return RET_SUCCESS;
}

int GBMSFE_EnableOkInput(void)
{
    FILE *f;
    int code;
    if (!ready()) return RET_FAILURE;
    if (status == IDLE) return fail(ERR_INCORRECT_STATUS);
    if (!(f = scanner_file("input"))) return RET_SUCCESS;
    if (fscanf(f, "%d", &code) == 1 && code >= 1 && code <= INPUT_LAST) {
        if (input_cb) input_cb(code, input_ctx);
        if (code <= INPUT_PEDAL_LONG_PRESS) {
            event(EV_PEDAL_HELD, 0);
            event(EV_PEDAL_RELEASED, 0);
        }
    }
    fclose(f);
    return RET_SUCCESS;
}

int GBMSFE_NotifyUIAction(int action)
{
    if (!in_status(RESULT_AVAILABLE)) return RET_FAILURE;
    if (action != UI_ACCEPT && action != UI_DISCARD) return fail(ERR_INVALID_PARAMETER);
    if (action == UI_DISCARD) drop_result();
    status = SESSION_OPEN;
    return RET_SUCCESS;
}

/* ---- results ---- */

/* The first segment with the given handle, or with the given SegmentID. */
static Segment *segment_by(int byHandle, int key)
{
    for (int i = 0; i < segment_count; i++)
        if ((byHandle ? segments[i].handle : segments[i].id) == key) return &segments[i];
    return NULL;
}

int GBMSFE_GetOutputValue(int id, int valueId, int *v, int *flags)
{
    Segment *s;
    if (!with_result()) return RET_FAILURE;
    switch (valueId) {
    case OUT_CONTRAST: put(v, (int)(frame_contrast + 0.5)); put(flags, TYPE_DOUBLE); return RET_SUCCESS;
    case OUT_SCANNING_DIAGNOSTIC: put(v, scanning_diagnostic); break;
    case OUT_POST_PROCESS_DIAGNOSTIC: put(v, post_diagnostic); break;
    case OUT_SEGM_FOUND: put(v, segment_count); break;
    case OUT_SEGM_MANUAL_MODE:
        if (!(s = segment_by(0, id))) return fail(ERR_INVALID_PARAMETER);
        put(v, s->manual);
        break;
    default: return fail(valueId >= 1 && valueId <= OUT_LAST ? ERR_NOT_SUPPORTED : ERR_INVALID_PARAMETER);
    }
    put(flags, TYPE_INT);
    return RET_SUCCESS;
}

int GBMSFE_GetBoundingBox(int id, int *left, int *top, int *width, int *height)
{
    Segment *s = NULL;
    Rect r;
    if (!with_result()) return RET_FAILURE;
    if (id && !(s = segment_by(0, id))) return fail(ERR_INVALID_PARAMETER);
    r = s ? s->rect : clipping;
    put(left, r.left); put(top, r.top); put(width, r.width); put(height, r.height);
    return RET_SUCCESS;
}

int GBMSFE_SetRect(int type, int left, int top, int width, int height, int flags)
{
    Rect r = { left, top, width, height };
    if (!with_result()) return RET_FAILURE;
    if ((type != RECT_CLIPPING && type != RECT_SEGMENT) || left < 0 || top < 0 || width <= 0 || height <= 0
        || width > frame_width - left || height > frame_height - top)
        return fail(ERR_INVALID_PARAMETER);
    if (type == RECT_CLIPPING) clipping = r;
    else { pending_rect = r; has_pending_rect = 1; }
    rect(0, type, r);
    return RET_SUCCESS;
}

int GBMSFE_AddSegment(int type, int handle, int flags)
{
    Segment s = { type, handle, 1, pending_rect };
    if (!with_result()) return RET_FAILURE;
    if (type < SEGM_INDEX || type > SEGM_GENERIC || segment_by(1, handle) || !has_pending_rect)
        return fail(ERR_INVALID_PARAMETER);
    if (segment_count == MAX_SEGMENTS) return fail(ERR_INSUFFICIENT_MEMORY);
    segments[segment_count++] = s;
    return RET_SUCCESS;
}

int GBMSFE_RemoveSegment(int handle)
{
    Segment *s;
    if (!with_result()) return RET_FAILURE;
    if (!(s = segment_by(1, handle))) return fail(ERR_INVALID_PARAMETER);
    memmove(s, s + 1, (segments + --segment_count - s) * sizeof *s);
    return RET_SUCCESS;
}

int GBMSFE_TrySegmentIncompleteSlap(void)
{
    if (!with_result()) return RET_FAILURE;
    if (object_id != 3 || run_count < 1 || run_count > 3 || segment_count + run_count > MAX_SEGMENTS)
        return fail(ERR_SEGMENTATION);
    for (int i = 0; i < run_count; i++)
        if (segment_by(1, SEGM_INDEX + i)) return fail(ERR_SEGMENTATION);
    add_runs_as_segments();
    post_diagnostic &= ~DIAG_INCOMPLETE_SLAP;
    return RET_SUCCESS;
}

int GBMSFE_ClearOutsideBoundingBox(void)
{
    if (!with_result()) return RET_FAILURE;
    for (int y = 0; y < frame_height; y++)
        for (int x = 0; x < frame_width; x++)
            if (x < clipping.left || x >= clipping.left + clipping.width || y < clipping.top
                || y >= clipping.top + clipping.height)
                final_image[(long)y * frame_width + x] = 255;
    return RET_SUCCESS;
}

int GBMSFE_GetFinalImage(int format, void *image, int *width, int *height, int *flags)
{
    if (!with_result()) return RET_FAILURE;
    if (format != FILE_BMP)
        return fail(format > FILE_BMP && format <= FILE_JPEG2000 ? ERR_NOT_SUPPORTED : ERR_INVALID_PARAMETER);
    put(width, frame_width);
    put(height, frame_height);
    put(flags, 0);
    if (image) memcpy(image, final_image, (size_t)frame_width * frame_height);
    return RET_SUCCESS;
}

static void le(unsigned char *at, unsigned value, int bytes)
{
    for (int i = 0; i < bytes; i++) at[i] = (unsigned char)(value >> (8 * i));
}

int GBMSFE_SaveFinalImage(int imageId, const char *fileName, int flags)
{
    unsigned char header[54 + 1024] = { 'B', 'M' }, pad[3] = { 0 };
    const unsigned char *pixels;
    unsigned row, offset = sizeof header;
    FILE *f;
    int ok;
    if (!with_result()) return RET_FAILURE;
    if ((imageId != IMG_FINAL && imageId != IMG_FRAME) || !fileName || !*fileName)
        return fail(ERR_INVALID_PARAMETER);
    pixels = imageId == IMG_FINAL ? final_image : frame;
    row = (frame_width + 3u) & ~3u;
    le(header + 2, offset + row * frame_height, 4);          /* file size */
    le(header + 10, offset, 4);                               /* pixel data offset */
    le(header + 14, 40, 4);                                   /* info header size */
    le(header + 18, frame_width, 4);
    le(header + 22, frame_height, 4);                         /* positive: bottom row first */
    le(header + 26, 1, 2);                                    /* planes */
    le(header + 28, 8, 2);                                    /* bits per pixel */
    le(header + 34, row * frame_height, 4);                   /* image size */
    le(header + 46, 256, 4);                                  /* palette colours */
    for (int i = 0; i < 256; i++) header[54 + 4 * i] = header[55 + 4 * i] = header[56 + 4 * i] = (unsigned char)i;
    if (!(f = fopen(fileName, "wb"))) return fail(ERR_SAVING_FILE);
    ok = fwrite(header, 1, sizeof header, f) == sizeof header;
    for (int y = frame_height - 1; ok && y >= 0; y--)
        ok = fwrite(pixels + (long)y * frame_width, 1, frame_width, f) == (size_t)frame_width
             && fwrite(pad, 1, row - frame_width, f) == row - frame_width;
    if (fclose(f) || !ok) return fail(ERR_SAVING_FILE);
    return RET_SUCCESS;
}
