/*
 * Copies per-face detection results into an MTRtEffectFaceData, either from a FaceData or from a
 * raw MTFaceResult. convertFaceData builds a new object, while copyFaceData and applyMtFaceResult
 * clear and refill one the caller owns. Each path first writes the face count and detect size,
 * then fills slots 0 to count-1 in index order: ID, rectangle (read through FaceDataReader), 2D
 * landmarks, gender, age, race and roll, yaw and pitch angles. The MTFaceResult path also copies
 * landmark visibility, and it reports every face as female when gender detection is turned off in
 * AdConfigHelper.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.facedata;

import android.graphics.PointF;

import com.renvozo.core.MTRtEffectFaceData;
import com.renvozo.core.types.FaceData;
import com.renvozo.library.application.BaseApplication;
import com.renvozo.mtlab.MTAiInterface.MTFaceModule.MTFace;
import com.renvozo.mtlab.MTAiInterface.MTFaceModule.MTFaceResult;

import app.base.config.AdConfigHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FaceDataConverter {
    private static final String TAG = "h";

    /**
     * Returns null for a null source. Otherwise it returns a new object whose slots match the
     * source's indices. For example, a FaceData with 2 faces yields face count 2 with slots 0 and
     * 1 filled.
     */
    public static MTRtEffectFaceData convertFaceData(FaceData source) {
        MTRtEffectFaceData target = new MTRtEffectFaceData();
        if (source == null) {
            return null;
        } else {
            target.setFaceCount(source.getFaceCount());
            target.setDetectSize(source.getDetectWidth(), source.getDetectHeight());
            // The loop bound is the same source count just written to the target, so target slot i
            // always describes source face i.
            int count = source.getFaceCount();

            for(int i = 0; i < count; ++i) {
                target.setFaceID(i, source.getFaceID(i));
                target.setFaceRect(i, FaceDataReader.getFaceRectAt(source, i));
                // The landmark list is turned into a PointF array because setFaceLandmark2D takes
                // an array. The array is sized to the list, so an empty list passes an empty
                // array.
                ArrayList<PointF> points = source.getFaceLandmarkRatio(i, 2);
                target.setFaceLandmark2D(points.toArray(new PointF[points.size()]), i);
                // FEMALE and MALE map across directly. Any other value, including null, becomes
                // UNDEFINE_GENDER.
                if (source.getGender(i) == FaceData.MTGender.FEMALE) {
                    target.setGender(i, MTRtEffectFaceData.RtEffectGender.FEMALE);
                } else if (source.getGender(i) == FaceData.MTGender.MALE) {
                    target.setGender(i, MTRtEffectFaceData.RtEffectGender.MALE);
                } else {
                    target.setGender(i, MTRtEffectFaceData.RtEffectGender.UNDEFINE_GENDER);
                }

                // An age of 0 counts as unknown and is not written, so the slot's age is left as
                // the target has it.
                if (source.getAge(i) != 0) {
                    target.setAge(i, source.getAge(i));
                }

                // The three known races map across by name. Any other value, including null,
                // becomes UNDEFINE_SKIN_RACE.
                if (source.getRace(i) == FaceData.MTRace.YELLOW_SKIN_RACE) {
                    target.setRace(i, MTRtEffectFaceData.RtEffectRace.YELLOW_SKIN_RACE);
                } else if (source.getRace(i) == FaceData.MTRace.BLACK_SKIN_RACE) {
                    target.setRace(i, MTRtEffectFaceData.RtEffectRace.BLACK_SKIN_RACE);
                } else if (source.getRace(i) == FaceData.MTRace.WHITE_SKIN_RACE) {
                    target.setRace(i, MTRtEffectFaceData.RtEffectRace.WHITE_SKIN_RACE);
                } else {
                    target.setRace(i, MTRtEffectFaceData.RtEffectRace.UNDEFINE_SKIN_RACE);
                }

                target.setRollAngle(i, source.getRollAngle(i));
                target.setYawAngle(i, source.getYawAngle(i));
                target.setPitchAngle(i, source.getPitchAngle(i));
            }

            return target;
        }
    }

    /**
     * Uses the same per-face mapping as convertFaceData but fills a caller-owned target. If either
     * argument is null, it returns without touching anything.
     */
    public static void copyFaceData(MTRtEffectFaceData target, FaceData source) {
        if (source == null) {
            return;
        }
        if (target == null) {
            return;
        }
        // The target is cleared before refilling because ages of 0 are skipped below. Without
        // clear(), a reused slot could keep an age from an earlier call.
        target.clear();
        target.setFaceCount(source.getFaceCount());
        target.setDetectSize(source.getDetectWidth(), source.getDetectHeight());
        int count = source.getFaceCount();

        for (int i = 0; i < count; ++i) {
            target.setFaceID(i, source.getFaceID(i));
            target.setFaceRect(i, FaceDataReader.getFaceRectAt(source, i));
            ArrayList<PointF> points = source.getFaceLandmarkRatio(i, 2);
            target.setFaceLandmark2D(points.toArray(new PointF[points.size()]), i);
            if (source.getGender(i) == FaceData.MTGender.FEMALE) {
                target.setGender(i, MTRtEffectFaceData.RtEffectGender.FEMALE);
            } else if (source.getGender(i) == FaceData.MTGender.MALE) {
                target.setGender(i, MTRtEffectFaceData.RtEffectGender.MALE);
            } else {
                target.setGender(i, MTRtEffectFaceData.RtEffectGender.UNDEFINE_GENDER);
            }
            if (source.getAge(i) != 0) {
                target.setAge(i, source.getAge(i));
            }
            if (source.getRace(i) == FaceData.MTRace.YELLOW_SKIN_RACE) {
                target.setRace(i, MTRtEffectFaceData.RtEffectRace.YELLOW_SKIN_RACE);
            } else if (source.getRace(i) == FaceData.MTRace.BLACK_SKIN_RACE) {
                target.setRace(i, MTRtEffectFaceData.RtEffectRace.BLACK_SKIN_RACE);
            } else if (source.getRace(i) == FaceData.MTRace.WHITE_SKIN_RACE) {
                target.setRace(i, MTRtEffectFaceData.RtEffectRace.WHITE_SKIN_RACE);
            } else {
                target.setRace(i, MTRtEffectFaceData.RtEffectRace.UNDEFINE_SKIN_RACE);
            }
            target.setRollAngle(i, source.getRollAngle(i));
            target.setYawAngle(i, source.getYawAngle(i));
            target.setPitchAngle(i, source.getPitchAngle(i));
        }
    }

    /**
     * Refills faceData from a raw detector result. Nothing changes if faceData, mtFaceResult or
     * its faces array is null. An empty faces array still clears faceData and sets the count to 0.
     */
    public static void applyMtFaceResult(MTRtEffectFaceData faceData, MTFaceResult mtFaceResult) {
        if (faceData != null && mtFaceResult != null) {
            if (mtFaceResult.faces != null) {
                faceData.clear();
                int count = mtFaceResult.faces.length;
                faceData.setFaceCount(count);
                faceData.setDetectSize(mtFaceResult.size.width, mtFaceResult.size.height);

                for(int i = 0; i < count; ++i) {
                    MTFace face = mtFaceResult.faces[i];
                    faceData.setFaceID(i, face.ID);
                    faceData.setFaceRect(i, FaceDataReader.getFaceRect(face));
                    // facePoints is wrapped as a list to get its length and an array copy. When it
                    // is empty, the landmarks for this face are not written at all.
                    List<PointF> points = Arrays.asList(face.facePoints);
                    int size = points.size();
                    if (size > 0) {
                        faceData.setFaceLandmark2D(points.toArray(new PointF[size]), i);
                    }

                    // Visibility is optional and is copied only when the detector supplied it.
                    if (face.visibility != null) {
                        faceData.setFaceLandmark2DVisible(face.visibility, i);
                    }

                    int gender = FaceDataReader.getGender(face);
                    // When gender detection is switched off for the application, each face is set
                    // to FEMALE whatever the detector found. Otherwise code 0 is female, 1 is male
                    // and any other code is undefined.
                    if (!AdConfigHelper.isGenderDetectEnabled(BaseApplication.getApplication())) {
                        faceData.setGender(i, MTRtEffectFaceData.RtEffectGender.FEMALE);
                    } else if (gender == 0) {
                        faceData.setGender(i, MTRtEffectFaceData.RtEffectGender.FEMALE);
                    } else if (gender == 1) {
                        faceData.setGender(i, MTRtEffectFaceData.RtEffectGender.MALE);
                    } else {
                        faceData.setGender(i, MTRtEffectFaceData.RtEffectGender.UNDEFINE_GENDER);
                    }

                    // As in the FaceData paths, an age of 0 is left unwritten.
                    if (FaceDataReader.getAge(face) != 0) {
                        faceData.setAge(i, FaceDataReader.getAge(face));
                    }

                    // Race codes here map 1 to yellow, 2 to black and 0 to white skin. Any other
                    // code is undefined.
                    int race = FaceDataReader.getRace(face);
                    if (race == 1) {
                        faceData.setRace(i, MTRtEffectFaceData.RtEffectRace.YELLOW_SKIN_RACE);
                    } else if (race == 2) {
                        faceData.setRace(i, MTRtEffectFaceData.RtEffectRace.BLACK_SKIN_RACE);
                    } else if (race == 0) {
                        faceData.setRace(i, MTRtEffectFaceData.RtEffectRace.WHITE_SKIN_RACE);
                    } else {
                        faceData.setRace(i, MTRtEffectFaceData.RtEffectRace.UNDEFINE_SKIN_RACE);
                    }

                    // Angles are copied straight from the MTFace fields with no unit or range
                    // conversion.
                    faceData.setRollAngle(i, face.rollAngle);
                    faceData.setYawAngle(i, face.yawAngle);
                    faceData.setPitchAngle(i, face.pitchAngle);
                }
            }
        }
    }
}
