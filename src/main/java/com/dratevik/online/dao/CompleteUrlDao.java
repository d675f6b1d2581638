/*
 * Declares the Room operations on the language table: insert, batch update, delete by entity, and
 * single-row reads of the whole table or by version.
 */
package com.dratevik.online.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.dratevik.online.entity.CompleteUrlBean;

@Dao
public interface CompleteUrlDao {

    @Insert
    void insert(CompleteUrlBean completeUrlBean);

    @Update
    void update(CompleteUrlBean... completeUrlBeans);

    @Delete
    void delete(CompleteUrlBean completeUrlBean);

    /**
     * Yields one row, or null when the table is empty; with several rows, whichever row SQLite
     * returns first is used.
     */
    @Query("SELECT * FROM language")
    CompleteUrlBean getData();

    @Query("SELECT * FROM language WHERE version IN (:version)")
    CompleteUrlBean getDataByVersion(int version);
}
