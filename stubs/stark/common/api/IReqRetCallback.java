/* Stand-in for the stark library's request result callback of StkResApi. */
package stark.common.api;

public interface IReqRetCallback<T> {
    void onResult(boolean success, String msg, T data);
}
