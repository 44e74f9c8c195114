/*
 * Turns a request into a response through one transform call.
 */
package jaltetix;

public interface ResponseTransformer {
    Response2 transform(Request2 chain);
}
