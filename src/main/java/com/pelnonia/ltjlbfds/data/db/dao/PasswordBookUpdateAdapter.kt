/*
 * Binds a PasswordBook into an UPDATE OR ABORT statement that rewrites all four columns of the row
 * whose id matches. The id is bound twice, at parameter 1 for SET and at parameter 5 for WHERE. A
 * null id matches no row, because `id = NULL` is never true, and any constraint violation aborts
 * the statement.
 */
package com.pelnonia.ltjlbfds.data.db.dao

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import com.pelnonia.ltjlbfds.data.db.entity.PasswordBook

class PasswordBookUpdateAdapter(database: RoomDatabase) : EntityDeletionOrUpdateAdapter<PasswordBook>(database) {
    override fun createQuery(): String = "UPDATE OR ABORT `PasswordBook` SET `id` = ?,`name` = ?,`account` = ?,`password` = ? WHERE `id` = ?"

    override fun bind(statement: SupportSQLiteStatement, entity: PasswordBook) {
        val Id = entity.id
        if (Id == null) {
            statement.bindNull(1)
        } else {
            statement.bindLong(1, Id)
        }
        statement.bindString(2, entity.name)
        statement.bindString(3, entity.account)
        statement.bindString(4, entity.password)
        val Id_1 = entity.id
        if (Id_1 == null) {
            statement.bindNull(5)
        } else {
            statement.bindLong(5, Id_1)
        }
    }
}
