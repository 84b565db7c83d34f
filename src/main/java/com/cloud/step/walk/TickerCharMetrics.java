/*
 * Measures characters for a ticker view with one Paint. Widths are cached per character on first
 * measurement, and line height and ascent come from the font metrics. updateMetrics, which the
 * constructor calls once, clears the cache and recomputes both values. It needs calling again
 * after the paint's text settings change.
 */
package com.cloud.step.walk;

import android.graphics.Paint;

import com.robinhood.ticker.TickerView;

import java.util.HashMap;
import java.util.Map;

public class TickerCharMetrics {

    public final Paint paint;
    public final Map<Character, Float> widthCache = new HashMap<>(256);
    public float lineHeight;
    public float ascent;
    public TickerView.ScrollingDirection characterSet = TickerView.ScrollingDirection.ANY;

    public TickerCharMetrics(Paint paint) {
        this.paint = paint;
        updateMetrics();
    }

    public float getAscent() {
        return ascent;
    }

    public float getLineHeight() {
        return lineHeight;
    }

    public float getCharWidth(char c) {
        // The null character measures as zero width and is never cached.
        if (c == '\0') {
            return 0;
        } else {
            Float res = widthCache.get(c);
            if (res != null) {
                return res;
            } else {
                res = paint.measureText(Character.toString(c));
                widthCache.put(c, res);
                return res;
            }
        }
    }

    public TickerView.ScrollingDirection getCharacterSet() {
        return characterSet;
    }

    public void updateMetrics() {
        widthCache.clear();
        final Paint.FontMetrics metrics = paint.getFontMetrics();
        // Font metrics top is negative above the baseline, so ascent is its magnitude. With top
        // -30 and bottom 8, the line height is 38 and the ascent is 30.
        lineHeight = metrics.bottom - metrics.top;
        ascent = -metrics.top;
    }

    public void setCharacterSet(TickerView.ScrollingDirection characterSet) {
        this.characterSet = characterSet;
    }
}
