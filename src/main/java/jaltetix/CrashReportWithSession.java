/*
 * Immutable value holding a report, the session id it belongs to and the file it is stored in. The
 * constructor rejects a null session id or file, while equality, hashing and text output all use
 * all three fields.
 */
package jaltetix;

import java.io.File;

public final class CrashReportWithSession {
    public final ReportData report;
    public final String sessionId;
    public final File reportFile;

    public CrashReportWithSession(final ReportData report, final String sessionId, final File reportFile) {
        this.report = report;
        // A null session id or file fails at construction, so equals and hashCode can dereference
        // these fields freely.
        if (sessionId == null) {
            throw new NullPointerException("Null sessionId");
        }
        this.sessionId = sessionId;
        if (reportFile == null) {
            throw new NullPointerException("Null reportFile");
        }
        this.reportFile = reportFile;
    }

    @Override
    public boolean equals(final Object o) {
        // Two instances are equal only when report, session id and file are each equal.
        return o == this || (o instanceof CrashReportWithSession && this.report.equals(((CrashReportWithSession)o).report) && this.sessionId.equals(((CrashReportWithSession)o).sessionId) && this.reportFile.equals(((CrashReportWithSession)o).reportFile));
    }

    @Override
    public int hashCode() {
        // Mixes the three field hashes by XOR with 1000003 and multiplies by it between steps, so
        // field order affects the result.
        return ((1000003 ^ this.report.hashCode()) * 1000003 ^ this.sessionId.hashCode()) * 1000003 ^ this.reportFile.hashCode();
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("CrashlyticsReportWithSessionId{report=");
        sb.append(this.report);
        sb.append(", sessionId=");
        sb.append(this.sessionId);
        sb.append(", reportFile=");
        sb.append(this.reportFile);
        sb.append("}");
        return sb.toString();
    }
}
