/*
 * NewsTab subtype marked Serializable. Its constructor passes the name and request on with null
 * and ignores the int argument.
 */
package jaltetix;

import com.welrovan.android.radarhome.domain.models.NewsRequest;
import com.welrovan.android.radarhome.domain.models.NewsTab;

import java.io.Serializable;

public final class SerializableNewsTab extends NewsTab implements Serializable {
    public SerializableNewsTab(String name, NewsRequest newsRequest, int i) {
        super(name, newsRequest, null);
    }
}
