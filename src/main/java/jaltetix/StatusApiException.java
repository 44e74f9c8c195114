/*
 * ApiException built from a Play services Status; logStatusCode reads the status code and discards
 * it.
 */
package jaltetix;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

public final class StatusApiException extends ApiException {

	public StatusApiException(Status status) {
		super(status);
	}

	public final void logStatusCode() {
		super.getStatusCode();
	}
}
