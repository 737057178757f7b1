/*
 * Stand-in for stark's IReqRetCallback: result of a request.
 */
package stark.common.basic.retrofit;

public interface IReqRetCallback<T> {
    void onResult(boolean success, String message, T result);
}
