package jaltetix;

/**
 * A queued analytics event row of table AnalyticsEventEntity: its row id and the pixel to send.
 */
public final class AnalyticsEventEntity {
    public long id;
    public String pixel;
}
