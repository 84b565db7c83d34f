package com.cloud.step.walk;

import androidx.annotation.NonNull;

/** The data element of a server answer, or its error; see {@link ApiClient#post}. */
public interface ResponseCallback {
    void onSuccess(@NonNull Object response);

    void onFailure(ErrorInfo errorInfo);
}
