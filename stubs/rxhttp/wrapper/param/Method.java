// Stand-in for RxHttp's rxhttp.wrapper.param.Method: the HTTP method of a request.
package rxhttp.wrapper.param;

public enum Method {
    /**
     * Only GET and POST here; RxHttp's Method also has HEAD, PUT, PATCH and DELETE.
     */
    GET, POST
}
