/*
 * Binds a TopicsRepository to one TopicsRequest and returns that repository's getTopics result
 * when fetchTopics is called.
 */
package app.topics.coroutines

import app.topics.TopicsRepository
import app.topics.TopicsRequest

class FetchTopicsContinuation(private val repository: TopicsRepository, private val request: TopicsRequest) {

    suspend fun fetchTopics(): app.topics.TopicsResult {
        return repository.getTopics(request)
    }
}
