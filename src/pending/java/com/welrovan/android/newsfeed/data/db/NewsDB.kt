/*
 * Declares the Room database over four entity tables at schema version 5 with schema export on,
 * and exposes DAOs for stories, feeds and story configs.
 */
package com.welrovan.android.newsfeed.data.db

import androidx.room.Database
import androidx.room.RoomDatabase

import jaltetix.Feed
import jaltetix.FeedDao
import jaltetix.Story
import jaltetix.StoryConfig
import jaltetix.StoryConfigDao
import jaltetix.StoryConfigEntry
import jaltetix.StoryDao

@Database(
    entities = [
        Story::class,
        Feed::class,
        StoryConfig::class,
        StoryConfigEntry::class
    ],
    version = 5,
    exportSchema = true
)
/**
 * Room generates the concrete subclass, and any change to the entity tables needs a new version
 * number.
 */
abstract class NewsDB : RoomDatabase() {
    abstract fun getStoryDao(): StoryDao
    abstract fun getFeedDao(): FeedDao
    abstract fun getStoryConfigDao(): StoryConfigDao
}
