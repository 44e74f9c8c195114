/*
 * Writes an InAppReview into the inAppReviews Firestore collection under a document named by its
 * uniqueId, and reports the outcome through the caller's success and failure listeners.
 */
package com.android.launcher3.inappreview

import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.firestore.FirebaseFirestore

object FireStoreHelper {
    private const val FIRESTORE_COLLECTION_PATH = "inAppReviews"

    fun submitReview(inAppReview: InAppReview, onSuccessListener: OnSuccessListener<Any>, onFailureListener: OnFailureListener, fireStoreDb: FirebaseFirestore) { //has to be non null
        // Calling set on an existing document id overwrites the earlier review.
        fireStoreDb.collection(FIRESTORE_COLLECTION_PATH)
            .document(inAppReview.uniqueId)
            .set(inAppReview)
            .addOnSuccessListener(onSuccessListener)
            .addOnFailureListener(onFailureListener)
    }


}
