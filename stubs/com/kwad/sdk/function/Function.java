// Stand-in for the ad SDK's missing function type com.kwad.sdk.function.Function: one value in, one out.
package com.kwad.sdk.function;

public interface Function<T, R> {
    R apply(T t);
}
