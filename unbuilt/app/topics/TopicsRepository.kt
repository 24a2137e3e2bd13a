/*
 * Fetches ad topics from the platform TopicsManager as a suspend call and turns the response into
 * app-level TopicItem values inside a TopicsResult.
 */
package app.topics

import adservices.CallbackExecutor
import adservices.TopicsRequests
import android.adservices.topics.GetTopicsRequest
import android.adservices.topics.GetTopicsResponse
import android.adservices.topics.TopicsManager
import callbacks.ContinuationReceiver
import kotlinx.coroutines.suspendCancellableCoroutine

abstract class TopicsRepository(val topicsManager: TopicsManager) {

    open suspend fun getTopics(request: TopicsRequest): TopicsResult {
        val topicsRequest = buildRequest(request)
        // Suspends until ContinuationReceiver resumes the continuation with the platform response;
        // the manager is given a CallbackExecutor for its callback.
        val response = suspendCancellableCoroutine<GetTopicsResponse> { continuation ->
            topicsManager.getTopics(
                topicsRequest,
                CallbackExecutor(),
                ContinuationReceiver(continuation)
            )
        }

        // Order is kept, and an empty response yields an empty TopicsResult.
        val topics = response.topics.map {
            TopicItem(it.topicId, it.taxonomyVersion, it.modelVersion)
        }

        return TopicsResult(topics)
    }

    open fun buildRequest(request: TopicsRequest): GetTopicsRequest =
        TopicsRequests.configure(TopicsRequests.newBuilder())
            .build()

}
