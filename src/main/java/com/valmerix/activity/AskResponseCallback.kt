package com.valmerix.activity

import com.valmerix.datamodels.AiResponse
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.ResponseResolver

/**
 * Answer of a question typed on the AI screen. It is shown the same way as an AI solution, through
 * [AnswerResponseResolver].
 */
class AskResponseCallback(
    private val owner: AskValmerixAi,
    private val startTimeMillis: Long,
    s: String?
) : ResponseResolver<AiResponse?>(owner, false, true, "ForumPostAi", s) {
    override fun success(n: AiResponse?) {
        AnswerResponseResolver(owner, startTimeMillis, s = params).success(n)
    }

    override fun onError(error: APIError) {
        AnswerResponseResolver(owner, startTimeMillis, s = params).onError(error)
    }
}
