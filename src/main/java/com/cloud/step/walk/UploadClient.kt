/*
 * Wraps the callback-based ApiClient.post upload in an RxJava Observable, which emits one
 * ResponseResult and completes, or errors with the server's code and message.
 */
package com.cloud.step.walk

import com.pelvivel.superpower.scan.beans.ResponseMessage
import com.pelvivel.superpower.scan.beans.ResponseResult
import io.reactivex.Observable
import org.json.JSONObject

/** Uploads a scanned image (base64 text) to the app's server for recognition. */
object UploadClient {
    fun uploadFile(type: Int, image: String): Observable<ResponseResult> = Observable.create { emitter ->
        ApiClient.post("upload", ApiClient.params("type", type, "image", image), object : ResponseCallback {
            override fun onSuccess(response: Any) {
                // The reply must be a JSONObject for this cast; a missing result key gives an
                // empty string, not an error.
                val result = (response as JSONObject).optString("result")
                emitter.onNext(ResponseResult(result, ResponseMessage(0, "", System.currentTimeMillis())))
                emitter.onComplete()
            }

            override fun onFailure(errorInfo: ErrorInfo) = emitter.onError(Exception("${errorInfo.code} ${errorInfo.message}"))
        })
    }
}
