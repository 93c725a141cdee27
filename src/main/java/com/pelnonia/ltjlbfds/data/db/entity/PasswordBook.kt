package com.pelnonia.ltjlbfds.data.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One saved password. A null id lets AUTOINCREMENT assign the key on insert.
 */
@Entity
data class PasswordBook(
    @PrimaryKey(autoGenerate = true)
    val id: Long? = null,
    val name: String,
    val account: String,
    val password: String
)
