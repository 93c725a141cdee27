/*
 * Implements the password book DAO over one RoomDatabase. Insert, update and delete each pass the
 * entity to one of three write adapters inside a transaction. getAll wraps a query on the
 * PasswordBook table in a Flow that reruns whenever Room marks that table changed, so writes made
 * here that change rows lead getAll to emit a new list.
 */
package dao

import android.database.Cursor
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import com.pelnonia.ltjlbfds.data.db.dao.PasswordBookDeletionAdapter
import com.pelnonia.ltjlbfds.data.db.dao.PasswordBookInsertionAdapter
import com.pelnonia.ltjlbfds.data.db.dao.PasswordBookUpdateAdapter
import com.pelnonia.ltjlbfds.data.db.entity.PasswordBook
import kotlinx.coroutines.flow.Flow
import java.util.concurrent.Callable

/**
 * Room's implementation of PasswordBookDao. Writes run in a transaction on Room's dispatcher.
 */
class FileDao(private val __db: RoomDatabase) : PasswordBookDao {
    private val __insertionAdapterOfPasswordBook = PasswordBookInsertionAdapter(__db)
    private val __updateAdapterOfPasswordBook = PasswordBookUpdateAdapter(__db)
    private val __deletionAdapterOfPasswordBook = PasswordBookDeletionAdapter(__db)

    override suspend fun insert(passwordBook: PasswordBook) {
        // true tells Room this call is a transaction, so it runs on Room's transaction executor.
        CoroutinesRoom.execute(__db, true, Callable {
            __db.beginTransaction()
            try {
                __insertionAdapterOfPasswordBook.insert(passwordBook)
                // Only reaching this line commits; if the adapter throws, endTransaction rolls
                // back and the exception reaches the suspending caller.
                __db.setTransactionSuccessful()
            } finally {
                __db.endTransaction()
            }
        })
    }

    override suspend fun update(passwordBook: PasswordBook) {
        CoroutinesRoom.execute(__db, true, Callable {
            __db.beginTransaction()
            try {
                __updateAdapterOfPasswordBook.handle(passwordBook)
                __db.setTransactionSuccessful()
            } finally {
                __db.endTransaction()
            }
        })
    }

    override suspend fun delete(passwordBook: PasswordBook) {
        CoroutinesRoom.execute(__db, true, Callable {
            __db.beginTransaction()
            try {
                __deletionAdapterOfPasswordBook.handle(passwordBook)
                __db.setTransactionSuccessful()
            } finally {
                __db.endTransaction()
            }
        })
    }

    override fun getAll(): Flow<List<PasswordBook>> {
        // Zero bind arguments. The statement is acquired once per getAll call, reused by every
        // rerun, and released in finalize.
        val _statement = RoomSQLiteQuery.acquire("SELECT * FROM PasswordBook", 0)
        // false means the read is not a transaction; Room watches the tables in the array to
        // decide when to rerun call.
        return CoroutinesRoom.createFlow(__db, false, arrayOf("PasswordBook"), object : Callable<List<PasswordBook>> {
            override fun call(): List<PasswordBook> {
                val _cursor: Cursor = query(__db, _statement, false, null)
                try {
                    val _cursorIndexOfId = getColumnIndexOrThrow(_cursor, "id")
                    val _cursorIndexOfName = getColumnIndexOrThrow(_cursor, "name")
                    val _cursorIndexOfAccount = getColumnIndexOrThrow(_cursor, "account")
                    val _cursorIndexOfPassword = getColumnIndexOrThrow(_cursor, "password")
                    val _result = ArrayList<PasswordBook>(_cursor.count)
                    while (_cursor.moveToNext()) {
                        // A NULL id column becomes a null id on the entity; the other columns are
                        // read with getString as they are.
                        val _tmpId = if (_cursor.isNull(_cursorIndexOfId)) null else _cursor.getLong(_cursorIndexOfId)
                        _result.add(
                            PasswordBook(
                                _tmpId,
                                _cursor.getString(_cursorIndexOfName),
                                _cursor.getString(_cursorIndexOfAccount),
                                _cursor.getString(_cursorIndexOfPassword)
                            )
                        )
                    }
                    return _result
                } finally {
                    // Closed even when a column is missing or mapping throws.
                    _cursor.close()
                }
            }

            // Returns the statement to Room's pool once the callable is garbage collected.
            protected fun finalize() {
                _statement.release()
            }
        })
    }
}
