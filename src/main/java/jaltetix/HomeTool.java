package jaltetix;

public enum HomeTool {

    /**
     * Each constant carries a lowercase string key returned by getValue(). Renaming a constant
     * leaves its key unchanged.
     */
    RADAR("radarhome"), FLASHLIGHT("flashlight"), HOROSCOPE("horoscope"), CLOCK_HOME("clockhome"),
    CALENDER("calendarhome"), NEWS("homepagenews"), QR("qrscanner"), DOC_SCANNER("docscanner"),
    BIBLE("biblehome"), NOTES("noteshome"), CALCULATOR("calculator"), VOICE_RECORDER("voicerecorder"),
    FINDMYPHONE("findmyphone"), BATTERYDOCTOR("batterydoctor"), STEPTRACKER("steptracker");


    private final String value;


    private HomeTool(String value) {

        this.value = value;
    }

    public final String getValue() {
        return value;
    }


    private static final kotlin.enums.EnumEntries<HomeTool> entries;

    static {
        // The entry list is built once from values() when the class initialises.
        entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
    }

    public static kotlin.enums.EnumEntries<HomeTool> getEntries() {
        return entries;
    }

    // HomeToolCompanion (the Kotlin companion) exists nowhere and no member of it is called:
    // public static final HomeToolCompanion Companion = new HomeToolCompanion();
}
