package com.dratevik.online.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A language pack: its version and its texts by key. Also the row of the local "language" table
 * (dao/CompleteUrlDao), where the texts are kept as JSON.
 */
@Entity(tableName = "language")
class CompleteUrlBean {
    @PrimaryKey
    var id: Long = 0
    var version: String? = null
    var data: HashMap<String, String>? = null

    /** The table's converter reads the texts back as a plain JSON map. */
    fun setData(data: Any?) {
        this.data = (data as? Map<*, *>)?.entries?.associateTo(HashMap()) { it.key.toString() to it.value.toString() }
    }
}
