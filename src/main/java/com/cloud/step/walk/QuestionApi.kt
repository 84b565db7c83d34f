package com.cloud.step.walk

/** Pages of quiz questions from the app's server. */
object QuestionApi {
    @JvmStatic
    fun requestQuestions(page: Int, size: Int, callback: DataCallback<QuestionListResult>) {
        ApiClient.call("questions", ApiClient.params("page", page, "size", size), QuestionListResult::class.java, callback)
    }
}
