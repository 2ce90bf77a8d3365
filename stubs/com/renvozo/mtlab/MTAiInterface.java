// Stand-in for the maker's face detection engine (com.renvozo.mtlab.MTAiInterface): it looks at no
// pixels. It finds no face, or the faces a test has given it with setDetectedFaces.
package com.renvozo.mtlab;

import android.graphics.PointF;
import android.graphics.RectF;

public class MTAiInterface {

    public static class MTFaceModule {

        /** One detected face. faceBounds is normalized to the image (0..1). */
        public static class MTFace {
            public int ID;
            public RectF faceBounds = new RectF();
            public PointF[] facePoints = new PointF[0];
            public float[] visibility;
            public float rollAngle;
            public float yawAngle;
            public float pitchAngle;
            /** 0 female, 1 male, -1 unknown. */
            public int gender = -1;
            public int age;
            /** 0 white, 1 yellow, 2 black, -1 unknown. */
            public int race = -1;
        }

        public static class MTSize {
            public int width;
            public int height;

            public MTSize(int width, int height) {
                this.width = width;
                this.height = height;
            }
        }

        public static class MTFaceResult {
            public MTFace[] faces;
            public MTSize size;
        }
    }

    private static volatile MTFaceModule.MTFace[] sGivenFaces;

    /** The faces every later detection reports; null or empty for none. */
    public static void setDetectedFaces(MTFaceModule.MTFace... faces) {
        sGivenFaces = faces;
    }

    /** Detection on an image of width x height: the given faces, or an empty result. */
    public static MTFaceModule.MTFaceResult detect(int width, int height) {
        MTFaceModule.MTFaceResult result = new MTFaceModule.MTFaceResult();
        MTFaceModule.MTFace[] faces = sGivenFaces;
        result.faces = faces == null ? new MTFaceModule.MTFace[0] : faces.clone();
        result.size = new MTFaceModule.MTSize(width, height);
        return result;
    }
}
