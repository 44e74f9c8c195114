// Stand-in for com.google.firebase:firebase-firestore (FirebaseFirestore, CollectionReference,
// DocumentReference), which no registry here serves. A document set() is stored for real as JSON
// (Gson) in files/firestore/<collection>/<document id>.json of the app, and the returned Task
// (play-services-tasks) completes with the outcome of the write.
package com.google.firebase.firestore

import ch.android.launcher.LawnchairApp
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.gson.Gson
import java.io.File

class FirebaseFirestore private constructor(val root: File) {
    fun collection(collectionPath: String) = CollectionReference(File(root, collectionPath))

    companion object {
        @JvmStatic
        fun getInstance() = FirebaseFirestore(File(LawnchairApp.instance.filesDir, "firestore"))
    }
}

class CollectionReference(val dir: File) {
    fun document(documentPath: String) = DocumentReference(File(dir, "$documentPath.json"))
}

class DocumentReference(val file: File) {
    fun set(data: Any): Task<Void> = try {
        file.parentFile?.mkdirs()
        file.writeText(Gson().toJson(data))
        Tasks.forResult(null)
    } catch (e: Exception) {
        Tasks.forException(e)
    }
}
