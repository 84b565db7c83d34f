/*
 * Builds the outline of a rounded rectangle for a Lottie layer from three animations: centre
 * position, size and corner radius. The constructor registers each animation with the layer and
 * listens to it, so any change calls invalidate, which marks the cached path stale and asks the
 * drawable to redraw. getPath rebuilds lazily, and simultaneous trim paths gathered in
 * attachChildren are applied to each rebuilt path.
 */
package com.cloud.step.walk;

import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieDrawable;

import java.util.List;

/**
 * Represents a rectangle shape whose coordinates and dimensions can be anywhere in a group.
 */
public class RoundedRectangleContent
        implements BaseAnimation.AnimationListener, KeyPathElement, PathShape {

    /**
     * The same Path instance is returned on every call and is reset in place by the next rebuild.
     */
    public final Path path = new Path();
    public final RectF arcBounds = new RectF();
    public final String name;
    public final boolean hidden;
    public final LottieDrawable drawable;
    public final BaseAnimation<?, PointF> positionAnimation;
    public final BaseAnimation<?, PointF> sizeAnimation;
    public final BaseAnimation<?, Float> cornerRadiusAnimation;
    public boolean pathValid;

    public CompoundTrimPath trimPathContent = new CompoundTrimPath();

    public RoundedRectangleContent(LottieDrawable drawable, BaseLayer layer, RectangleShape roundedRectangle) {
        name = roundedRectangle.getName();
        hidden = roundedRectangle.isHidden();
        this.drawable = drawable;

        positionAnimation = roundedRectangle.getPosition().createAnimation();
        sizeAnimation = roundedRectangle.getSize().createAnimation();
        cornerRadiusAnimation = roundedRectangle.getCornerRadius().createAnimation();

        layer.addAnimation(positionAnimation);
        layer.addAnimation(sizeAnimation);
        layer.addAnimation(cornerRadiusAnimation);

        positionAnimation.addUpdateListener(this);
        sizeAnimation.addUpdateListener(this);
        cornerRadiusAnimation.addUpdateListener(this);
    }

    @Override
    public void onValueChanged() {
        invalidate();
    }

    @Override
    public void attachChildren(List<ContentNode> contentsBefore,
            List<ContentNode> contentsAfter) {
        // Only contents before this shape are scanned, and only SIMULTANEOUSLY trim paths are
        // kept. The shape also listens to each kept trim path, so a trim change rebuilds the
        // outline.
        for (int i = 0; i < contentsBefore.size(); i++) {
            ContentNode content = contentsBefore.get(i);
            if (content instanceof TrimPathContent) {
                TrimPathContent trimPath = (TrimPathContent) content;
                if (trimPath.getType() == ShapeTrimPath.Type.SIMULTANEOUSLY) {
                    trimPathContent.addTrimPath(trimPath);
                    trimPath.addListener(this);
                }
            }
        }
    }

    @Override
    public <T> void addValueCallback(T property, @Nullable LottieValueCallback<T> callback) {
        if (property == AnimationProperty.RECTANGLE_SIZE) {
            // The unchecked casts assume the callback type matches the property: PointF for size
            // and position, Float for corner radius. Any other property is ignored.
            sizeAnimation.setValueCallback((LottieValueCallback<PointF>) callback);
        } else if (property == AnimationProperty.POSITION) {
            positionAnimation.setValueCallback((LottieValueCallback<PointF>) callback);
        } else if (property == AnimationProperty.CORNER_RADIUS) {
            cornerRadiusAnimation.setValueCallback((LottieValueCallback<Float>) callback);
        }
    }

    @Override
    public void resolveKeyPath(KeyPath keyPath, int depth, List<KeyPath> accumulator, KeyPath currentPartialKeyPath) {
        KeyPathUtils.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath, this);
    }

    public final void invalidate() {
        pathValid = false;
        drawable.invalidateSelf();
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public Path getPath() {
        if (pathValid) {
            return path;
        }

        path.reset();
        // A hidden shape yields an empty path, which is cached like any other result.
        if (hidden) {
            pathValid = true;
            return path;
        }

        PointF size = sizeAnimation.getValue();
        float halfWidth = size.x / 2f;
        float halfHeight = size.y / 2f;
        float radius =
                cornerRadiusAnimation == null
                        ? 0f
                        : ((FloatKeyframeAnimation) cornerRadiusAnimation).getCurrentValue();
        // The radius is capped at half the shorter side. For a 100 by 40 rectangle, halfWidth is
        // 50 and halfHeight is 20, so a requested radius of 30 becomes 20 and each short side
        // turns into a full semicircle.
        float maxRadius = Math.min(halfWidth, halfHeight);
        if (radius > maxRadius) {
            radius = maxRadius;
        }

        PointF position = positionAnimation.getValue();
        // The outline starts on the right edge just below the top-right corner and runs clockwise
        // in screen coordinates: down the right side, along the bottom, up the left side and along
        // the top. Each corner arc sweeps 90 degrees inside a 2*radius box, and arcs are skipped
        // at radius 0. With centre (0,0), size 100 by 40 and radius 10, the path starts at
        // (50,-10) and the first line ends at (50,10).
        path.moveTo(position.x + halfWidth, position.y - halfHeight + radius);
        path.lineTo(position.x + halfWidth, position.y + halfHeight - radius);
        if (radius > 0) {
            arcBounds.set(
                    position.x + halfWidth - 2 * radius,
                    position.y + halfHeight - 2 * radius,
                    position.x + halfWidth,
                    position.y + halfHeight);
            path.arcTo(arcBounds, 0, 90, false);
        }
        path.lineTo(position.x - halfWidth + radius, position.y + halfHeight);
        if (radius > 0) {
            arcBounds.set(
                    position.x - halfWidth,
                    position.y + halfHeight - 2 * radius,
                    position.x - halfWidth + 2 * radius,
                    position.y + halfHeight);
            path.arcTo(arcBounds, 90, 90, false);
        }
        path.lineTo(position.x - halfWidth, position.y - halfHeight + radius);
        if (radius > 0) {
            arcBounds.set(
                    position.x - halfWidth,
                    position.y - halfHeight,
                    position.x - halfWidth + 2 * radius,
                    position.y - halfHeight + 2 * radius);
            path.arcTo(arcBounds, 180, 90, false);
        }
        path.lineTo(position.x + halfWidth - radius, position.y - halfHeight);
        if (radius > 0) {
            arcBounds.set(
                    position.x + halfWidth - 2 * radius,
                    position.y - halfHeight,
                    position.x + halfWidth,
                    position.y - halfHeight + 2 * radius);
            path.arcTo(arcBounds, 270, 90, false);
        }
        path.close();
        // The trim paths are applied only after close, so they cut the finished closed outline.
        trimPathContent.apply(path);

        pathValid = true;
        return path;
    }
}
