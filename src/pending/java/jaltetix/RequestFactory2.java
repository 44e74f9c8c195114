/*
 * Creates a RequestHandler from the data to load, its options and the loader.
 */
package jaltetix;

public interface RequestFactory2 {
    RequestHandler create(Object data, RequestOptions options, RequestLoader loader);
}
