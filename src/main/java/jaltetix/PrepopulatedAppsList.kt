package jaltetix

/** Well-known apps the home screen puts first (in this order) and the apps of the Google folder. */
object PrepopulatedAppsList {
    val popularPackages = listOf(
        "com.android.chrome", "com.google.android.youtube", "com.google.android.gm",
        "com.google.android.apps.maps", "com.whatsapp", "com.facebook.katana", "com.instagram.android",
        "com.spotify.music", "com.netflix.mediaclient", "com.android.vending",
    )
    val googlePackages = listOf(
        "com.google.android.googlequicksearchbox", "com.google.android.gm", "com.google.android.apps.maps",
        "com.google.android.youtube", "com.google.android.apps.photos", "com.google.android.apps.docs",
    )
}
