package com.cloud.step.walk;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.os.Build;
import android.util.Log;

import androidx.annotation.RequiresApi;

import java.io.IOException;

/** Decodes {@link ImageDecoder.Source}s into {@link Bitmap}s. */
@RequiresApi(Build.VERSION_CODES.P)
public final class BitmapDecoder extends BaseImageDecoder<Bitmap> {
  public final BitmapStore pool = new SimpleBitmapStore();

  @Override
  public Resource<Bitmap> decode(ImageDecoder.Source source, int outWidth, int outHeight, ImageDecoder.OnHeaderDecodedListener listener) throws IOException {
    Bitmap result =
        ImageDecoder.decodeBitmap(
            source,
            listener);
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
