/*
 * Animates falling packet bitmaps on a transparent surface. startThread must run before any other
 * call that uses handler: it starts the RenderThread, binds a RenderHandler to its looper, and
 * decodes both bitmaps, with PB's size setting the hit box. setItems places the items above the
 * top edge and posts message 1. Each drawFrame clears the surface, draws every item, moves it
 * down, and posts message 1 again; stopAnimation removes pending message 1. A touch checks each
 * item's rectangle and pushes a hit item off the bottom.
 */
package com.pelvivel.superpower.ui.redpkgrain;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.cloud.step.walk.AnimationCallback;
import com.cloud.step.walk.R;
import com.cloud.step.walk.RedPacketItem;
import com.cloud.step.walk.RenderHandler;
import com.cloud.step.walk.RenderThread;

import java.util.List;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;

public class TranslateSurfaceView extends SurfaceView implements AnimationCallback {
    /**
     * A copy-on-write list lets drawFrame iterate while setItems clears and refills the list,
     * without a ConcurrentModificationException.
     */
    public List<RedPacketItem> items = new CopyOnWriteArrayList<>();
    public Bitmap PB;
    public Bitmap QP;
    /**
     * cellWidth and cellHeight come from PB alone, and serve as the hit box and vertical spacing
     * for both bitmaps.
     */
    public int cellWidth;
    public int cellHeight;
    public RenderHandler handler;
    public int screenWidth;
    public int screenHeight;
    public OnItemClickListener itemClickListener;

    public TranslateSurfaceView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public TranslateSurfaceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initSurfaceView();
    }

    public final void initSurfaceView() {
        SurfaceHolder holder = getHolder();
        // Putting the surface on top with a translucent format lets the pixels cleared in
        // drawFrame show whatever lies beneath.
        setZOrderOnTop(true);
        holder.setFormat(PixelFormat.TRANSLUCENT);
    }

    public void startAnimation() {
        // handler is null until startThread has run, so calling this earlier throws a
        // NullPointerException.
        handler.sendEmptyMessage(2);
    }

    @Override
    public void drawFrame() {
        SurfaceHolder holder = getHolder();
        Canvas canvas = holder.lockCanvas();
        // lockCanvas returns null while the surface is not ready; the frame is skipped and no next
        // message is posted from here.
        if (canvas == null) {
            return;
        }
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        // CLEAR mode wipes the previous frame to full transparency, so moving items leave no
        // trail.
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        for (RedPacketItem item : items) {
            Bitmap bitmap;
            // Type 1 draws PB and every other type draws QP.
            if (item.type == 1) {
                bitmap = PB;
            } else {
                bitmap = QP;
            }
            canvas.drawBitmap(bitmap, item.x, item.y, paint);
            // items that left the view stop falling
            if (!(item.x > screenWidth || item.y > screenHeight)) {
                // y grows by speed once per drawn frame; with speed 8, ten frames move an item 80
                // px down.
                item.y += item.speed;
            }
        }
        holder.unlockCanvasAndPost(canvas);
        // Posting only after unlockCanvasAndPost means one frame is queued at a time.
        handler.sendEmptyMessage(1);
    }

    @Override
    public void stopAnimation() {
        handler.removeMessages(1);
    }

    public void startThread() {
        RenderThread renderThread = new RenderThread();
        renderThread.start();
        // The handler is bound to the render thread's looper, so messages posted to it are handled
        // on that thread.
        handler = new RenderHandler(renderThread.getThreadLooper(), this);
        PB = BitmapFactory.decodeResource(getResources(), R.drawable.pb);
        cellWidth = PB.getWidth();
        cellHeight = PB.getHeight();
        QP = BitmapFactory.decodeResource(getResources(), R.drawable.qp);
        QP.getWidth();
        QP.getHeight();
    }

    public void stopThread() {
        if (handler != null) {
            // A null token removes every pending callback and message before the looper quits.
            handler.removeCallbacksAndMessages(null);
            handler.getLooper().quit();
        }
    }

    public void requestRedraw() {
        handler.sendEmptyMessage(1);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setItems(List<RedPacketItem> showItems) {
        items.clear();
        items.addAll(showItems);
        for (int i = 0; i < items.size(); i++) {
            Random random = new Random();
            RedPacketItem item = items.get(i);
            // x is one of nine columns at multiples of screenWidth / 10. With a width of 1080 that
            // gives 0, 108, ..., 864. Before onMeasure sets screenWidth, every x is 0.
            item.x = random.nextInt(9) * (screenWidth / 10);
            if (i == 0) {
                // The first item starts exactly one cell above the top edge.
                item.y = -cellHeight;
            } else {
                // Each later item starts one more cell higher plus a 20–39 px gap. With cellHeight
                // 100, item 2 starts between y = -339 and y = -320.
                item.y = -(cellHeight * (i + 1) + new Random().nextInt(20) + 20);
            }
        }
        handler.sendEmptyMessage(1);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        screenWidth = getMeasuredWidth();
        screenHeight = getMeasuredHeight();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only ACTION_DOWN is handled.
        int pointIndex = event.getActionMasked();
        switch (pointIndex) {
            case MotionEvent.ACTION_DOWN: {
                // Items are tested in list order, and the first item whose rectangle contains the
                // touch wins.
                for (int i = 0; i < items.size(); i++) {
                    RedPacketItem item = items.get(i);
                    // The rectangle is cellWidth by cellHeight at the item's position truncated to
                    // whole pixels.
                    Rect rect = new Rect((int) item.x, (int) item.y, (int) item.x + cellWidth, (int) item.y + cellHeight);
                    if (rect.contains((int) event.getX(), (int) event.getY())) {
                        if (itemClickListener != null) {
                            itemClickListener.onItemClick(item.type, i);
                        }
                        // y equal to screenHeight is not greater than it, so drawFrame advances
                        // the item once more by speed and then stops moving it below the view.
                        item.y = screenHeight;
                        return true;
                    }
                }
            }
        }
        // Returning false for misses and for other actions means this view receives no later
        // events of that gesture.
        return false;
    }

    public interface OnItemClickListener {
        void onItemClick(int type, int position);
    }
}
