/*
 * Builds one of many results from a single captured object, chosen by `caseId`, behind a
 * no-argument `invoke`. `invoke` either constructs something directly around `captured` or hands
 * off to helpers grouped by result type. `decode` turns an image source into a drawable: raster
 * data through BitmapFactory with EXIF orientation, sampling and density scaling, or SVG rendered
 * onto a new bitmap. The other helpers are `spacingPx`, `propertyMap`, `runAction` and
 * `surveyPoint`. Each branch casts `captured` to the type it expects, so the `caseId` given to the
 * constructor must match the captured object's type. Helpers re-read `caseId`, so a value from
 * another group falls into that helper's default branch.
 */
package jaltetix;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.ArrayIteratorKt;
import kotlin.jvm.internal.Lambda;
import kotlin.math.MathKt;
import kotlin.reflect.KProperty;

import android.animation.AnimatorSet;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorSpace;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.widget.LinearLayout;

import androidx.datastore.core.DataStore;
import androidx.exifinterface.media.ExifInterface;

import com.android.launcher3.R;
import com.talsano.surveys.entities.survey.questions.form.SurveyFormSurveyPoint;
import com.talsano.surveys.entities.survey.questions.nps.SurveyNpsSurveyPoint;
import com.talsano.surveys.entities.survey.questions.question.SurveyQuestionSurveyPoint;
import com.tbuonomo.viewpagerdotsindicator.BaseDotsIndicator;

import java.io.InputStream;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.Stack;

import okio.BufferedSource;
import okio.Okio;

/**
 * Shared no-argument function whose behaviour is selected by {@code caseId}
 * and which works on the single captured object.
 */
public final class BitmapLoader extends Lambda implements Function0 {
    /**
     * Selects the branch in `invoke` and in every helper. Values 0 to 28 are handled explicitly in
     * `invoke`, and any other value, negatives included, reaches its default branch.
     */
    public final int caseId;
    /**
     * The only input of every branch; each case casts it to its own expected type, and a mismatch
     * throws ClassCastException when `invoke` runs.
     */
    public final Object captured;

    /** Told the loaded bitmap (DeferredAction 11); none drops it. */
    public ValueMapper callback;

    /**
     * The 0 passed to Lambda is the arity, matching Function0's no-argument `invoke`.
     */
    public BitmapLoader(Object captured, int caseId) {
        super(0);
        this.caseId = caseId;
        this.captured = captured;
    }

    /**
     * Cases 15 to 21 each cast `captured` to a different fragment type; any other `caseId` (22
     * from `invoke`) treats it as a TextInputQuestionFragment. Every branch casts WeatherSdk's
     * result to SurveyQuestionSurveyPoint.
     */
    public final SurveyQuestionSurveyPoint surveyPoint() {
        int kind = this.caseId;
        Object target = this.captured;
        switch (kind) {
            case 15:
                return (SurveyQuestionSurveyPoint) WeatherSdk.surveyPointOf((MicroCsatFragment) target);
            case 16:
                return (SurveyQuestionSurveyPoint) WeatherSdk.surveyPointOf((MicroDateQuestionFragment) target);
            case 17:
                return (SurveyQuestionSurveyPoint) WeatherSdk.surveyPointOf((MicroMultipleQuestionFragment) target);
            case 18:
                return (SurveyQuestionSurveyPoint) WeatherSdk.surveyPointOf((MicroNumericalFragment) target);
            case 19:
                return (SurveyQuestionSurveyPoint) WeatherSdk.surveyPointOf((SurveyPointMicroFragment) target);
            case 20:
                return (SurveyQuestionSurveyPoint) WeatherSdk.surveyPointOf((MicroQuestionFragment2) target);
            case 21:
                return (SurveyQuestionSurveyPoint) WeatherSdk.surveyPointOf((MicroSmileyScaleFragment) target);
            default:
                return (SurveyQuestionSurveyPoint) WeatherSdk.surveyPointOf((TextInputQuestionFragment) target);
        }
    }

