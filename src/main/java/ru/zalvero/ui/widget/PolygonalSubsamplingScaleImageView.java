/*
 * Shows a subsampled, zoomable image with tappable polygons overlaid, each tied to an entity.
 * Entities added before the image is ready are queued, then turned into normalized polygons in
 * onReady, once the source size is known. A confirmed single tap is mapped to source coordinates,
 * hit-tested against each polygon, and changes which polygon is highlighted, letting an optional
 * listener decide. onDraw paints the highlighted polygon in the active colour, then every
 * clickable polygon in the passive colour. The two polygon maps mirror each other and are cleared
 * together in setEntities and recycle.
 */
package ru.zalvero.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.annimon.stream.Stream;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ru.zalvero.base.util.CollectionUtils;
import ru.zalvero.ng.engine.manager.theme.ThemeManager;
import ru.zalvero.ng.model.view.Polygon;

public class PolygonalSubsamplingScaleImageView extends SubsamplingScaleImageView {

    /**
     * Duration, in milliseconds, of the zoom animation in animateToCurrentEntity.
     */
    private static final long DURATION_DEFAULT = 500;
    private static final float PERCENT_DIVIDER = 100f;
    private final int mActiveColor;
    private final int mPassiveColor;
    /**
     * One path is reused for every polygon; the constructor sets even-odd fill on it.
     */
    private Path mPath = new Path();
    private Paint mPaint = new Paint();
    /**
     * Reusable output point for sourceToViewCoord, so no point is allocated per vertex while
     * drawing.
     */
    private PointF mPoint = new PointF();
    private GestureDetector mGestureDetector;
    /**
     * Source image size, captured in onReady; it stays 0 until then, which is why normalizing
     * polygons and fitting to height wait for readiness.
     */
    private int mWidth;
    private int mHeight;

    public interface PolygonableEntity {
        Polygon getPolygon();
        boolean hasPolygon();
    }

    public interface OnImageClickListener {
        void onImageClick(boolean polygonsVisible, boolean first);
    }

    public PolygonalSubsamplingScaleImageView setOnImageClickListener(OnImageClickListener onImageClickListener) {
        mOnImageClickListener = onImageClickListener;
        return this;
    }

    /**
     * Holds entities added before the image is ready; onReady drains it.
     */
    private final Collection<PolygonableEntity> mPendingEntities = new ArrayList<>();
    /**
     * Lookup from entity to polygon, used by setCurrentEntity and onDraw; kept in step with
     * mEntities.
     */
    private final Map<PolygonableEntity, Polygon> mPolygons = new HashMap<>();
    private final Map<Polygon, PolygonableEntity> mEntities = new HashMap<>();


    public interface OnPolygonClickedListener<T extends PolygonableEntity> {
        boolean onPolygonClicked(Polygon polygon, boolean polygonWasVisible, T entity);
    }

    public interface OnImageReadyListener {
        void onImageReady(int width, int height);
    }

    public interface OnImageLoadedListener {
        void onImageLoaded(int width, int height);
    }

    /**
     * The highlighted polygon, or null when none is shown; it is always one of the polygons stored
     * in the maps or null.
     */
    private Polygon mVisiblePolygon;
    private OnPolygonClickedListener<PolygonableEntity> mOnPolygonClickedListener;
    private OnImageReadyListener mImageReadyListener;
    private OnImageLoadedListener mImageLoadedListener;

    private OnImageClickListener mOnImageClickListener;

    public PolygonalSubsamplingScaleImageView(Context context) {
        this(context, null);
    }

