/*
 * Cache key contract: feed the key's bytes into a digest, and define value equality and hashing.
 */
package jaltetix;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public interface CacheKey4 {

    Charset CHARSET = Charset.forName("UTF-8");

    void updateDigest(MessageDigest md);


    @Override
    boolean equals(Object o);


    @Override
    int hashCode();


}
