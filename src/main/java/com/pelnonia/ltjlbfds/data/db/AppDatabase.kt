/*
 * Declares the Room database holding only the PasswordBook entity at schema version 1, and exposes
 * its DAO through an abstract accessor.
 */
package com.pelnonia.ltjlbfds.data.db

import androidx.room.Database
import androidx.room.RoomDatabase
import com.pelnonia.ltjlbfds.data.db.entity.PasswordBook
import dao.PasswordBookDao

@Database(entities = [PasswordBook::class], version = 1, exportSchema = true)
abstract class AppDatabase: RoomDatabase() {

    abstract fun passwordBookDao(): PasswordBookDao
}
