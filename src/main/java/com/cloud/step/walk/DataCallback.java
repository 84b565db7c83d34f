package com.cloud.step.walk;

/** The answer of a call to the app's server: its data, or the error that stopped it. */
public interface DataCallback<T> {
    void onSuccess(T data);

    void onError(ErrorInfo error);

    /** A plain text that comes with an answer (the raw response); most callers ignore it. */
    default void onFailure(String message) {
    }
}
