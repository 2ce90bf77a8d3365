/*
 * Sorts angles in degrees into four orientation buckets. sameOrientation compares two sensor
 * angles by bucket, and getOrientationName names a bucket; the two use different bucket
 * numberings.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.util;

public class ScreenRotation {

    private static final String NORMAL_LABEL = "Normal", RIGHT_LABEL = "Right",
            UPSIDE_DOWN_LABEL = "Upsidedown", LEFT_LABEL = "Left";

    public static final int ANGLE_45 = 45;
    public static final int ANGLE_135 = 135;
    public static final int ANGLE_225 = 225;
    public static final int ANGLE_315 = 315;


    /**
     * For example, 100 and 130 both fall in bucket 1 and match, while 130 and 140 fall in buckets
     * 1 and 4 and do not.
     */
    public static boolean sameOrientation(float angle1, float angle2) {
        int orientation1 = quadrantOfAngle(angle1);
        int orientation2 = quadrantOfAngle(angle2);
        return orientation1 == orientation2;
    }


    /**
     * Buckets 1, 2 and 3 map to Normal, Left and Upsidedown; bucket 4 falls through to Right. So
     * 90 gives Right and 270 gives Left.
     */
    public static final String getOrientationName(int degrees) {
        switch (quadrantOfDegrees(degrees)) {
            case 1:
                return NORMAL_LABEL;
            case 2:
                return LEFT_LABEL;
            case 3:
                return UPSIDE_DOWN_LABEL;
        }
        return RIGHT_LABEL;
    }

    /**
     * Both ends are included in 45 to 135 and in 225 to 315. Everything else, such as 0 to 45 or
     * above 315, lands in bucket 3.
     */
    private static int quadrantOfAngle(float angle) {
        if (angle >= ANGLE_45 && angle <= ANGLE_135) {
            return 1;
        } else if (angle >= ANGLE_225 && angle <= ANGLE_315) {
            return 2;
        } else if (angle > ANGLE_135 && angle < ANGLE_225) {
            return 4;
        } else {
            return 3;
        }
    }

    private static int quadrantOfDegrees(int degrees) {
        if (degrees > 0 && degrees < 45 || degrees > 315 && degrees < 360) {
            return 1;
        } else if (degrees > 45 && degrees < 135) {
            return 4;
        } else if (degrees > 135 && degrees < 225) {
            return 3;
        } else {
            return 2;
        }
    }


}