    /**
     * Case 2 reads a CategoryViewHolder and every other caseId (3 from invoke) the list's row holder
     * (CategoryOwnerHolder).
     * Both return dp_8 in pixels for that view's resources, so the value follows the screen
     * density.
     */
    public final Integer spacingPx() {
        int dimensionPixelSize;
        switch (this.caseId) {
            case 2:
                LinearLayout categoryRoot = ((CategoryViewHolder) this.captured).binding.root;
                dimensionPixelSize = categoryRoot.getContext().getResources().getDimensionPixelSize(R.dimen.dp_8);
                break;
            default:
                LinearLayout listRoot = ((CategoryOwnerHolder) this.captured).binding.root;
                dimensionPixelSize = listRoot.getContext().getResources().getDimensionPixelSize(R.dimen.dp_8);
                break;
        }
        return Integer.valueOf(dimensionPixelSize);
    }

    /**
     * Case 7 describes a MapLayer by id, type and optional source; every other `caseId` (8 from
     * `invoke`) describes a StyleItem by type alone. Each map key is repeated as the name inside
     * its PropertyValue.
     */
    public final HashMap propertyMap() {
        int kind = this.caseId;
        Object target = this.captured;
        switch (kind) {
            case 7:
                HashMap hashMap = new HashMap();
                MapLayer mapLayer = (MapLayer) target;
                hashMap.put("id", new PropertyValue("id", mapLayer.getLayerId()));
                hashMap.put("type", new PropertyValue("type", mapLayer.getType()));
                String source = mapLayer.sourceId;
                // A null `sourceId` leaves the "source" key out entirely rather than mapping it to
                // null, so readers must treat a missing key as "no source".
                if (source != null) {
                    hashMap.put("source", new PropertyValue("source", source));
                }
                return hashMap;
            default:
                HashMap styleMap = new HashMap();
                StyleItem styleItem = (StyleItem) target;
                styleMap.put("type", new PropertyValue("type", styleItem.getType()));
                return styleMap;
        }
    }

    /**
     * Side-effect-only branches, which `invoke` wraps to return Unit. 9 starts an AnimatorSet, 10
     * refreshes settings, 11 and 12 attach a survey presenter to the fragment's activity, and 23
     * prepares an event batch. Any other `caseId` (24 from `invoke`) posts work to a dots
     * indicator.
     */
    public final void runAction() {
        int kind = this.caseId;
        Object target = this.captured;
        switch (kind) {
            case 9:
                ((AnimatorSet) target).start();
                return;
            case 10:
                SettingsModel settingsModel = (SettingsModel) target;
                KProperty[] properties = SettingsModel.delegatedProperties;
                settingsModel.refresh();
                return;
            case 11:
                MicroSurveyFragment microSurveyFragment = (MicroSurveyFragment) target;
                int defaultIndex = MicroSurveyFragment.DEFAULT_INDEX;
                // Attaches to whatever `getActivity` returns at call time, which Android reports
                // as null for a fragment that is not attached.
                microSurveyFragment.presenter().attach(microSurveyFragment.getActivity());
                return;
            case 12:
                MicroTextSurveyFragment microTextSurveyFragment = (MicroTextSurveyFragment) target;
                int textDefaultIndex = MicroTextSurveyFragment.DEFAULT_INDEX;
                microTextSurveyFragment.presenter().attach(microTextSurveyFragment.getActivity());
                return;
            case 23:
                EventBatcher eventBatcher = (EventBatcher) target;
                // `prepare` runs before `batch` is read, so the batch and its entries reflect the
                // prepared state.
                EventBatcher.prepare(eventBatcher);
                TransformInput transformInput = (TransformInput) eventBatcher.batch;
                ((SystemClockSource) (ClockSource) transformInput.clock).getClass();
                System.currentTimeMillis();
                Iterable iterable = (Iterable) (List) transformInput.entries;
                ArrayList arrayList = new ArrayList();
                Iterator it = iterable.iterator();
                if (it.hasNext()) {
                    CastHelper.ensureCast(it.next());
                    throw null;
                }
                // With no entries, the old list is replaced by a new empty ArrayList rather than
                // kept.
                transformInput.entries = arrayList;
                return;
            default:
                BaseDotsIndicator dotsIndicatorHolder = (BaseDotsIndicator) target;
                // `View.post` queues the action on the indicator's UI thread, so it runs after the
                // current call returns rather than inside it.
                dotsIndicatorHolder.post(new DotsIndicatorAction(dotsIndicatorHolder, 3));
                return;
        }
    }

