/*
 * Binds a PasswordBook's id into a delete-by-id statement so Room can remove the matching row. A
 * null id binds NULL, and because `id = NULL` is never true in SQL, no row is deleted.
 */
package com.pelnonia.ltjlbfds.data.db.dao

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import com.pelnonia.ltjlbfds.data.db.entity.PasswordBook

class PasswordBookDeletionAdapter(database: RoomDatabase) : EntityDeletionOrUpdateAdapter<PasswordBook>(database) {
    override fun createQuery(): String = "DELETE FROM `PasswordBook` WHERE `id` = ?"

    override fun bind(statement: SupportSQLiteStatement, entity: PasswordBook) {
        val Id = entity.id
        if (Id == null) {
            statement.bindNull(1)
        } else {
            statement.bindLong(1, Id)
        }
    }
}
