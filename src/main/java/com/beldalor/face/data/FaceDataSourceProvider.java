package com.beldalor.face.data;

import android.graphics.RectF;

import com.elrovio.makeup.widget.MakeupMultipleFaceSelectView;
import com.renvozo.core.types.FaceData;

/**
 * Places detected faces on a view that shows their picture fitted and centred: the faces' rects
 * (ratios of the picture) become rects in the view's coordinates.
 */
public class FaceDataSourceProvider {

    private final FaceData faceData;
    private final int imageWidth;
    private final int imageHeight;

    /**
     * @param imageWidth  width of the picture the faces were found on
     * @param imageHeight its height
     */
    public FaceDataSourceProvider(FaceData faceData, int imageWidth, int imageHeight) {
        this.faceData = faceData;
        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;
    }

    /** The faces for a view of the given size. */
    public MakeupMultipleFaceSelectView.FaceDataSource createFaceDataSource(int viewWidth, int viewHeight) {
        float scale = imageWidth > 0 && imageHeight > 0
                ? Math.min(viewWidth / (float) imageWidth, viewHeight / (float) imageHeight) : 0f;
        float shownWidth = imageWidth * scale;
        float shownHeight = imageHeight * scale;
        float dx = (viewWidth - shownWidth) / 2f;
        float dy = (viewHeight - shownHeight) / 2f;
        return new MakeupMultipleFaceSelectView.FaceDataSource() {
            @Override
            public int getFaceCount() {
                return faceData == null || scale == 0f ? 0 : faceData.getFaceCount();
            }

            @Override
            public RectF getFaceRect(int index) {
                RectF r = faceData.getFaceRect(index);
                return new RectF(dx + r.left * shownWidth, dy + r.top * shownHeight,
                        dx + r.right * shownWidth, dy + r.bottom * shownHeight);
            }
        };
    }
}
