/*
 * Keeps one LogDatabase per process, built on the first getInstance call from the application
 * context and held in a volatile field; when build runs, Room locates the LogDatabase_Impl class
 * by its name.
 */
package com.dratevik.online.dao;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.dratevik.online.entity.LogBean;

/**
 * The action-log database (one table, action_log), kept apart from the language database.
 */
@Database(entities = LogBean.class, version = 1, exportSchema = false)
public abstract class LogDatabase extends RoomDatabase {

    public static volatile LogDatabase instance;

    public abstract LogDao logDao();

    /**
     * Synchronized, so two first calls made at the same time build only one database.
     */
    public static synchronized LogDatabase getInstance(Context context) {
        if (instance == null) {
            instance = Room.databaseBuilder(context.getApplicationContext(), LogDatabase.class, "action_log.db")
                    .build();
        }
        return instance;
    }
}
