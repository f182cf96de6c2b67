// Stand-in for RxHttp's coroutine awaitables (rxhttp.wrapper.coroutines): a request that runs when it is awaited.
package rxhttp.wrapper.coroutines

interface Await<T> {
    suspend fun await(): T
}

class CallAwait<T>(private val block: suspend () -> T) : Await<T> {
    override suspend fun await(): T = block()
}
