/*
 * Acts as a CardView that caps its measured height, either at a fixed dimension or at a ratio of
 * the parent's height. On each measure it reads the parent's height (or the display height when
 * there is no parent) and recomputes the cap. It then lowers the incoming height spec's size to
 * the cap while keeping the spec's mode.
 */
package com.pelvivel.superpower.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.cardview.widget.CardView;

import com.cloud.step.walk.StringDecoder;
import com.pelvivel.superpower.R;

public class MaxLayout extends CardView {
    /**
     * -1 in either field means unset; a negative cap disables the limit.
     */
    private float mMaxHeightRatio = -1;
    private float mMaxHeight = -1;
    private int parentHeight;
    private boolean firstHeightRatio = true;

    public MaxLayout(Context context) {
        super(context);
    }

    public MaxLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context, attrs);
    }

    public MaxLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs);
    }


    private void initAttrs(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.b);
        if (typedArray != null) {
            // Indexes 0, 3 and 2 are positions within the styleable array. firstHeightRatio
            // defaults to true.
            firstHeightRatio = typedArray.getBoolean(0, true);
            mMaxHeightRatio = typedArray.getFloat(3, -1);
            mMaxHeight = typedArray.getDimension(2, -1);
            typedArray.recycle();
        }

    }

    private void initParentWH() {
        ViewGroup parentView = (ViewGroup) getParent();
        if (parentView != null) {
            // This is the parent's current height, which is 0 before the parent's first layout.
            parentHeight = parentView.getHeight();
        } else {
            // With no parent, the full display height in pixels is used instead.
            WindowManager w = (WindowManager) getContext().getSystemService(StringDecoder.decode(""));
            DisplayMetrics metrics = new DisplayMetrics();
            if (w != null) {
                Display d = w.getDefaultDisplay();
                d.getMetrics(metrics);
                parentHeight = metrics.heightPixels;
            }
        }
    }


    private void initWH() {
        // When firstHeightRatio is true, a positive ratio sets the cap: a parent of 2000 px with
        // ratio 0.5 gives a cap of 1000. When it is false, the ratio is used only while no fixed
        // cap exists. An unset ratio of -1 then gives a negative cap, meaning no limit.
        if ((firstHeightRatio && mMaxHeightRatio > 0) || !firstHeightRatio && mMaxHeight < 0) {
            mMaxHeight = parentHeight * mMaxHeightRatio;
        }

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        initParentWH();
        initWH();
        int mode = MeasureSpec.getMode(heightMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // a negative max height means no limit is set
        if (mMaxHeight >= 0 && height > mMaxHeight) {
            height = (int) mMaxHeight;
        }
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, mode);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
