/*
 * Forwards the query parameters to the owner's API service to fetch articles.
 */
package jaltetix

class DelegatingInvoker(val owner: NewsPagingSource, val params: Map<String, String>) {
    suspend fun call() = owner.apiService.fetchApiArticles(params)
}
