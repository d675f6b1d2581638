/*
 * Declares the Room database that holds CompleteUrlBean rows in the language table, using
 * Converters for the data field, and hands out one shared instance built on first use.
 */
package com.dratevik.online.dao;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import com.dratevik.online.entity.CompleteUrlBean;

@Database(entities = CompleteUrlBean.class, version = 1, exportSchema = false)
@TypeConverters(Converters.class)
public abstract class AppDatabase extends RoomDatabase {

    /**
     * volatile so that a thread reading it outside the lock sees a fully built instance.
     */
    public static volatile AppDatabase instance;

    public abstract CompleteUrlDao getCompleteUrlDao();

    public static synchronized AppDatabase getInstance(Context context) {
        if (instance == null) {
            synchronized (AppDatabase.class) {
                if (instance == null) {
                    // The application context is used so the singleton never holds on to an
                    // activity; the file is named language.db.
                    instance = Room.databaseBuilder(context.getApplicationContext(),
                            AppDatabase.class, "language.db")
                            .build();
                }
            }
        }
        return instance;
    }
}
