package com.cloud.step.walk;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import java.io.IOException;
import java.io.InputStream;

/** A {@link StreamResourceDecoder} that uses {@link ImageDecoder} to decode {@link Bitmap}s. */
@RequiresApi(api = 28)
public final class StreamBitmapDecoder implements StreamResourceDecoder<InputStream, Bitmap> {

  public final BitmapDecoder delegate = new BitmapDecoder();

  @Override
  @Nullable
  public DecodedResource<Bitmap> decode(
      @NonNull InputStream source,
      int width,
      int height,
      @NonNull DecodeOptions options)
      throws IOException {
    ImageDecoder.Source toDecode =
        ImageDecoder.createSource(StreamUtils.toByteBuffer(source));
    return delegate.decode(toDecode, width, height, options);
  }

  @Override
  public boolean canDecode(@NonNull InputStream source, @NonNull DecodeOptions options)
      throws IOException {
    return true;
  }
}
