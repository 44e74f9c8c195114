/*
 * Declares a single accessor that returns an ApiKey value.
 */
package jaltetix;

public interface ApiKeyHolder {
    ApiKey getApiKey();
}
