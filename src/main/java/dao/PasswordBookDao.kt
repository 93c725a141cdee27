/*
 * Declares the password book queries that Room generates code for; FileDao here implements them.
 */
package dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.pelnonia.ltjlbfds.data.db.entity.PasswordBook
import kotlinx.coroutines.flow.Flow

@Dao
interface PasswordBookDao {
    /**
     * A row with the same primary key is replaced instead of the insert failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(passwordBook: PasswordBook)

    /**
     * Finds the row by the entity's primary key.
     */
    @Update
    suspend fun update(passwordBook: PasswordBook)

    @Delete
    suspend fun delete(passwordBook: PasswordBook)

    /**
     * Emits the rows again after every change to the table.
     */
    @Query("SELECT * FROM PasswordBook")
    fun getAll(): Flow<List<PasswordBook>>
}
