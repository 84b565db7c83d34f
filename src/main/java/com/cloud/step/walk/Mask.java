/*
 * Holds one immutable mask definition: how it combines with other masks, its animatable shape and
 * opacity, and whether it is inverted. All four fields are set once in the constructor and
 * afterwards only read through the getters.
 */
package com.cloud.step.walk;

import com.airbnb.lottie.model.animatable.AnimatableIntegerValue;
import com.airbnb.lottie.model.animatable.AnimatableShapeValue;

public class Mask {
    public final MaskMode mode;
    public final AnimatableShapeValue path;
    public final AnimatableIntegerValue opacity;
    public final boolean inverted;

    public Mask(MaskMode mode,  AnimatableShapeValue path, AnimatableIntegerValue opacity,
                boolean inverted) {
        this.mode = mode;
        this.path = path;
        this.opacity = opacity;
        this.inverted = inverted;
    }

    public MaskMode getMode() {
        return mode;
    }

    public AnimatableShapeValue getPath() {
        return path;
    }

    public AnimatableIntegerValue getOpacity() {
        return opacity;
    }

    public boolean isInverted() {
        return inverted;
    }

    public enum MaskMode {
        MASK_MODE_ADD,
        MASK_MODE_SUBTRACT,
        MASK_MODE_INTERSECT,
        MASK_MODE_NONE
    }
}