    /**
     * Case 0 decodes raster bytes, and every other `caseId` (1 from `invoke`) renders an SVG. Any
     * exception, checked ones included, leaves unchanged through `sneakyThrow`.
     */
    public final DecodedImage decode() {
        try {
            int kind = this.caseId;
            Object target = this.captured;
            switch (kind) {
                case 0: {
                    BitmapFactoryDecoder decoder = (BitmapFactoryDecoder) target;
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    StorageSession storageSession = decoder.source;
                    BufferedSource transactionHandler = storageSession.getTransactionHandler();
                    // The wrapper's recorded `exception` is checked after each pass that reads
                    // through it. A read failure therefore surfaces as that exception instead of
                    // as a null or partial bitmap.
                    CatchingSource catchingSource = new CatchingSource(transactionHandler);
                    BufferedSource rawSource = Okio.buffer(catchingSource);
                    // The bounds-only pass reads through `peek()`, so it consumes nothing from
                    // `rawSource`. It fills `outWidth`, `outHeight`, `outMimeType` and `outConfig`
                    // without allocating pixels.
                    options.inJustDecodeBounds = true;
                    BitmapFactory.decodeStream(rawSource.peek().inputStream(), null, options);
                    Exception boundsError = catchingSource.exception;
                    if (boundsError != null) {
                        throw boundsError;
                    }
                    options.inJustDecodeBounds = false;
                    Paint paint = BitmapPaints.PAINT;
                    String outMimeType = options.outMimeType;
                    Set supportedMimeTypes = ExifSupport.SUPPORTED_MIME_TYPES;
                    boolean readExif;
                    // RESPECT_PERFORMANCE reads EXIF only for MIME types listed in
                    // SUPPORTED_MIME_TYPES; a null MIME type, meaning the bounds pass recognised
                    // no format, skips it.
                    switch (decoder.exifPolicy) {
                        case RESPECT_PERFORMANCE:
                            readExif = outMimeType != null && ExifSupport.SUPPORTED_MIME_TYPES.contains(outMimeType);
                            break;
                        case IGNORE:
                            readExif = false;
                            break;
                        case RESPECT_ALL:
                            readExif = true;
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                    ExifInfo exifInfo;
                    if (readExif) {
                        Object bitsPerSample = ExifInterface.BITS_PER_SAMPLE_RGB;
                        // This is a second `peek()`, so the full decode below still starts at the
                        // first byte.
                        InputStream exifStream = rawSource.peek().inputStream();
                        ExifInterface exifInterface = new ExifInterface(new ExifInputStream(exifStream));
                        exifInfo = new ExifInfo(exifInterface.isFlipped(), exifInterface.getRotationDegrees());
                    } else {
                        exifInfo = ExifInfo.NONE;
                    }
                    Exception exifError = catchingSource.exception;
                    if (exifError != null) {
                        throw exifError;
                    }
                    options.inMutable = false;
                    DecodeOptions decodeOptions = decoder.options;
                    ColorSpace colorSpace = decodeOptions.colorSpace;
                    if (colorSpace != null) {
                        options.inPreferredColorSpace = colorSpace;
                    }
                    options.inPremultiplied = decodeOptions.premultipliedAlpha;
                    int rotation = exifInfo.rotation;
                    Bitmap.Config config = decodeOptions.config;
                    boolean flipped = exifInfo.flipped;
                    // A flipped or rotated image is redrawn through a software Canvas further
                    // down, so a null or HARDWARE config becomes ARGB_8888 there.
                    if ((flipped || rotation > 0) && (config == null || config == Bitmap.Config.HARDWARE)) {
                        config = Bitmap.Config.ARGB_8888;
                    }
                    // RGB_565 stores 2 bytes per pixel instead of 4 but has no alpha. It is chosen
                    // only when allowed, only for JPEG, and only in place of ARGB_8888.
                    if (decodeOptions.allowRgb565 && config == Bitmap.Config.ARGB_8888 && Intrinsics.areEqual(options.outMimeType, "image/jpeg")) {
                        config = Bitmap.Config.RGB_565;
                    }
                    Bitmap.Config outConfig = options.outConfig;
                    Bitmap.Config wideGamutConfig = Bitmap.Config.RGBA_F16;
                    // If the source itself decodes as RGBA_F16 (wide gamut), that depth is kept
                    // unless HARDWARE was requested.
                    if (outConfig == wideGamutConfig && config != Bitmap.Config.HARDWARE) {
                        config = wideGamutConfig;
                    }
                    options.inPreferredConfig = config;
                    SharedUtils metadata = storageSession.getCursorFactory();
                    boolean isResource = metadata instanceof ResourceSourceInfo;
                    Context context = decodeOptions.context;
                    TargetSize size = decodeOptions.size;
                    // A resource decoded at ORIGINAL size takes the else branch and scales by
                    // density like a drawable. Every other source gets a power-of-two sample size
                    // plus a fractional density scale.
                    if (!isResource || !Intrinsics.areEqual(size, TargetSize.ORIGINAL)) {
                        int srcWidth = options.outWidth;
                        // Non-positive bounds, as left by a failed bounds pass, disable both
                        // sampling and scaling.
                        if (srcWidth > 0) {
                            int srcHeight = options.outHeight;
                            if (srcHeight > 0) {
                                // The sizes are compared in display orientation: a 4000x3000
                                // source rotated 90 degrees is treated as 3000x4000.
                                if (rotation == 90 || rotation == 270) {
                                    int swapped = srcWidth;
                                    srcWidth = srcHeight;
                                    srcHeight = swapped;
                                }
                                FitMode scale = decodeOptions.scale;
                                int dstWidth = Intrinsics.areEqual(size, TargetSize.ORIGINAL) ? srcWidth : HashUtils.toPx(size.width, scale);
                                int dstHeight;
                                if (Intrinsics.areEqual(size, TargetSize.ORIGINAL)) {
                                    dstHeight = srcHeight;
                                } else {
                                    dstHeight = HashUtils.toPx(size.height, scale);
                                }
                                // `highestOneBit` rounds each integer ratio down to a power of
                                // two. Source 4000 against target 1000 gives 4, and against 1500
                                // it gives 2. A target larger than the source gives ratio 0, which
                                // the clamp below raises to 1.
                                int widthRatio = Integer.highestOneBit(srcWidth / dstWidth);
                                int heightRatio = Integer.highestOneBit(srcHeight / dstHeight);
                                int[] scaleCases = EnumSwitchMaps3.$SwitchMap$jaltetix$OpacityMode;
                                int min;
                                // Case 1 keeps the smaller ratio here and the larger scale below,
                                // so both sides still cover the target. Case 2 does the opposite,
                                // so both fit inside it.
                                switch (scaleCases[scale.ordinal()]) {
                                    case 1:
                                        min = Math.min(widthRatio, heightRatio);
                                        break;
                                    case 2:
                                        min = Math.max(widthRatio, heightRatio);
                                        break;
                                    default:
                                        throw new NoWhenBranchMatchedException();
                                }
                                if (min < 1) {
                                    min = 1;
                                }
                                options.inSampleSize = min;
                                double sampleSize = min;
                                // This is the scale left after sampling. For 4000x3000 into
                                // 1000x1000 under case 1, the ratios are 4 and 2 (3000/1000 = 3,
                                // rounded down to 2), so the sample size is 2. The sampled size is
                                // 2000x1500, the scales are 0.5 and 0.667, and the max, 0.667,
                                // yields about 1333x1000.
                                double widthScale = dstWidth / (srcWidth / sampleSize);
                                double heightScale = dstHeight / (srcHeight / sampleSize);
                                double scaleFactor;
                                switch (scaleCases[scale.ordinal()]) {
                                    case 1:
                                        scaleFactor = Math.max(widthScale, heightScale);
                                        break;
                                    case 2:
                                        scaleFactor = Math.min(widthScale, heightScale);
                                        break;
                                    default:
                                        throw new NoWhenBranchMatchedException();
                                }
                                // `allowInexactSize` caps the scale at 1.0, so an image already
                                // smaller than the target is never enlarged.
                                if (decodeOptions.allowInexactSize && scaleFactor > 1.0d) {
                                    scaleFactor = 1.0d;
                                }
                                boolean scaled = scaleFactor != 1.0d;
                                options.inScaled = scaled;
                                if (scaled) {
                                    if (scaleFactor > 1.0d) {
                                        // BitmapFactory scales by `inTargetDensity`/`inDensity`.
                                        // Fixing one side at Integer.MAX_VALUE keeps the other
                                        // precise. For example, 0.5 sets `inDensity` to MAX_VALUE
                                        // and `inTargetDensity` to about MAX_VALUE/2.
                                        options.inDensity = MathKt.roundToInt(Integer.MAX_VALUE / scaleFactor);
                                        options.inTargetDensity = Integer.MAX_VALUE;
                                    } else {
                                        options.inDensity = Integer.MAX_VALUE;
                                        options.inTargetDensity = MathKt.roundToInt(Integer.MAX_VALUE * scaleFactor);
                                    }
                                }
                            } else {
                                options.inSampleSize = 1;
                                options.inScaled = false;
                            }
                        } else {
                            options.inSampleSize = 1;
                            options.inScaled = false;
                        }
                    } else {
                        // Resource path: there is no sampling, and pixels scale from the density
                        // the resource was stored for to the display's `densityDpi`.
                        options.inSampleSize = 1;
                        options.inScaled = true;
                        options.inDensity = ((ResourceSourceInfo) metadata).density;
                        options.inTargetDensity = context.getResources().getDisplayMetrics().densityDpi;
                    }
                    Bitmap decodedBitmap;
                    try {
                        // This decode consumes `rawSource`. `closeFinally` closes it on both the
                        // success and the failure path, and on failure the original throwable
                        // propagates.
                        decodedBitmap = BitmapFactory.decodeStream(rawSource.inputStream(), null, options);
                    } catch (Throwable th) {
                        CloseableKt.closeFinally(rawSource, th);
                        throw th;
                    }
                    CloseableKt.closeFinally(rawSource, null);
                    // Checked only after closing, so a read error recorded during the decode
                    // replaces any bitmap that came back.
                    Exception decodeError = catchingSource.exception;
                    if (decodeError != null) {
                        throw decodeError;
                    }
                    if (decodedBitmap == null) {
                        throw new IllegalStateException("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the input source (e.g. network, disk, or memory) as it's not encoded as a valid image format.");
                    }
                    // Matching the bitmap density to the display density makes BitmapDrawable's
                    // intrinsic size equal the bitmap's pixel size.
                    decodedBitmap.setDensity(context.getResources().getDisplayMetrics().densityDpi);
                    // Mirrors horizontally about the center, then rotates about the center. The
                    // mapped bounds then tell how far to translate back to the origin. For
                    // example, 100x50 rotated 90 degrees about (50,25) spans x 25 to 75 and y -25
                    // to 75, so it shifts by (-25, 25).
                    if (flipped || rotation > 0) {
                        Matrix matrix = new Matrix();
                        float centerX = decodedBitmap.getWidth() / 2.0f;
                        float centerY = decodedBitmap.getHeight() / 2.0f;
                        if (flipped) {
                            matrix.postScale(-1.0f, 1.0f, centerX, centerY);
                        }
                        if (rotation > 0) {
                            matrix.postRotate(rotation, centerX, centerY);
                        }
                        RectF bounds = new RectF(0.0f, 0.0f, decodedBitmap.getWidth(), decodedBitmap.getHeight());
                        matrix.mapRect(bounds);
                        float left = bounds.left;
                        if (left != 0.0f || bounds.top != 0.0f) {
                            matrix.postTranslate(-left, -bounds.top);
                        }
                        Bitmap transformed;
                        // Only 90 and 270 swap the output's width and height; a null bitmap config
                        // falls back to ARGB_8888.
                        if (rotation != 90 && rotation != 270) {
                            int width = decodedBitmap.getWidth();
                            int height = decodedBitmap.getHeight();
                            Bitmap.Config bitmapConfig = decodedBitmap.getConfig();
                            transformed = Bitmap.createBitmap(width, height, bitmapConfig == null ? Bitmap.Config.ARGB_8888 : bitmapConfig);
                            Intrinsics.checkNotNullExpressionValue(transformed, "createBitmap(width, height, config)");
                        } else {
                            int height = decodedBitmap.getHeight();
                            int width = decodedBitmap.getWidth();
                            Bitmap.Config bitmapConfig = decodedBitmap.getConfig();
                            transformed = Bitmap.createBitmap(height, width, bitmapConfig == null ? Bitmap.Config.ARGB_8888 : bitmapConfig);
                            Intrinsics.checkNotNullExpressionValue(transformed, "createBitmap(width, height, config)");
                        }
                        new Canvas(transformed).drawBitmap(decodedBitmap, matrix, BitmapPaints.PAINT);
                        // The source is recycled once drawn, since only the transformed copy is
                        // returned.
                        decodedBitmap.recycle();
                        decodedBitmap = transformed;
                    }
                    Resources resources = context.getResources();
                    // The flag is true whenever sampling or density scaling changed the pixel size
                    // from the original.
                    return new DecodedImage(new BitmapDrawable(resources, decodedBitmap), options.inSampleSize > 1 || options.inScaled);
                }
                default: {
                    SvgImageDecoder svgDecoder = (SvgImageDecoder) target;
                    // Parsing reads the whole stream; `closeFinally` closes the source whether or
                    // not the parse throws.
                    BufferedSource svgSource = svgDecoder.source.getTransactionHandler();
                    SvgDocument svgDocument;
                    try {
                        svgDocument = SvgDocument.parse(svgSource.inputStream());
                    } catch (Throwable th) {
                        CloseableKt.closeFinally(svgSource, th);
                        throw th;
                    }
                    CloseableKt.closeFinally(svgSource, null);
                    SvgViewBoxElement rootBox = svgDocument.root;
                    // An SVG without a root element is rejected, and the same check guards each
                    // later access to `root`.
                    if (rootBox == null) {
                        throw new IllegalArgumentException("SVG document is empty");
                    }
                    FloatRect viewBox = rootBox.viewBox;
                    RectF rectF = viewBox == null ? null : new RectF(viewBox.left, viewBox.top, viewBox.getRight(), viewBox.getBottom());
                    float svgWidth;
                    float svgHeight;
                    // The viewBox size is used only when requested and present; otherwise the
                    // document box supplies the intrinsic width and height.
                    if (svgDecoder.useViewBoxSize && rectF != null) {
                        svgWidth = rectF.width();
                        svgHeight = rectF.height();
                    } else {
                        if (svgDocument.root == null) {
                            throw new IllegalArgumentException("SVG document is empty");
                        }
                        svgWidth = svgDocument.documentBox().width;
                        if (svgDocument.root == null) {
                            throw new IllegalArgumentException("SVG document is empty");
                        }
                        svgHeight = svgDocument.documentBox().height;
                    }
                    DecodeOptions svgOptions = svgDecoder.options;
                    FitMode svgScale = svgOptions.scale;
                    TargetSize svgSize = svgOptions.size;
                    Pair size;
                    if (Intrinsics.areEqual(svgSize, TargetSize.ORIGINAL)) {
                        // At ORIGINAL size, a non-positive intrinsic dimension falls back to 512
                        // for that axis.
                        size = new Pair(Float.valueOf(svgWidth > 0.0f ? svgWidth : 512.0f), Float.valueOf(svgHeight > 0.0f ? svgHeight : 512.0f));
                    } else {
                        size = new Pair(CoroutineLauncher.toPxFloat(svgSize.width, svgScale), CoroutineLauncher.toPxFloat(svgSize.height, svgScale));
                    }
                    float targetWidth = ((Number) size.getFirst()).floatValue();
                    float targetHeight = ((Number) size.getSecond()).floatValue();
                    int bitmapWidth;
                    int bitmapHeight;
                    // Aspect ratio is kept, with FILL using the larger scale and FIT the smaller.
                    // For a 100x50 SVG into 200x200, the scales are 2 and 4, so FIT gives 200x100
                    // and FILL gives 400x200. Without intrinsic size, the target is used as is,
                    // rounded.
                    if (svgWidth > 0.0f && svgHeight > 0.0f) {
                        float widthScale = targetWidth / svgWidth;
                        float heightScale = targetHeight / svgHeight;
                        float scaleFactor;
                        switch (svgOptions.scale) {
                            case FILL:
                                scaleFactor = Math.max(widthScale, heightScale);
                                break;
                            case FIT:
                                scaleFactor = Math.min(widthScale, heightScale);
                                break;
                            default:
                                throw new NoWhenBranchMatchedException();
                        }
                        bitmapWidth = (int) (scaleFactor * svgWidth);
                        bitmapHeight = (int) (scaleFactor * svgHeight);
                    } else {
                        bitmapWidth = MathKt.roundToInt(targetWidth);
                        bitmapHeight = MathKt.roundToInt(targetHeight);
                    }
                    // A document with a known size but no viewBox gets one spanning that size. The
                    // content then scales when width and height are set to 100% below.
                    if (rectF == null && svgWidth > 0.0f && svgHeight > 0.0f) {
                        SvgViewBoxElement viewBoxOwner = svgDocument.root;
                        if (viewBoxOwner == null) {
                            throw new IllegalArgumentException("SVG document is empty");
                        }
                        viewBoxOwner.viewBox = new FloatRect(0.0f, 0.0f, svgWidth, svgHeight);
                    }
                    SvgRootElement widthOwner = svgDocument.root;
                    if (widthOwner == null) {
                        throw new IllegalArgumentException("SVG document is empty");
                    }
                    // Setting both root dimensions to 100% makes the root resolve to the full
                    // viewport, which is the whole bitmap.
                    widthOwner.width = SvgLengthParser.parseLength("100%");
                    SvgRootElement heightOwner = svgDocument.root;
                    if (heightOwner == null) {
                        throw new IllegalArgumentException("SVG document is empty");
                    }
                    heightOwner.height = SvgLengthParser.parseLength("100%");
                    Bitmap.Config svgConfig = svgOptions.config;
                    // The bitmap is drawn through a software Canvas, so a null or HARDWARE config
                    // falls back to ARGB_8888.
                    Bitmap createBitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, (svgConfig == null || svgConfig == Bitmap.Config.HARDWARE) ? Bitmap.Config.ARGB_8888 : svgConfig);
                    Intrinsics.checkNotNullExpressionValue(createBitmap, "createBitmap(width, height, config)");
                    CastHelper.ensureCast(svgOptions.parameters.entries.get("coil#css"));
                    Canvas canvas = new Canvas(createBitmap);
                    float width = canvas.getWidth();
                    float height = canvas.getHeight();
                    FloatRect viewPort = new FloatRect(0.0f, 0.0f, width, height);
                    // Render the document onto the canvas at 96 dpi
                    SvgRenderer renderer = new SvgRenderer();
                    renderer.renderOptions = null;
                    renderer.canvas = canvas;
                    // 96 is the CSS reference of pixels per inch, used to resolve absolute units
                    // such as in, cm and pt.
                    renderer.dpi = 96.0f;
                    renderer.document = svgDocument;
                    SvgRootElement root = svgDocument.root;
                    if (root != null) {
                        FloatRect rootViewBox = root.viewBox;
                        AspectRatio aspectRatio = root.aspectRatio;
                        // Order matters: the state is reset to default styles, then a copy is
                        // pushed as the stack base. Later pops therefore return to defaults, and
                        // the parent and matrix stacks start empty for this render.
                        renderer.state = new RenderState();
                        renderer.stateStack = new Stack<>();
                        renderer.resetState(renderer.state, SvgStyle.defaults());
                        RenderState state = renderer.state;
                        state.boundingBox = null;
                        state.spacePreserve = false;
                        renderer.stateStack.push(new RenderState(state));
                        renderer.parentStack = new Stack<>();
                        renderer.matrixStack = new Stack<>();
                        Boolean spacePreserve = root.spacePreserve;
                        if (spacePreserve != null) {
                            renderer.state.spacePreserve = spacePreserve;
                        }
                        // `save` and `restore` bracket the render, so canvas transforms and clips
                        // set while drawing do not outlast it.
                        renderer.save();
                        FloatRect box = new FloatRect(viewPort);
                        SvgLength rootWidth = root.width;
                        if (rootWidth != null) {
                            // Resolved against the viewport, the 100% lengths set above give the
                            // full bitmap width and height.
                            box.width = rootWidth.resolve(renderer, box.width);
                        }
                        SvgLength rootHeight = root.height;
                        if (rootHeight != null) {
                            box.height = rootHeight.resolve(renderer, box.height);
                        }
                        renderer.renderRoot(root, box, rootViewBox, aspectRatio);
                        renderer.restore();
                    }
                    Resources resources = svgOptions.context.getResources();
                    // The SVG path always reports true, since the bitmap is rendered at a computed
                    // size rather than decoded at native size.
                    return new DecodedImage(new BitmapDrawable(resources, createBitmap), true);
                }
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Pairs of adjacent ids share a helper that re-reads `caseId`: 0 and 1 decode, 2 and 3
     * spacing, and 7 and 8 property maps. Cases 9 to 12, 23 and 24 run an action and return Unit;
     * 15 to 22 fetch survey points. Ids above 28 and negatives build a PeerController.
     */
    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int kind = this.caseId;
        Object target = this.captured;
        switch (kind) {
            case 0:
                return decode();
            case 1:
                return decode();
            case 2:
                return spacingPx();
            case 3:
                return spacingPx();
            case 4:
                return new CategoryAdapter(new ArrayList(), new HomeObserver((HomeFragment) target, 0));
            case 5:
                return new WallpaperListAdapter(new ArrayList(), new ObserverCallback((ListFragment) target, 0));
            case 6:
                return new PreferencesStore((DataStore) target);
            case 7:
                return propertyMap();
            case 8:
                return propertyMap();
            case 9:
                runAction();
                return unit;
            case 10:
                runAction();
                return unit;
            case 11:
                runAction();
                return unit;
            case 12:
                runAction();
                return unit;
            case 13:
                return (SurveyFormSurveyPoint) WeatherSdk.surveyPointOf((MicroFormFragment) target);
            case 14:
                return (SurveyNpsSurveyPoint) WeatherSdk.surveyPointOf((MicroNpsFragment) target);
            case 15:
                return surveyPoint();
            case 16:
                return surveyPoint();
            case 17:
                return surveyPoint();
            case 18:
                return surveyPoint();
            case 19:
                return surveyPoint();
            case 20:
                return surveyPoint();
            case 21:
                return surveyPoint();
            case 22:
                return surveyPoint();
            case 23:
                runAction();
                return unit;
            case 24:
                runAction();
                return unit;
            case 25:
                // 25 iterates `captured` as an Object array; 26 calls `iterator()` on it as an
                // Iterable.
                switch (this.caseId) {
                    case 25:
                        return ArrayIteratorKt.iterator((Object[]) target);
                    default:
                        return ((Iterable) target).iterator();
                }
            case 26:
                switch (this.caseId) {
                    case 25:
                        return ArrayIteratorKt.iterator((Object[]) target);
                    default:
                        return ((Iterable) target).iterator();
                }
            case 27:
                return StateWrapper.of(((StateOwner) target).state());
            case 28:
                return new ChildController((ChildOwner) target);
            default:
                return new PeerController((PeerOwner) target);
        }
    }

    /**
     * Type erasure turns the cast into a no-op, so a checked exception is rethrown unwrapped
     * without being declared. The RuntimeException return type only lets callers write `throw`.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
