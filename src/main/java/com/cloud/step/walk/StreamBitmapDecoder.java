/*
 * Adapts Glide's stream input to ImageDecoder. The stream is read into a ByteBuffer, wrapped as an
 * ImageDecoder.Source, and passed with the requested size and options to BitmapDecoder.
 */
package com.cloud.step.walk;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.util.ByteBufferUtil;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import java.io.IOException;
import java.io.InputStream;

/** A {@link ResourceDecoder} that uses {@link ImageDecoder} to decode {@link Bitmap}s. */
@RequiresApi(api = 28)
public final class StreamBitmapDecoder implements ResourceDecoder<InputStream, Bitmap> {

  public final BitmapDecoder delegate = new BitmapDecoder();

  @Override
  @Nullable
  public Resource<Bitmap> decode(
      @NonNull InputStream source,
      int width,
      int height,
      @NonNull Options options)
      throws IOException {
    // Reads the whole stream into memory before decoding, so memory use grows with the encoded
    // size.
    ImageDecoder.Source toDecode =
        ImageDecoder.createSource(ByteBufferUtil.fromStream(source));
    return delegate.decode(toDecode, width, height, options);
  }

  /**
   * Accepts every stream without inspecting it, so problems with the format show up only when
   * decode runs.
   */
  @Override
  public boolean handles(@NonNull InputStream source, @NonNull Options options)
      throws IOException {
    return true;
  }
}
