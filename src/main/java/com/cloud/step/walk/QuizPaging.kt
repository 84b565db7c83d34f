package com.cloud.step.walk

import org.json.JSONObject

/**
 * The quiz's red packets: every [getLimit] right answers open a packet, [getStaticTarget] answers in all open the
 * big one; and the fetched question pages, kept as JSON between runs.
 */
object RedPacketConfig {
    private const val LIMIT = 5
    private const val STATIC_TARGET = 10

    /** The current page of questions (JSON), and a page fetched ahead. */
    @JvmStatic var cache: String by Preference("", "")
    @JvmStatic var pageCache: String by Preference("", "")

    @JvmStatic fun getSessionKey(): String = pageCache
    @JvmStatic fun getConfig(): String = pageCache

    @JvmStatic fun getLimit(): Int = LIMIT
    @JvmStatic fun getTargetCount(): Int = LIMIT
    @JvmStatic fun getCurrentCount(): Int = GamePrefs.getCycleCount()
    @JvmStatic fun getStaticTarget(): Int = STATIC_TARGET
    @JvmStatic fun getStaticCurrent(): Int = GamePrefs.getTotalCount()
    @JvmStatic fun getTitleNumber(): Int = STATIC_TARGET
    @JvmStatic fun isStaticRedPacketReady(): Boolean = getStaticCurrent() >= getStaticTarget()

    /** The red-packet pages' switches, from the remote config under the page's name. */
    @JvmStatic fun isCashType(pageType: String): Boolean = ConfigReader.getConfig(pageType).payOutEnabled
    @JvmStatic fun isInteractiveOpen(pageType: String): Boolean = ConfigReader.getConfig(pageType).countDownEnabled
    @JvmStatic fun isInteractiveAvailable(pageType: String): Boolean = ConfigReader.getConfig(pageType).enabled
    @JvmStatic fun i(key: String): Boolean = ConfigReader.getConfig(key).isRewardEnabled
}

/**
 * Walks the quiz questions page by page: hands out the next one, asks for the next page near the end, and goes on
 * with the page fetched (kept in [RedPacketConfig.cache]) once the list is used up.
 */
object QuestionPager {
    private var next = 0
    private var given: List<QuestionItem>? = null
    private var walked: List<QuestionItem> = emptyList()

    /** The number of pages, from the last page fetched. */
    @JvmStatic
    val pages: Int get() = pageOf(RedPacketConfig.cache, "pages")

    @JvmStatic fun currentPage(): Int = pageOf(RedPacketConfig.cache, "page").coerceAtLeast(1)

    @JvmStatic fun hasNextPage(questions: List<QuestionItem>): Boolean = currentPage() < pages

    /** Whether one question is left: the time to fetch the next page, once. */
    @JvmStatic fun shouldRequestNextPage(questions: List<QuestionItem>): Boolean = questions.size - next == 1

    /** The next question; a new list starts at its first, and when the last one is reached [requestNextPage] fetches more. */
    @JvmStatic
    fun pickNextQuestion(questions: List<QuestionItem>, requestNextPage: () -> Unit): QuestionItem? {
        if (questions !== given) { given = questions; walked = questions; next = 0 }
        if (next >= walked.size) { walked = JsonUtils.fromJson(RedPacketConfig.cache, QuestionListResult::class.java)?.list ?: walked; next = 0 }
        if (walked.isEmpty()) return null
        val question = walked[next++]
        if (shouldRequestNextPage(walked)) requestNextPage()
        return question
    }

    @JvmStatic
    fun nextQuestion(questions: List<QuestionItem>, requestNextPage: () -> Unit): QuestionItem? = pickNextQuestion(questions, requestNextPage)

    private fun pageOf(json: String, field: String): Int =
        if (json.isEmpty()) 0 else runCatching { JSONObject(json).optInt(field) }.getOrDefault(0)
}
