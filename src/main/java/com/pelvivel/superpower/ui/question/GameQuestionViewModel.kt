/*
 * Loads a question list from JSON stored in RedPacketConfig.cache or from QuestionApi, and
 * publishes it through currentGameQuestionList. requestGameQuestions wraps the work in an Rx
 * Observable that runs on the io scheduler, fails after apiServerTimeOut seconds and delivers on
 * the main thread. Server replies come through RequestCallback, which saves the response as JSON
 * in cache or pageCache and emits it as a Result. Only calls made with byCache true update the
 * LiveData.
 */
package com.pelvivel.superpower.ui.question

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.cloud.step.walk.DataCallback
import com.cloud.step.walk.ErrorInfo
import com.cloud.step.walk.JsonUtils
import com.cloud.step.walk.QuestionApi
import com.cloud.step.walk.QuestionListResult
import com.cloud.step.walk.QuestionPager
import com.cloud.step.walk.RedPacketConfig
import com.cloud.step.walk.StringDecoder
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

/**
 * 游戏题目ViewModel
 */
class GameQuestionViewModel(private val apiServerTimeOut: Long = 10) : ViewModel() {

    val currentGameQuestionList = MutableLiveData<QuestionListResult>()

    /**
     * Bridges the callback API to one emitter. Errors are sent as Result.failure values, not
     * stream errors, so they reach handleFailRequest through the success consumer.
     */
    private class RequestCallback(
        private val page: Int,
        private val emitter: ObservableEmitter<Result<QuestionListResult>>,
    ) : DataCallback<QuestionListResult> {
        override fun onFailure(msg: String?) {
            StringDecoder.decode("")
        }

        override fun onError(errorInfo: ErrorInfo?) {
            StringDecoder.decode("")
            emitter.onNext(Result.failure(Throwable(errorInfo?.message)))
            emitter.onComplete()
        }

        override fun onSuccess(data: QuestionListResult) {
            StringDecoder.decode("")
            // && binds tighter than ||. With QuestionPager.pages 3, page 5 and page 1 give true
            // and page 2 gives false. With pages 0 and page 1, both parts are false, so the
            // response goes to cache.
            val isPageCache = page > QuestionPager.pages && QuestionPager.pages != 0 ||
                    QuestionPager.pages > page && page == 1
            StringDecoder.decode("")
            val dataCache = JsonUtils.toJson(data)
            if (isPageCache) {
                RedPacketConfig.pageCache = dataCache
            } else {
                RedPacketConfig.cache = dataCache
                StringDecoder.decode("")
            }
            emitter.onNext(Result.success(data))
            emitter.onComplete()
        }
    }

    private fun requestFromServer(emitter: ObservableEmitter<Result<QuestionListResult>>, page: Int = 1) {
        StringDecoder.decode("")
        QuestionApi.requestQuestions(page, 10, RequestCallback(page, emitter))
    }

    private fun clearJsonCache(page: Int) {
        RedPacketConfig.cache = ""
        RedPacketConfig.pageCache = ""
        // Both caches are now empty, so this new byCache request goes to the server and its result
        // reaches the LiveData; the returned Disposable is not kept.
        requestGameQuestions(true, page)
    }

    fun requestGameQuestions(byCache: Boolean, page: Int = 1): Disposable {
        return Observable.create<Result<QuestionListResult>> { emitter ->
            if (emitter.isDisposed) {
                StringDecoder.decode("")
                return@create
            }
            StringDecoder.decode("")
            if (byCache) {
                // Captured before parsing, so after clearJsonCache runs the check below still sees
                // false and this emitter does not call the server as well.
                val empty = RedPacketConfig.cache.isEmpty()
                if (!empty) {
                    try {
                        StringDecoder.decode("")
                        val responseData = JsonUtils.fromJson(RedPacketConfig.cache, QuestionListResult::class.java)
                        // A parsed result with a null or empty list is treated as unusable, the
                        // same as a parse exception.
                        if (null != responseData && responseData.list?.isNotEmpty() == true) {
                            emitter.onNext(Result.success(responseData))
                            emitter.onComplete()
                        } else {
                            StringDecoder.decode("")
                            clearJsonCache(page)
                        }
                    } catch (e: Exception) {
                        clearJsonCache(page)
                        StringDecoder.decode("")
                    }
                }
                if (empty) {
                    StringDecoder.decode("")
                    requestFromServer(emitter, page)
                }
            } else {
                requestFromServer(emitter, page)
            }
        }
                .timeout(apiServerTimeOut, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ responseData ->
                    responseData.onSuccess {
                        // Cached and server results both arrive here, but handlerSuccessRequest
                        // ignores them unless byCache was true.
                        handlerSuccessRequest(byCache, it)
                    }
                    responseData.exceptionOrNull()?.let {
                        handleFailRequest(it)
                    }
                }, { e ->
                    handleFailRequest(e)
                })
    }

    private fun handleFailRequest(e: Throwable) {
        if (e is TimeoutException) {
            StringDecoder.decode("")
        } else {
            StringDecoder.decode("")
        }
    }

    private fun handlerSuccessRequest(byCache: Boolean = false, data: QuestionListResult) {
        StringDecoder.decode("")
        if (byCache) {
            currentGameQuestionList.value = data
        }
    }
}
