// Stand-in for the ad SDK's missing wrapped-context type (com.kwad): a context that stands for another one.
// com.kwad.sdk.m.a is the same type under its short name.
package com.kwad.sdk.context;

import android.content.Context;

import androidx.annotation.NonNull;

public interface ContextDelegate {
    @NonNull
    Context getDelegatedContext();
}
