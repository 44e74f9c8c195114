package jaltetix;

/**
 * A queued analytics event row of table AnalyticsEventEntity: its row id (0 for a new row) and the
 * pixel to send.
 */
public final class AnalyticsEventEntity {
    public final long id;
    public final String pixel;

    public AnalyticsEventEntity(long id, String pixel) {
        this.id = id;
        this.pixel = pixel;
    }
}
