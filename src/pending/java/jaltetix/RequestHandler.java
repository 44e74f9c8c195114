/*
 * Handler that dispatches response data with options to a callback, and releases callbacks.
 */
package jaltetix;

public interface RequestHandler extends HandlerBase {

  void release(TaskCallback callback);

  void dispatch(ResponseHeaders data, TaskOptions options, TaskCallback callback);
}
