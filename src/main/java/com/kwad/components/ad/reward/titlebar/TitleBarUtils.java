/*
 * Finds the vertical screen position of a marked TextView in an activity. getTitleBarOffset starts
 * at the window's content view. findTitleTextView searches that tree depth first, in child order,
 * for a TextView that isTitleView accepts by its content description. getViewScreenY then reads
 * that view's screen location. Any failure returns -1.
 */
package com.kwad.components.ad.reward.titlebar;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cloud.step.walk.StringDecoder;

public final class TitleBarUtils {
    public static int getTitleBarOffset(Activity activity) {
        TextView titleView;
        // A null or finishing activity returns -1 without touching its window.
        if (activity == null || activity.isFinishing()) {
            return -1;
        }

        View root = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        if (root instanceof ViewGroup) {
            titleView = findTitleTextView((ViewGroup) root);
            if (titleView != null) {
                return getViewScreenY(titleView);
            }
        }
        return -1;
    }

    @SuppressLint("InternalInsetResource")
    private static int getViewScreenY(TextView view) {
        if (view == null) {
            return -1;
        }
        // getLocationOnScreen puts x at index 0 and y at index 1, so only the vertical position is
        // returned.
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return location[1];
    }

    private static TextView findTitleTextView(ViewGroup viewGroup) {
        TextView titleTextView;
        if (viewGroup == null) {
            return null;
        }
        int childCount = viewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = viewGroup.getChildAt(i);
            // Nested groups are searched before later siblings, so the first match in depth-first
            // order wins.
            if (child instanceof ViewGroup) {
                titleTextView = findTitleTextView((ViewGroup) child);
                if (titleTextView != null) {
                    return titleTextView;
                }
            } else if (child instanceof TextView) {
                TextView textView = (TextView) child;
                if (isTitleView(textView)) {
                    return textView;
                }
            }
        }
        return null;
    }

    private static boolean isTitleView(TextView textView) {
        if (textView != null) {
            CharSequence contentDescription = textView.getContentDescription();
            // equals is called on the decoded constant, so a view with a null content description
            // simply does not match.
            return StringDecoder.decode("").equals(contentDescription);
        }
        return false;
    }
}
