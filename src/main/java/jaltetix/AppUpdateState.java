/*
 * Immutable Play Core InstallState whose five public final fields, set once in the constructor,
 * back the five accessor overrides. equals takes any InstallState and compares through its
 * accessors, so an instance can equal another implementation returning the same values. hashCode
 * and toString combine the same five values in the same order.
 */
package jaltetix;

import com.google.android.play.core.install.InstallState;

public final class AppUpdateState extends InstallState {
    public final long bytesDownloaded;
    public final int installErrorCode;
    public final int installStatus;
    public final String packageName;
    public final long totalBytesToDownload;

    public AppUpdateState(int installStatus, long bytesDownloaded, long totalBytesToDownload, int installErrorCode, String packageName) {
        this.installStatus = installStatus;
        this.bytesDownloaded = bytesDownloaded;
        this.totalBytesToDownload = totalBytesToDownload;
        this.installErrorCode = installErrorCode;
        // packageName is checked after the other fields are set, and null throws
        // NullPointerException. So a built instance always has a non-null packageName, which
        // equals and hashCode dereference without checks.
        if (packageName != null) {
            this.packageName = packageName;
            return;
        }
        throw new NullPointerException("Null packageName");
    }

    @Override // com.google.android.play.core.install.InstallState
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof InstallState) {
            InstallState installState = (InstallState) obj;
            // Any mismatch among the five values, including a null packageName() from the other
            // object, ends in false.
            if (this.installStatus == installState.installStatus()) {
                if (this.bytesDownloaded == installState.bytesDownloaded() && this.totalBytesToDownload == installState.totalBytesToDownload() && this.installErrorCode == installState.installErrorCode() && this.packageName.equals(installState.packageName())) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    @Override // com.google.android.play.core.install.InstallState
    public final int hashCode() {
        // Each step XORs in one value and multiplies by 1000003, with int overflow. For
        // installStatus 0 the first step is 1000003 * 1000003, which wraps to -721379959.
        int hash = (this.installStatus ^ 1000003) * 1000003;
        long downloaded = this.bytesDownloaded;
        long total = this.totalBytesToDownload;
        // Each long is folded to an int by XORing its high and low 32-bit halves, so 4294967301
        // (2^32 + 5) becomes 1 ^ 5 = 4. The second fold lists its operands in the other order,
        // which gives the same result.
        int combined = (((hash ^ ((int) (downloaded ^ (downloaded >>> 32)))) * 1000003) ^ ((int) ((total >>> 32) ^ total))) * 1000003;
        return this.packageName.hashCode() ^ ((this.installErrorCode ^ combined) * 1000003);
    }

    @Override // com.google.android.play.core.install.InstallState
    public final String toString() {
        int status = this.installStatus;
        long downloaded = this.bytesDownloaded;
        long total = this.totalBytesToDownload;
        int errorCode = this.installErrorCode;
        String name = this.packageName;
        // Produces, for example, InstallState{installStatus=2, bytesDownloaded=10,
        // totalBytesToDownload=100, installErrorCode=0, packageName=x}.
        StringBuilder sb = new StringBuilder("InstallState{installStatus=");
        sb.append(status);
        sb.append(", bytesDownloaded=");
        sb.append(downloaded);
        sb.append(", totalBytesToDownload=");
        sb.append(total);
        sb.append(", installErrorCode=");
        sb.append(errorCode);
        sb.append(", packageName=");
        sb.append(name);
        sb.append("}");
        return sb.toString();
    }

    @Override
    public final long bytesDownloaded() {
        return this.bytesDownloaded;
    }

    @Override
    public final int installErrorCode() {
        return this.installErrorCode;
    }

    @Override
    public final int installStatus() {
        return this.installStatus;
    }

    @Override
    public final String packageName() {
        return this.packageName;
    }

    @Override
    public final long totalBytesToDownload() {
        return this.totalBytesToDownload;
    }
}
