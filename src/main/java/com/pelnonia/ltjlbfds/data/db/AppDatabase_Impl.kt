/*
 * Implements the Room database for the PasswordBook table: it builds the SQLite open helper,
 * creates and validates the schema, and hands out the DAO. Room calls createOpenHelper to get a
 * helper whose delegate creates the tables on first open and checks the stored table layout
 * against the expected one. On open, the delegate records the database and starts the invalidation
 * tracker before notifying the registered callbacks. The DAO is created on first request and then
 * reused. clearAllTables must run off the main thread; it empties the table inside a transaction
 * and then compacts the file.
 */
package com.pelnonia.ltjlbfds.data.db

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import com.garvevia.base.base.ViewActionFunction
import dao.PasswordBookDao

class AppDatabase_Impl : AppDatabase() {
    /**
     * Created on the first passwordBookDao call. Kotlin's default lazy mode is synchronized, so
     * concurrent first calls still get one shared instance.
     */
    private val _passwordBookDao: Lazy<PasswordBookDao> = lazy(ViewActionFunction(8, this) as () -> PasswordBookDao)

    override fun createInvalidationTracker(): InvalidationTracker {
        // Both maps stay empty, so the tracker watches only the PasswordBook table, with no shadow
        // or view tables.
        val shadowTablesMap = HashMap<String, String>(version)
        val viewTables = HashMap<String, MutableSet<String>>(version)
        return InvalidationTracker(this, shadowTablesMap, viewTables, "PasswordBook")
    }

    override fun clearAllTables() {
        // Throws when called on the main thread, because the delete, checkpoint and vacuum below
        // block on disk I/O.
        super.assertNotMainThread()
        val _db = super.openHelper.writableDatabase
        try {
            super.beginTransaction()
            _db.execSQL("DELETE FROM `PasswordBook`")
            super.setTransactionSuccessful()
        } finally {
            super.endTransaction()
            // The checkpoint runs after the transaction ends, so the deleted rows are flushed from
            // the write-ahead log into the main database file.
            _db.query("PRAGMA wal_checkpoint(FULL)").close()
            // SQLite refuses VACUUM inside a transaction, so it is skipped while an outer
            // transaction is still open.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM")
            }
        }
    }

    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        // Delegate version 1 matches the @Database version. The first hash string passed below
        // must equal the one createAllTables writes into room_master_table.
        val _openCallback = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(1) {
            override fun createAllTables(db: SupportSQLiteDatabase) {
                // id has no NOT NULL constraint, so inserting a null id lets AUTOINCREMENT assign
                // the next key.
                db.execSQL("CREATE TABLE IF NOT EXISTS `PasswordBook` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT NOT NULL, `account` TEXT NOT NULL, `password` TEXT NOT NULL)")
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                // This master row stores the identity hash that later opens compare against to
                // detect a changed schema.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1b8967ab7e4f1f52a4031149b8dcac40')")
            }

            override fun dropAllTables(db: SupportSQLiteDatabase) {
                db.execSQL("DROP TABLE IF EXISTS `PasswordBook`")
                // Registered callbacks hear of the destructive migration only after the table has
                // been dropped.
                val _callbacks = mCallbacks
                if (_callbacks != null) {
                    for (_callback in _callbacks) {
                        _callback.onDestructiveMigration(db)
                    }
                }
            }

            override fun onCreate(db: SupportSQLiteDatabase) {
                val _callbacks = mCallbacks
                if (_callbacks != null) {
                    for (_callback in _callbacks) {
                        _callback.onCreate(db)
                    }
                }
            }

            override fun onOpen(db: SupportSQLiteDatabase) {
                // Stores the open database before the invalidation tracker is set up on it and
                // before any onOpen callback runs.
                mDatabase = db
                internalInitInvalidationTracker(db)
                val _callbacks = mCallbacks
                if (_callbacks != null) {
                    for (_callback in _callbacks) {
                        _callback.onOpen(db)
                    }
                }
            }

            override fun onPreMigrate(db: SupportSQLiteDatabase) {
                dropFtsSyncTriggers(db)
            }

            override fun onPostMigrate(db: SupportSQLiteDatabase) {
            }

            override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
                val _columnsPasswordBook = HashMap<String, TableInfo.Column>(4)
                // The arguments are name, type, not-null flag and primary-key position. id is
                // nullable at key position 1, and each text column is not-null with position 0,
                // meaning outside the key.
                _columnsPasswordBook.put("id", TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsPasswordBook.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsPasswordBook.put("account", TableInfo.Column("account", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsPasswordBook.put("password", TableInfo.Column("password", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysPasswordBook = HashSet<TableInfo.ForeignKey>(0)
                val _indicesPasswordBook = HashSet<TableInfo.Index>(0)
                val _infoPasswordBook = TableInfo("PasswordBook", _columnsPasswordBook, _foreignKeysPasswordBook, _indicesPasswordBook)
                val _existingPasswordBook = TableInfo.read(db, "PasswordBook")
                // Any difference in columns, types, nullability, keys, foreign keys or indices
                // fails validation. The returned message shows both the expected and the found
                // layout.
                if (!_infoPasswordBook.equals(_existingPasswordBook)) {
                    return RoomOpenHelper.ValidationResult(false, "PasswordBook(com.pelnonia.ltjlbfds.data.db.entity.PasswordBook).\n" + " Expected:\n" + _infoPasswordBook + "\n" + " Found:\n" + _existingPasswordBook)
                }
                return RoomOpenHelper.ValidationResult(true, null)
            }
        }, "1b8967ab7e4f1f52a4031149b8dcac40", "b9594cef3424af8a941c1c54cf0e69ea")
        // The helper takes the context and file name from Room's configuration and routes
        // lifecycle events through the RoomOpenHelper built above.
        val _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build()
        return config.sqliteOpenHelperFactory.create(_sqliteConfig)
    }

    override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
        val _typeConvertersMap = HashMap<Class<*>, List<Class<*>>>()
        // The DAO needs no type converters, so it maps to an empty list.
        _typeConvertersMap.put(PasswordBookDao::class.java, emptyList())
        return _typeConvertersMap
    }

    override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
        // No auto-migration specs are required, and getAutoMigrations below likewise returns an
        // empty list.
        return HashSet()
    }

    override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
        val _autoMigrations = ArrayList<Migration>()
        return _autoMigrations
    }

    override fun passwordBookDao(): PasswordBookDao = _passwordBookDao.value

    companion object {
        const val version = 0
    }
}
