/*
 * Turns an ImageDecoder source into a Glide bitmap resource. It calls the platform decoder with
 * the caller's header listener and wraps the decoded bitmap together with this decoder's pool. The
 * requested width and height are not passed to decoding and only appear in the verbose log text.
 */
package com.cloud.step.walk;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter;
import com.bumptech.glide.load.resource.ImageDecoderResourceDecoder;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.os.Build;
import android.util.Log;

import androidx.annotation.RequiresApi;

import java.io.IOException;

/** Decodes {@link ImageDecoder.Source}s into {@link Bitmap}s. */
@RequiresApi(Build.VERSION_CODES.P)
public final class BitmapDecoder extends ImageDecoderResourceDecoder<Bitmap> {
  /**
   * The same pool instance is given to every BitmapResource this decoder returns.
   */
  public final BitmapPool pool = new BitmapPoolAdapter();

  @Override
  public Resource<Bitmap> decode(ImageDecoder.Source source, int outWidth, int outHeight, ImageDecoder.OnHeaderDecodedListener listener) throws IOException {
    Bitmap result =
        ImageDecoder.decodeBitmap(
            source,
            listener);
    // The message is built only when verbose logging is enabled for this tag.
    if (Log.isLoggable("BitmapImageDecoder", Log.VERBOSE)) {
      String message =
          "Decoded ["
              + result.getWidth()
              + ""
              + result.getHeight()
              + "] for ["
              + outWidth
              + ""
              + outHeight
              + "]";
    }
    return new BitmapResource(result, pool);
  }
}