    public PolygonalSubsamplingScaleImageView(Context context, AttributeSet attr) {
        super(context, attr);

        mGestureDetector = new GestureDetector(context,
                new GestureDetector.SimpleOnGestureListener() {
                    @Override
                    public boolean onSingleTapConfirmed(MotionEvent e) {
                        // Taps before readiness are ignored because source coordinates cannot be
                        // computed yet; the tap is consumed either way.
                        if (isReady()) {
                            PointF sourceCoord = viewToSourceCoord(e.getX(), e.getY());
                            showClickedPolygon(sourceCoord);
                        }
                        return true;
                    }
                });

        mPath.setFillType(Path.FillType.EVEN_ODD);
        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.FILL);
        mActiveColor = ThemeManager.getColor(ThemeManager.ColorType.ACTIVE_INDOOR_COLOR);
        mPassiveColor = ThemeManager.getColor(ThemeManager.ColorType.PASSIVE_INDOOR_COLOR);
    }

    public PolygonalSubsamplingScaleImageView setOnPolygonClickedListener(OnPolygonClickedListener<PolygonableEntity> listener) {
        mOnPolygonClickedListener = listener;
        return this;
    }

    public void setOnImageReadyListener(OnImageReadyListener onImageReadyListener) {
        mImageReadyListener = onImageReadyListener;
    }

    public void setOnImageLoadedListener(OnImageLoadedListener onImageLoadedListener) {
        mImageLoadedListener = onImageLoadedListener;
    }

    private void showClickedPolygon(PointF sourceCoord) {
        // Recorded before any change so the image-click listener can be told whether this tap hid
        // a polygon.
        boolean hadVisiblePolygon = (mVisiblePolygon != null);

        // Detect if a Polygon has been clicked and show it.
        boolean foundPolygon = false;
        // HashMap iteration order is unspecified, so where clickable polygons overlap, which of
        // them receives the tap is not determined by insertion order.
        for (Map.Entry<Polygon, PolygonableEntity> entry : mEntities.entrySet()) {
            Polygon polygon = entry.getKey();
            if (!clickedInPolygon(polygon.getPoints(), sourceCoord)) {
                // Wrong polygon - try the next
                continue;
            }
            if (!polygon.getClickable()) {
                // Not clickable - try the next
                continue;
            }

            // whether the clicked polygon is the one already shown
            boolean polygonWasVisible = (mVisiblePolygon == polygon);

            if (mOnPolygonClickedListener != null) {
                // The listener's return value decides whether the polygon stays highlighted;
                // without a listener a tap toggles it, hiding it when it was already shown.
                if (mOnPolygonClickedListener.onPolygonClicked(polygon, polygonWasVisible,
                        entry.getValue())) {
                    mVisiblePolygon = polygon;
                } else {
                    mVisiblePolygon = null;
                }
            } else {
                mVisiblePolygon = polygonWasVisible ? null : polygon;
            }
            invalidate();
            foundPolygon = true;
            break;
        }

        // A tap outside every clickable polygon clears the highlight.
        if (!foundPolygon) {
            // No polygon fits - just hide the current polygon
            mVisiblePolygon = null;
            invalidate();
        }

        if (mOnImageClickListener != null) {
            boolean hasVisiblePolygon = (mVisiblePolygon != null);

            // The second argument is true only when a polygon was visible before the tap and none
            // is now, e.g. a tap on empty image area while something was highlighted.
            mOnImageClickListener.onImageClick(hasVisiblePolygon, hadVisiblePolygon && !hasVisiblePolygon);
        }
    }

    /**
     * Even-odd ray casting: each edge whose end points straddle the tap's y (half-open, so a
     * shared vertex counts once) and that meets that y left of the tap flips the result. For the
     * square (0,0),(10,0),(10,10),(0,10) and tap (5,5), only the edge at x=0 counts, giving true.
     * An empty list returns false.
     */
    public boolean clickedInPolygon(List<PointF> points, PointF tap) {
        boolean result = false;
        // j trails i as the previous vertex and starts at the last one, so the closing edge from
        // last to first is also tested.
        int j = points.size() - 1;
        for (int i = 0; i < points.size(); i++) {
            PointF point1 = points.get(i);
            PointF point2 = points.get(j);
            if (((point1.y < tap.y && point2.y >= tap.y) || (point2.y < tap.y && point1.y >= tap.y))
                    && (point1.x <= tap.x || point2.x <= tap.x)) {
                if (point1.x + (tap.y - point1.y) / (point2.y - point1.y) * (point2.x - point1.x) < tap.x) {
                    result = !result;
                }
            }
            j = i;
        }
        return result;
    }

    public void addEntity(PolygonableEntity entity) {
        // Normalizing needs the source size, so before readiness the entity is queued instead.
        if (isReady()) {
            addEntityInternal(entity);
        } else {
            mPendingEntities.add(entity);
        }
    }

    /**
     * Replaces all entities and clears the highlight; each one is then added directly or queued,
     * depending on readiness.
     */
    public void setEntities(Collection<? extends PolygonableEntity> polygonableEntities) {
        mPendingEntities.clear();
        mEntities.clear();
        mPolygons.clear();
        mVisiblePolygon = null;

        CollectionUtils.forEach(polygonableEntities, this::addEntity);

        invalidate();
    }

    private void addEntityInternal(PolygonableEntity entity) {
        if (entity.hasPolygon()) {
            // Normalized against the source size; the resulting polygon becomes the key in
            // mEntities, and entities without a polygon are skipped.
            Polygon polygon = entity.getPolygon().normalized(mWidth, mHeight);
            mEntities.put(polygon, entity);
            mPolygons.put(entity, polygon);
        }
    }

    /**
     * Works only when ready and the entity has a polygon; the listener gets polygonWasVisible true
     * and its return value is ignored, and no invalidate is issued here.
     */
    public void setCurrentEntity(PolygonableEntity entity) {
        if (isReady()) {
            Polygon polygon = mPolygons.get(entity);
            if (polygon != null) {
                mVisiblePolygon = polygon;
                if (mOnPolygonClickedListener != null) {
                    mOnPolygonClickedListener.onPolygonClicked(polygon, true, entity);
                }
            }
        }
    }

    @Override
    public boolean onTouchEvent(@NonNull  MotionEvent event) {
        // The gesture detector sees every event first; super only handles events the detector
        // reports as unhandled.
        return mGestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }

    @Override
    protected void onReady() {
        super.onReady();

        // The source size is stored before the queue is drained so addEntityInternal normalizes
        // with real dimensions.
        mWidth = getSWidth();
        mHeight = getSHeight();
        // Limits zooming out so the image never gets smaller than fitting the view's height.
        setMinScale(getScaleToFitHeight());

        Stream.of(mPendingEntities)
                .forEach(this::addEntityInternal);
        mPendingEntities.clear();

        if (null != mImageReadyListener) {
            mImageReadyListener.onImageReady(mWidth, mHeight);
        }
    }

    @Override
    protected void onImageLoaded() {
        super.onImageLoaded();
        if (null != mImageLoadedListener) {
            mImageLoadedListener.onImageLoaded(mWidth, mHeight);
        }
    }

    @Override
    public void recycle() {
        // Drops polygons and the highlight before super.recycle releases the image.
        mEntities.clear();
        mPolygons.clear();
        mVisiblePolygon = null;
        invalidate();
        super.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Draw a semi transparent polygon over it to highlight it.
        if (isReady()) {
            // The active colour is drawn first, then the passive colour over all clickable
            // polygons, so a clickable highlighted polygon gets both layers.
            mPaint.setColor(mActiveColor);

            if (null != mVisiblePolygon) {
                onDrawPolygon(canvas, mVisiblePolygon);
            }

            mPaint.setColor(mPassiveColor);
            Stream.of(mPolygons.values())
                    .filter(Polygon::getClickable)
                    .forEach(polygon -> onDrawPolygon(canvas, polygon));
        }
    }

    private void onDrawPolygon(Canvas canvas, Polygon visiblePolygon) {
        List<PointF> points = visiblePolygon.getPoints();
        // rewind clears the reused path; with no points the path stays empty and nothing visible
        // is drawn.
        mPath.rewind();
        if (points.size() > 0) {
            // Get the initial point
            PointF pointStart = points.get(0);
            // Vertices are converted from source to view coordinates on every draw, because
            // panning and zooming change that mapping.
            sourceToViewCoord(pointStart.x, pointStart.y, mPoint);
            mPath.moveTo(mPoint.x, mPoint.y);

            // Connect the initial point with all remaining points
            for (int i = 1; i < points.size(); i++) {
                PointF pointN = points.get(i);
                sourceToViewCoord(pointN.x, pointN.y, mPoint);
                mPath.lineTo(mPoint.x, mPoint.y);
            }
        }

        // Make the polygon Path to loop around by connecting it back to the start Point
        mPath.close();

        // Draw the polygon path
        canvas.drawPath(mPath, mPaint);
    }

    public void setPositionLeft() {
        if (isReady()) {
            // Applies the fit-height scale with the source origin as the requested centre, moving
            // the view toward the image's left edge.
            setScaleAndCenter(getScaleToFitHeight(), new PointF(0, 0));
        }
    }

    private float getScaleToFitHeight() {
        // View height over source height, e.g. a 1000 px view and a 4000 px image give 0.25.
        return ((float) getHeight()) / mHeight;
    }

    public void animateToCurrentEntity() {
        if (null != mVisiblePolygon) {
            RectF bounds = mVisiblePolygon.getBounds();
            float width = bounds.right - bounds.left;
            float height = bounds.bottom - bounds.top;

            double minCoefficient;
            // Compares the slack left around the polygon on each axis of the region seen at
            // maximum scale, and takes the source-to-polygon ratio of the axis with less slack.
            if ((getSWidth() / getMaxScale() - width) > (getSHeight() / getMaxScale() - height)) {
                minCoefficient = (getSHeight() / height);
            } else {
                minCoefficient = (getSWidth() / width);
            }

            // Divides by 1.1 to leave a margin and scales relative to the current scale, then caps
            // at the maximum; e.g. a ratio of 5 at scale 0.5 gives about 2.27.
            float nextScale = (float) (minCoefficient / 1.1 * getScale());
            if (nextScale > getMaxScale()) {
                nextScale = getMaxScale();
            }

            animateScaleAndCenter(nextScale, mVisiblePolygon.getCenter())
                    .withDuration(DURATION_DEFAULT)
                    .withEasing(EASE_IN_OUT_QUAD)
                    .start();
        }
    }
}
