/*
 * Continuation for migrateWallpaperShortcut: on resume it stores the result, sets the top bit of
 * labelBits, and calls that method again with this object.
 */
package jaltetix;

public final class WallpaperMigrationContinuation extends ContinuationImpl {
    public WallpaperMigration cachedOwner;
    public Object result;
    public final WallpaperMigration owner;
    public int labelBits;

    public WallpaperMigrationContinuation(WallpaperMigration wallUnpackCompat, Continuation completion) {
        super(completion);
        this.owner = wallUnpackCompat;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return WallpaperMigration.migrateWallpaperShortcut(this.owner, null, this);
    }
}
