/*
 * Binds a PasswordBook into an INSERT OR REPLACE statement, placing id, name, account and password
 * at parameters 1 to 4 in column order. A null id binds NULL so AUTOINCREMENT assigns a key, while
 * an existing id replaces that row.
 */
package com.pelnonia.ltjlbfds.data.db.dao

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import com.pelnonia.ltjlbfds.data.db.entity.PasswordBook

class PasswordBookInsertionAdapter(database: RoomDatabase) : EntityInsertionAdapter<PasswordBook>(database) {
    override fun createQuery(): String = "INSERT OR REPLACE INTO `PasswordBook` (`id`,`name`,`account`,`password`) VALUES (?,?,?,?)"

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
    }
}
