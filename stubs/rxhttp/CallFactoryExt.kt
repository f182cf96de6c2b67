// Stand-in for RxHttp's coroutine extensions in package rxhttp: toAwait, toDownloadAwait and onStart.
package rxhttp

import android.net.Uri
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import rxhttp.wrapper.CallFactory
import rxhttp.wrapper.callback.UriFactory
import rxhttp.wrapper.coroutines.Await
import rxhttp.wrapper.coroutines.CallAwait
import rxhttp.wrapper.parse.SimpleParser

/** Awaiting runs the request on the IO dispatcher and parses its body into T. */
inline fun <reified T> CallFactory.toAwait(): CallAwait<T> {
    val type = object : TypeToken<T>() {}.type
    // Cancelling the awaiting coroutine doesn't cancel the OkHttp call here, unlike RxHttp's
    // await.
    return CallAwait { withContext(Dispatchers.IO) { SimpleParser.onParse<T>(newCall().execute(), type) } }
}

/** Awaiting downloads the body into the factory's Uri and gives that Uri. */
fun CallFactory.toDownloadAwait(factory: UriFactory, append: Boolean): Await<Uri> =
    CallAwait { withContext(Dispatchers.IO) { factory.download(newCall().execute(), append) } }

/** Runs block, in the awaiting coroutine, just before the request starts. */
fun <T> Await<T>.onStart(block: suspend () -> Unit): CallAwait<T> =
    CallAwait { block(); this@onStart.await() }
