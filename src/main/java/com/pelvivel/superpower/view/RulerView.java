/*
 * Draws a horizontal gradient ruler with a progress bubble and arrow above it. onMeasure sets the
 * bubble width (scaleWidth) from the title's text width plus padding. The view is made that much
 * wider than the ruler, so the bubble can slide from 0 to rulerWidth. onDraw places the bubble at
 * rulerWidth * progress, then draws the title, the bar, sub-labels centred in each segment, and
 * labels at segment boundaries. The setters chain but do not redraw; refresh re-measures and
 * invalidates.
 */
package com.pelvivel.superpower.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.cloud.step.walk.StringDecoder;

public class RulerView extends View {
    // 进度气泡颜色
    public int fillColor = Color.parseColor(StringDecoder.decode(""));
    // 标尺上方的寄语
    public String title;
    // 进度
    public float progress;
    public Path arrowPath;
    public TextPaint textPaint;
    public Paint paint;
    // 标尺label
    public String[] labels = {"", StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")};
    public String[] subLabels = {StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")};
    // 标尺的宽度
    public int rulerWidth;
    // 标尺上的fancy区域的宽度
    public int scaleWidth;
    public int labelSize;
    public int subLabelSize;
    public int titleSize;
    public int padding;
    public int topMargin;
    public int gradientHeight;

    public RulerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        topMargin = dpToPx(getContext(), 38);
        gradientHeight = dpToPx(getContext(), 25);
        labelSize = spToPx(getContext(), 19);
        subLabelSize = spToPx(getContext(), 13);
        titleSize = spToPx(getContext(), 11);
        padding = dpToPx(getContext(), 9);
        title = StringDecoder.decode("");
        initPaints();
    }

    public static int dpToPx(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        // Rounds half away from zero: at density 2.75, 38 dp gives 104.5 + 0.5, truncated to 105
        // px.
        return (int) (density * dp + (dp >= 0 ? 0.5f : -0.5f));
    }

    public static int spToPx(Context context, float sp) {
        float scaledDensity = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (scaledDensity * sp + (sp >= 0 ? 0.5f : -0.5f));
    }

    public final void initPaints() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setDither(true);
        // The ruler is a fixed 280 dp, whatever width the parent offers.
        rulerWidth = dpToPx(getContext(), 280);
        textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        arrowPath = new Path();
    }

    public void refresh() {
        requestLayout();
        invalidate();
    }

    public RulerView setProgress(float progress) {
        // progress is a fraction of rulerWidth: 0.5 with rulerWidth 770 puts the bubble's left
        // edge at x = 385.
        this.progress = progress;
        return this;
    }

    public RulerView setLabels(String[] labels) {
        this.labels = labels;
        return this;
    }

    public RulerView setSubLabels(String[] subLabels) {
        this.subLabels = subLabels;
        return this;
    }

    public RulerView setTitle(String title) {
        this.title = title;
        return this;
    }

    @SuppressLint("DrawAllocation")
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Half the bubble width shifts the ruler right, so the arrow tip at progress + startOffset
        // sits over ruler position rulerWidth * progress.
        int startOffset = scaleWidth / 2;
        int progress = (int) (rulerWidth * this.progress);
        //第一段：画进度背景范围
        paint.reset();
        paint.setColor(fillColor);
        // fancy区域的坐标区间（开始点 和 结束点）
        float startY = 0;
        float endY = dpToPx(getContext(), 24);
        // The bubble spans 0 to 24 dp vertically with rounded corners.
        RectF rect = new RectF(progress, startY, progress + scaleWidth, endY);
        canvas.drawRoundRect(rect, 10, 10, paint);

        //第二段，画三角形
        arrowPath.reset();
        // The arrow has a 20 px base along the bubble's bottom edge and a tip 4 dp lower, under
        // the bubble's centre.
        arrowPath.moveTo(progress + startOffset - 10, dpToPx(getContext(), 24));
        arrowPath.lineTo(progress + startOffset + 10, dpToPx(getContext(), 24));
        arrowPath.lineTo(progress + startOffset, dpToPx(getContext(), 28));
        arrowPath.close();
        //绘制三角形
        canvas.drawPath(arrowPath, paint);

        //第三段，画text
        textPaint.setTextSize(titleSize);
        textPaint.setColor(Color.WHITE);
        float dx = progress + padding;
        float dy = dpToPx(getContext(), 3);
        // The title starts padding px inside the bubble, with its baseline at 17 dp.
        canvas.drawText(title, dx, dpToPx(getContext(), 14) + dy, textPaint);
        // 第四段：画渐变标尺
        paint.reset();
        LinearGradient linearGradient = new LinearGradient(startOffset, 0, rulerWidth + startOffset, 0,
                new int[]{Color.parseColor(StringDecoder.decode("")), Color.parseColor(StringDecoder.decode(""))},
                new float[]{0f, 1f}, Shader.TileMode.CLAMP);
        paint.setShader(linearGradient);
        // A corner radius equal to the bar height makes both ends fully round.
        canvas.drawRoundRect(new RectF(startOffset, topMargin, startOffset + rulerWidth, gradientHeight + topMargin),
                gradientHeight, gradientHeight, paint);
        textPaint.setColor(Color.parseColor(StringDecoder.decode("")));
        textPaint.setTextSize(subLabelSize);
        //这里计算文字在标尺每个分段中居中放置的位置
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        int offset = (subLabelSize - fm.bottom);
        // topMargin + (subLabelSize - fm.bottom) + (gradientHeight - subLabelSize) / 2 gives the
        // sub-label baseline.
        int y = topMargin + offset + (gradientHeight - subLabelSize) / 2;
        for (int i = 0; i < subLabels.length; i++) {
            String label = subLabels[i];
            // Segment width uses integer division. With rulerWidth 770 and four sub-labels it is
            // 192. A 60 px label gets baseOffset 66, so sub-label 2 is drawn at startOffset + 66 +
            // 384.
            float baseOffset = (rulerWidth / subLabels.length - textPaint.measureText(label)) / 2;
            float x = startOffset + baseOffset + rulerWidth / subLabels.length * i;
            canvas.drawText(label, x, y, textPaint);
        }
        // label部分
        textPaint.setColor(Color.parseColor(StringDecoder.decode("")));
        textPaint.setTextSize(labelSize);
        for (int i = 0; i < labels.length; i++) {
            // Label 0 is left-aligned at the ruler start; each other label is centred on
            // rulerWidth * i / length. With 770 and four labels, label 1 is centred at 192. No
            // label marks the ruler's right end.
            float baseOffset = i == 0 ? 0 : rulerWidth * i / labels.length - textPaint.measureText(labels[i]) / 2;
            float x = startOffset + baseOffset;
            // Labels sit below the bar, with their baseline labelSize + 3 dp under its bottom
            // edge.
            float labelY = topMargin + gradientHeight + labelSize + dpToPx(getContext(), 3);
            canvas.drawText(labels[i], x, labelY, textPaint);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        textPaint.setTextSize(titleSize);
        // scaleWidth depends on the title, so a new title needs refresh() to re-measure.
        scaleWidth = (int) (textPaint.measureText(title) + padding * 2);
        // The size ignores the incoming specs: width is bubble plus ruler, and height is topMargin
        // + bar + label size + 6 dp.
        setMeasuredDimension(scaleWidth + rulerWidth, topMargin + gradientHeight + labelSize + dpToPx(getContext(), 6));
    }
}
