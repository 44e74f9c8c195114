// Stand-in for SystemUI-shared's recents Task (com.android.systemui.shared.recents.model, built with
// the system image, served by no registry): a recent task, its key and its thumbnail.
package com.android.systemui.shared.recents.model;

public class Task {
    public final TaskKey key;
    public ThumbnailData thumbnail;

    public Task(TaskKey key) {
        this.key = key;
    }

    public static class TaskKey {
        public final int id;

        public TaskKey(int id) {
            this.id = id;
        }
    }
}
