// Stand-in for SystemUI-shared's ThumbnailData (built with the system image, served by no registry):
// a task's screenshot; nothing here reads its contents.
package com.android.systemui.shared.recents.model;

public class ThumbnailData {
}
