/*
 * ASCII markers that identify image formats, each encoded once as UTF-8 bytes when the class
 * loads.
 */
package jaltetix;

public abstract class ImageHeaders {
    public static final ByteSequence gif87a;
    public static final ByteSequence gif89a;
    public static final ByteSequence hevc;
    public static final ByteSequence hevx;
    public static final ByteSequence msf1;
    public static final ByteSequence riff;
    public static final ByteSequence webp;
    public static final ByteSequence vp8x;
    public static final ByteSequence ftyp;

    static {
        ByteSequence empty = ByteSequence.EMPTY;
        // The two GIF header versions come first, then the RIFF, WEBP and VP8X tags of a WebP
        // container, then the ftyp box type and the brand codes used by HEIF files.
        gif87a = ByteStrings.encodeUtf8("GIF87a");
        gif89a = ByteStrings.encodeUtf8("GIF89a");
        riff = ByteStrings.encodeUtf8("RIFF");
        webp = ByteStrings.encodeUtf8("WEBP");
        vp8x = ByteStrings.encodeUtf8("VP8X");
        ftyp = ByteStrings.encodeUtf8("ftyp");
        msf1 = ByteStrings.encodeUtf8("msf1");
        hevc = ByteStrings.encodeUtf8("hevc");
        hevx = ByteStrings.encodeUtf8("hevx");
    }
}
