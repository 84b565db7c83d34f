/*
 * Strokes a rounded rectangle with a sweep-gradient shader and rotates that shader by an angle. A
 * repeating linear ValueAnimator drives the angle from 0 to 360 each period, and each update
 * stores the angle and invalidates, so draw re-rotates the shader. onBoundsChange builds the inset
 * rect and the shader, so nothing is drawn until bounds are set.
 */
package com.cloud.step.walk;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.animation.LinearInterpolator;

/** A rounded border whose colours run round it, one turn each period (RunningBorderView's background). */
public class BorderDrawable extends Drawable implements Animatable {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final Matrix matrix = new Matrix();
    private final float borderWidth;
    private final float cornerRadius;
    private final int[] colors;
    private final ValueAnimator animator;
    private float angle;

    public BorderDrawable(float borderWidth, float cornerRadius, long period, int[] colors) {
        this.borderWidth = borderWidth;
        this.cornerRadius = cornerRadius;
        this.colors = colors;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(borderWidth);
        // Linear and endless, so the colours turn at a steady rate, e.g. a 2000 ms period gives
        // 0.18 degrees per ms.
        animator = ValueAnimator.ofFloat(0f, 360f);
        animator.setDuration(period);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> {
            angle = (float) animation.getAnimatedValue();
            invalidateSelf();
        });
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        // Insets by half the stroke so the centred stroke stays inside the bounds, e.g. width 4 on
        // 0..100 gives 2..98.
        float half = borderWidth / 2f;
        rect.set(bounds.left + half, bounds.top + half, bounds.right - half, bounds.bottom - half);
        paint.setShader(new SweepGradient(rect.centerX(), rect.centerY(), colors, null));
    }

    @Override
    public void draw(Canvas canvas) {
        // Before the first bounds change there is no shader, so nothing is drawn.
        if (paint.getShader() == null) return;
        matrix.setRotate(angle, rect.centerX(), rect.centerY());
        paint.getShader().setLocalMatrix(matrix);
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);
    }

    @Override
    public void start() {
        // Keeps a running border from jumping back to 0.
        if (!animator.isStarted()) animator.start();
    }

    @Override
    public void stop() {
        // Cancelling leaves the angle where it stopped.
        animator.cancel();
    }

    @Override
    public boolean isRunning() {
        return animator.isRunning();
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
