package com.welrovan.android.radarhome.data.models

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Keep
@Entity
data class SavedLocations(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,                     // Unique identifier
    @ColumnInfo(collate = ColumnInfo.NOCASE)
    val key: String,
    val latitude: Double,
    val longitude: Double,
    val address: String,
)
