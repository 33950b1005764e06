/*
 * Describes the cache table as SQL text, column names and accessors, together with the statements
 * that write it and the mapper that reads it. Writes use the compiled Insert_cache and
 * Update_cache statements bound by position, or Factory methods that return a SqlDelightStatement
 * with its argument array. Reads run select_all and turn each row into a model through Mapper,
 * which passes the five column values to the Factory's Creator. Marshal gathers the same columns
 * into ContentValues.
 */
package cc.valtetix.app.data.model;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.squareup.sqldelight.RowMapper;
import com.squareup.sqldelight.SqlDelightCompiledStatement;
import com.squareup.sqldelight.SqlDelightStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public interface CacheModel {
    /**
     * Column order matters because Mapper reads SELECT * rows by position, so id, method_name,
     * group_id, key and text must stay at indexes 0 to 4. group_id and key are the only nullable
     * columns.
     */
    String CREATE_TABLE = "CREATE TABLE cache (\n  id TEXT NOT NULL PRIMARY KEY,\n  method_name TEXT NOT NULL,\n  group_id TEXT,\n  key TEXT,\n  text TEXT NOT NULL\n)";
    String GROUP_ID = "group_id";
    String ID = "id";
    String KEY = "key";
    String METHOD_NAME = "method_name";
    String TABLE_NAME = "cache";
    String TEXT = "text";

    String group_id();

    String id();

    String key();

    String method_name();

    String text();

    final class Update_cache extends SqlDelightCompiledStatement.Update {
        public Update_cache(SQLiteDatabase database) {
            super("cache", database.compileStatement("UPDATE cache\nSET text = ?\nWHERE id = ?"));
        }

        /**
         * Placeholders are 1-based: text fills the SET value and id the WHERE match. Swapping the
         * arguments would write the id as text and match rows on the text.
         */
        public void bind(String text, String id) {
            program.bindString(1, text);
            program.bindString(2, id);
        }
    }

    final class Insert_cache extends SqlDelightCompiledStatement.Insert {
        public Insert_cache(SQLiteDatabase database) {
            super("cache",
                    database.compileStatement("INSERT INTO cache(id, method_name,group_id, key, text)\nVALUES (?, ?, ?, ?,?)"));
        }

        public void bind(String id, String method_name, String group_id, String key, String text) {
            program.bindString(1, id);
            program.bindString(2, method_name);
            // group_id and key map to nullable columns, so a null value is bound with bindNull.
            // id, method_name and text are always bound as strings, matching their NOT NULL
            // columns.
            if (group_id == null) {
                program.bindNull(3);
            } else {
                program.bindString(3, group_id);
            }
            if (key == null) {
                program.bindNull(4);
            } else {
                program.bindString(4, key);
            }
            program.bindString(5, text);
        }
    }

    /**
     * Holds the Creator used to build model objects and produces statements and mappers for the
     * cache table. Every Mapper it creates shares this same Factory.
     */
    final class Factory<T extends CacheModel> {
        public final Creator<T> creator;

        public Factory(Creator<T> creator) {
            this.creator = creator;
        }

        @Deprecated
        public SqlDelightStatement insert_cache(String id, String method_name, String group_id, String key, String text) {
            List<String> args = new ArrayList<>();
            // currentIndex counts only the arguments actually added to args, which keeps
            // placeholder numbers in step with the array. For example, with group_id null and key
            // "k", the values clause becomes (?1, ?2, null, ?3,?4) and args holds id, method_name,
            // "k", text.
            int currentIndex = 1;
            StringBuilder query = new StringBuilder();
            query.append("INSERT INTO cache(id, method_name,group_id, key, text)\nVALUES (");
            query.append('?').append(currentIndex++);
            args.add(id);
            query.append(", ");
            query.append('?').append(currentIndex++);
            args.add(method_name);
            query.append(", ");
            // null columns are written inline instead of as bound arguments
            if (group_id == null) {
                query.append("null");
            } else {
                query.append('?').append(currentIndex++);
                args.add(group_id);
            }
            query.append(", ");
            if (key == null) {
                query.append("null");
            } else {
                query.append('?').append(currentIndex++);
                args.add(key);
            }
            query.append(",");
            query.append('?').append(currentIndex++);
            args.add(text);
            query.append(")");
            return new SqlDelightStatement(query.toString(), args.toArray(new String[args.size()]),
                    Collections.singleton("cache"));
        }

        /**
         * With no model, the Marshal starts with empty ContentValues, to be filled through its
         * chained setters.
         */
        @Deprecated
        public Marshal marshal() {
            return new Marshal(null);
        }

        @Deprecated
        public Marshal marshal(CacheModel model) {
            return new Marshal(model);
        }

        /**
         * Selects every column in table order, which Mapper's positional reads depend on. It binds
         * no arguments.
         */
        public SqlDelightStatement select_all() {
            return new SqlDelightStatement("SELECT *\nFROM cache", new String[0], Collections.singleton("cache"));
        }

        public Mapper<T> select_allMapper() {
            return new Mapper<>(this);
        }

        /**
         * Unlike insert_cache, both placeholders are fixed as ?1 and ?2 because both values are
         * always added to args.
         */
        @Deprecated
        public SqlDelightStatement update_cache(String text, String id) {
            List<String> args = new ArrayList<>();
            StringBuilder query = new StringBuilder();
            query.append("UPDATE cache\nSET text = ");
            query.append('?').append(1);
            args.add(text);
            query.append("\nWHERE id = ");
            query.append('?').append(2);
            args.add(id);
            return new SqlDelightStatement(query.toString(), args.toArray(new String[args.size()]),
                    Collections.singleton("cache"));
        }
    }

    /**
     * Collects column values into one ContentValues. Each setter writes its column and returns
     * this for chaining, and setting a column twice keeps the last value.
     */
    final class Marshal {
        protected final ContentValues contentValues = new ContentValues();

        /**
         * Given a model, copies all five columns, writing a null group_id or key as an explicit
         * null entry.
         */
        Marshal(CacheModel model) {
            if (model != null) {
                id(model.id());
                method_name(model.method_name());
                group_id(model.group_id());
                key(model.key());
                text(model.text());
            }
        }

        /**
         * Returns the live instance, not a copy, so later setter calls still change what the
         * caller holds.
         */
        public ContentValues asContentValues() {
            return contentValues;
        }

        public Marshal group_id(String group_id) {
            contentValues.put("group_id", group_id);
            return this;
        }

        public Marshal id(String id) {
            contentValues.put("id", id);
            return this;
        }

        public Marshal key(String key) {
            contentValues.put("key", key);
            return this;
        }

        public Marshal method_name(String method_name) {
            contentValues.put("method_name", method_name);
            return this;
        }

        public Marshal text(String text) {
            contentValues.put("text", text);
            return this;
        }
    }

    final class Mapper<T extends CacheModel> implements RowMapper<T> {
        private final Factory<T> cacheModelFactory;

        public Mapper(Factory<T> cacheModelFactory) {
            this.cacheModelFactory = cacheModelFactory;
        }

        /**
         * Reads columns by index in CREATE_TABLE order. Indexes 2 and 3 are checked with isNull so
         * SQL NULL group_id and key come back as null, while the other columns are read directly.
         */
        @Override
        public T map(Cursor cursor) {
            return cacheModelFactory.creator.create(cursor.getString(0), cursor.getString(1),
                    cursor.isNull(2) ? null : cursor.getString(2), !cursor.isNull(3) ? cursor.getString(3) : null,
                    cursor.getString(4));
        }
    }

    interface Creator<T extends CacheModel> {
        T create(String id, String method_name, String group_id, String key, String text);
    }
}
