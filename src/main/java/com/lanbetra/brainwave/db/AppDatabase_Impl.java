/*
 * Implements the app's Room database. createOpenHelper builds the open callback: on a new file it
 * creates the ten tables, on an upgrade Room runs the migrations and then compares every table
 * with its entity, on a destructive fallback it drops and recreates them, and on every open it
 * enables foreign keys and starts change tracking. createInvalidationTracker names the same ten
 * tables so observable queries hear about writes, and clearAllTables empties them in one
 * transaction. Each DAO getter builds its implementation on first call under a lock on this object
 * and then returns that one instance.
 */
package com.lanbetra.brainwave.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The database of {@link AppDatabase} at version 13: creates and checks the ten tables, hands out
 * one instance of each DAO and supplies the 11 to 12 and 12 to 13 auto migrations.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Volatile, so a thread that sees a non-null value in a getter's unlocked check also sees the
  // DAO fully constructed; each of these seven fields stays null until its getter first runs and
  // is never set back to null.
  private volatile ProductDetailDao _productDetailDao;

  private volatile OrderDao _orderDao;

  private volatile SearchHistoryDao _searchHistoryDao;

  // Filled by download(), the one getter not named after its DAO type.
  private volatile DownloadDao _downloadDao;

  private volatile UserCollectionDao _userCollectionDao;

  private volatile PlaylistDao _playlistDao;

  private volatile RecentlyPlayedDao _recentlyPlayedDao;

  // Room calls this while initialising the database; the returned helper does not touch the file
  // until a database is first requested, and the callback then chooses between create, migrate and
  // validate.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The identity hash is stored in room_master_table. Opening a version 13 file written with
    // another hash makes Room refuse it, so the value must not change while the schema stays.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(13) {
      // Runs on a new file and again after dropAllTables in a destructive migration; IF NOT EXISTS
      // makes each statement a no-op for a table already present. Referenced tables appear before
      // the tables pointing at them: product_sub_cat before product, playlist before
      // play_list_course_name.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // id is a caller-supplied primary key with no AUTOINCREMENT, so a row keeps the id it is
        // inserted with and a second row with the same id conflicts. Every column is NOT NULL;
        // price is REAL here though product.price is TEXT, and onValidateSchema expects exactly
        // these affinities.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `product_sub_cat` (`id` INTEGER NOT NULL, `isSelectBn` INTEGER NOT NULL, `cat_identifier` TEXT NOT NULL, `created_at` TEXT NOT NULL, `ctype` TEXT NOT NULL, `detail` TEXT NOT NULL, `englishname` TEXT NOT NULL, `free` INTEGER NOT NULL, `hasbn` INTEGER NOT NULL, `ifbest` INTEGER NOT NULL, `image` TEXT NOT NULL, `img` TEXT NOT NULL, `ios_packagediscountprice` TEXT NOT NULL, `ios_packagediscountprice_bn` TEXT NOT NULL, `ios_packageprice` TEXT NOT NULL, `ios_packageprice_bn` TEXT NOT NULL, `ios_price` TEXT NOT NULL, `ipad_image` TEXT NOT NULL, `is_brainwaves` INTEGER NOT NULL, `is_login` TEXT NOT NULL, `isnew` INTEGER NOT NULL, `keyword` TEXT NOT NULL, `manual` TEXT NOT NULL, `name` TEXT NOT NULL, `new_product` INTEGER NOT NULL, `num` INTEGER NOT NULL, `packagebrainstate` TEXT NOT NULL, `packagedescription` TEXT NOT NULL, `packagediscountprice` TEXT NOT NULL, `packagediscountprice_bn` TEXT NOT NULL, `packagename` TEXT NOT NULL, `packagename_en` TEXT NOT NULL, `packageprice` TEXT NOT NULL, `packageprice_bn` TEXT NOT NULL, `pid` INTEGER NOT NULL, `price` REAL NOT NULL, `related_products` TEXT NOT NULL, `tag_color` TEXT NOT NULL, `tag_type` TEXT NOT NULL, `teacher` TEXT NOT NULL, `teacher_id` INTEGER NOT NULL, `title` TEXT NOT NULL, `unit` TEXT NOT NULL, `updated_at` TEXT NOT NULL, `version_subcat_img` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // cat_id is the only nullable column, and a NULL cat_id is not checked against
        // product_sub_cat. With foreign keys on, deleting a product_sub_cat row deletes every
        // product whose cat_id equals its id, while ON UPDATE NO ACTION leaves children as they
        // are, so changing a referenced id fails the constraint check.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `product` (`id` INTEGER NOT NULL, `isSelectBn` INTEGER NOT NULL, `brainstate` TEXT NOT NULL, `cat_id` INTEGER, `created_at` TEXT NOT NULL, `description` TEXT NOT NULL, `discountprice` TEXT NOT NULL, `discountprice_bn` TEXT NOT NULL, `englishname` TEXT NOT NULL, `ios_discountprice` TEXT NOT NULL, `ios_discountprice_bn` TEXT NOT NULL, `ios_price` TEXT NOT NULL, `ios_price_bn` TEXT NOT NULL, `length` TEXT NOT NULL, `name` TEXT NOT NULL, `price` TEXT NOT NULL, `price_bn` TEXT NOT NULL, `product_identifier` TEXT NOT NULL, `related_products` TEXT NOT NULL, `tips` TEXT NOT NULL, `updated_at` TEXT NOT NULL, `currentProductIsBn` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`cat_id`) REFERENCES `product_sub_cat`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Lets SQLite find a category's products without scanning product, which each cascading
        // delete from product_sub_cat relies on; validation expects the index under exactly this
        // name.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_product_cat_id` ON `product` (`cat_id`)");
        // order is an SQL keyword, hence the backticks around the name wherever it appears in SQL
        // here. AUTOINCREMENT means SQLite never hands out an id again, even after the row with
        // the highest id is deleted; productId, buyTypeChina and payId are the only nullable
        // columns.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `order` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_id` INTEGER NOT NULL, `price` REAL NOT NULL, `orderId` TEXT NOT NULL, `describe` TEXT NOT NULL, `buyType` INTEGER NOT NULL, `isBnSession` INTEGER NOT NULL, `englishName` TEXT NOT NULL, `googlePayId` TEXT NOT NULL, `isUploadSuccess` INTEGER NOT NULL, `googleOrderToken` TEXT NOT NULL, `payTime` INTEGER NOT NULL, `expiresTime` INTEGER NOT NULL, `isGoogleService` INTEGER NOT NULL, `productId` TEXT, `buyTypeChina` TEXT, `payId` TEXT)");
        // As in product_sub_cat, id is supplied by the caller; end_time is the only column allowed
        // to be NULL, while start_time is required.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `custom_package` (`id` INTEGER NOT NULL, `package_name` TEXT NOT NULL, `title` TEXT NOT NULL, `title_desc` TEXT NOT NULL, `image` TEXT NOT NULL, `bg_image` TEXT NOT NULL, `ipad_bg_image` TEXT NOT NULL, `brainwaves_ids` TEXT NOT NULL, `price` REAL NOT NULL, `new_price` REAL NOT NULL, `discount_price` REAL NOT NULL, `unit` TEXT NOT NULL, `google_pay_id` TEXT NOT NULL, `inapp_id` TEXT NOT NULL, `start_time` TEXT NOT NULL, `end_time` TEXT, PRIMARY KEY(`id`))");
        // Rows get increasing ids from SQLite; nothing makes keyword unique, so the same term can
        // be stored more than once.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `search_history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `keyword` TEXT NOT NULL)");
        // Only id is unique, so several rows may share a songId for the same userId; songId is
        // TEXT, so a query matching it compares strings.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `download` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `songCover` TEXT NOT NULL, `brainstate` TEXT NOT NULL, `description` TEXT NOT NULL, `category` TEXT NOT NULL, `songUrl` TEXT NOT NULL, `songId` TEXT NOT NULL, `songName` TEXT NOT NULL, `length` TEXT NOT NULL, `userId` INTEGER NOT NULL, `isOldVersion` INTEGER NOT NULL, `googlePayId` TEXT NOT NULL, `isDownload` INTEGER NOT NULL)");
        // There is no unique constraint on userId and englishName together, so the table itself
        // accepts the same pair twice.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_collection` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` INTEGER NOT NULL, `englishName` TEXT NOT NULL)");
        // id is declared INTEGER PRIMARY KEY AUTOINCREMENT without NOT NULL, unlike the other
        // generated ids; SQLite still assigns one when it is omitted, and the schema check expects
        // its not-null flag to be false.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `playlist` (`list_name` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT, `user_id` INTEGER NOT NULL)");
        // Each row ties one course name, through playlist_id, to a playlist row; its id is also
        // declared without NOT NULL, like playlist.id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `play_list_course_name` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `playlist_id` INTEGER NOT NULL, `course_english_name` TEXT NOT NULL, `isBnSession` INTEGER NOT NULL, FOREIGN KEY(`playlist_id`) REFERENCES `playlist`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Indexes the child column of the foreign key so a cascade from playlist finds its rows
        // without a full scan.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_play_list_course_name_playlist_id` ON `play_list_course_name` (`playlist_id`)");
        // isFree is stored as TEXT, not INTEGER; no index exists on userId or createTime, so
        // queries filtering or sorting by them scan the table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `recently_played` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` INTEGER NOT NULL, `songId` TEXT NOT NULL, `songName` TEXT NOT NULL, `songUrl` TEXT NOT NULL, `songCover` TEXT NOT NULL, `category` TEXT NOT NULL, `brainstate` TEXT NOT NULL, `description` TEXT NOT NULL, `length` TEXT NOT NULL, `playerBg` TEXT NOT NULL, `isFree` TEXT NOT NULL, `createTime` INTEGER NOT NULL)");
        // Room's own table, outside the ten entities: dropAllTables leaves it alone and
        // clearAllTables does not empty it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed id keeps a single row, so rerunning this after a
        // destructive migration overwrites the stored hash rather than adding a row.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6628a447b92a09b0a15705bbce5b7b9d')");
      }

      // Runs when Room falls back to a destructive migration; createAllTables follows, so all rows
      // in these tables are lost. Builder callbacks hear of it through onDestructiveMigration
      // after the drops.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `product_sub_cat`");
        _db.execSQL("DROP TABLE IF EXISTS `product`");
        _db.execSQL("DROP TABLE IF EXISTS `order`");
        _db.execSQL("DROP TABLE IF EXISTS `custom_package`");
        _db.execSQL("DROP TABLE IF EXISTS `search_history`");
        _db.execSQL("DROP TABLE IF EXISTS `download`");
        _db.execSQL("DROP TABLE IF EXISTS `user_collection`");
        _db.execSQL("DROP TABLE IF EXISTS `playlist`");
        _db.execSQL("DROP TABLE IF EXISTS `play_list_course_name`");
        _db.execSQL("DROP TABLE IF EXISTS `recently_played`");
        // mCallbacks holds the callbacks added to the builder and may be null, so every loop over
        // it in this delegate is guarded.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs right after createAllTables when the file is first created, so builder callbacks see
      // the tables while they are still empty.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the connection for RoomDatabase's own use; it is set first so that the tracker
        // setup and callbacks below see the database as open.
        mDatabase = _db;
        // product and play_list_course_name cascade deletes through foreign keys, which SQLite
        // only enforces when this pragma is on for the connection.
        _db.execSQL("PRAGMA foreign_keys = ON");
        // Prepares the invalidation tracker on this connection, so later writes to the ten listed
        // tables can be reported to observers; it comes before the callbacks, which may already
        // write.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Before migrations run, drops any full-text-search sync triggers so a migration can alter
      // tables freely; with no FTS tables in this schema, the shadow-table map in
      // createInvalidationTracker is empty too.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Empty: this schema has no FTS tables, so no sync triggers need recreating after a
      // migration.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Compares every table as found in the file with the entity it must hold. After a migration
      // a mismatch makes Room throw instead of opening a database the DAOs can't read.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Column arguments are name, type affinity, not-null flag, primary-key position and
        // default value; id has position 1 as the sole key column, every other column 0, and no
        // column declares a default. The map size, 45, matches the column count.
        final HashMap<String, TableInfo.Column> _columnsProductSubCat = new HashMap<String, TableInfo.Column>(45);
        _columnsProductSubCat.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductSubCat.put("isSelectBn", new TableInfo.Column("isSelectBn", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductSubCat.put("cat_identifier", new TableInfo.Column("cat_identifier", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductSubCat.put("created_at", new TableInfo.Column("created_at", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductSubCat.put("ctype", new TableInfo.Column("ctype", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductSubCat.put("detail", new TableInfo.Column("detail", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductSubCat.put("englishname", new TableInfo.Column("englishname", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductSubCat.put("free", new TableInfo.Column("free", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductSubCat.put("hasbn", new TableInfo.Column("hasbn", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductSubCat.put("ifbest", new TableInfo.Column("ifbest", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductSubCat.put("image", new TableInfo.Column("image", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductSubCat.put("img", new TableInfo.Column("img", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductSubCat.put("ios_packagediscountprice", new TableInfo.Column("ios_packagediscountprice", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductSubCat.put("ios_packagediscountprice_bn", new TableInfo.Column("ios_packagediscountprice_bn", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductSubCat.put("ios_packageprice", new TableInfo.Column("ios_packageprice", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductSubCat.put("ios_packageprice_bn", new TableInfo.Column("ios_packageprice_bn", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductSubCat.put("ios_price", new TableInfo.Column("ios_price", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductSubCat.put("ipad_image", new TableInfo.Column("ipad_image", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductSubCat.put("is_brainwaves", new TableInfo.Column("is_brainwaves", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductSubCat.put("is_login", new TableInfo.Column("is_login", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductSubCat.put("isnew", new TableInfo.Column("isnew", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductSubCat.put("keyword", new TableInfo.Column("keyword", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductSubCat.put("manual", new TableInfo.Column("manual", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductSubCat.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductSubCat.put("new_product", new TableInfo.Column("new_product", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductSubCat.put("num", new TableInfo.Column("num", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductSubCat.put("packagebrainstate", new TableInfo.Column("packagebrainstate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductSubCat.put("packagedescription", new TableInfo.Column("packagedescription", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductSubCat.put("packagediscountprice", new TableInfo.Column("packagediscountprice", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductSubCat.put("packagediscountprice_bn", new TableInfo.Column("packagediscountprice_bn", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductSubCat.put("packagename", new TableInfo.Column("packagename", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductSubCat.put("packagename_en", new TableInfo.Column("packagename_en", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductSubCat.put("packageprice", new TableInfo.Column("packageprice", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductSubCat.put("packageprice_bn", new TableInfo.Column("packageprice_bn", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductSubCat.put("pid", new TableInfo.Column("pid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductSubCat.put("price", new TableInfo.Column("price", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductSubCat.put("related_products", new TableInfo.Column("related_products", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductSubCat.put("tag_color", new TableInfo.Column("tag_color", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductSubCat.put("tag_type", new TableInfo.Column("tag_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductSubCat.put("teacher", new TableInfo.Column("teacher", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductSubCat.put("teacher_id", new TableInfo.Column("teacher_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductSubCat.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductSubCat.put("unit", new TableInfo.Column("unit", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductSubCat.put("updated_at", new TableInfo.Column("updated_at", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductSubCat.put("version_subcat_img", new TableInfo.Column("version_subcat_img", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty sets mean the file must hold no foreign keys and no created indices on this table
        // either.
        final HashSet<TableInfo.ForeignKey> _foreignKeysProductSubCat = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProductSubCat = new HashSet<TableInfo.Index>(0);
        // Bundles the expected columns, keys and indices under the same table name that the lookup
        // on the next line uses.
        final TableInfo _infoProductSubCat = new TableInfo("product_sub_cat", _columnsProductSubCat, _foreignKeysProductSubCat, _indicesProductSubCat);
        final TableInfo _existingProductSubCat = TableInfo.read(_db, "product_sub_cat");
        // equals matches column names, affinities, not-null flags and key positions, plus the key
        // and index sets; for example, a migration that left a column TEXT where INTEGER is
        // expected fails here.
        if (!_infoProductSubCat.equals(_existingProductSubCat)) {
          // The first mismatching table ends the check; RoomOpenHelper raises an exception with
          // this text, which names the table, its entity and both layouts.
          return new RoomOpenHelper.ValidationResult(false, "product_sub_cat(com.lanbetra.brainwave.entity.db.ProductSubCat).\n"
                  + " Expected:\n" + _infoProductSubCat + "\n"
                  + " Found:\n" + _existingProductSubCat);
        }
        // cat_id is the one column expected with not-null false, matching its declaration without
        // NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsProduct = new HashMap<String, TableInfo.Column>(22);
        _columnsProduct.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("isSelectBn", new TableInfo.Column("isSelectBn", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("brainstate", new TableInfo.Column("brainstate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("cat_id", new TableInfo.Column("cat_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("created_at", new TableInfo.Column("created_at", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("discountprice", new TableInfo.Column("discountprice", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("discountprice_bn", new TableInfo.Column("discountprice_bn", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("englishname", new TableInfo.Column("englishname", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("ios_discountprice", new TableInfo.Column("ios_discountprice", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("ios_discountprice_bn", new TableInfo.Column("ios_discountprice_bn", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("ios_price", new TableInfo.Column("ios_price", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("ios_price_bn", new TableInfo.Column("ios_price_bn", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("length", new TableInfo.Column("length", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("price", new TableInfo.Column("price", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("price_bn", new TableInfo.Column("price_bn", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("product_identifier", new TableInfo.Column("product_identifier", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("related_products", new TableInfo.Column("related_products", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("tips", new TableInfo.Column("tips", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("updated_at", new TableInfo.Column("updated_at", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("currentProductIsBn", new TableInfo.Column("currentProductIsBn", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProduct = new HashSet<TableInfo.ForeignKey>(1);
        // Arguments are parent table, ON DELETE action, ON UPDATE action, child columns and parent
        // columns, in that order, and must agree with the clause in the CREATE statement.
        _foreignKeysProduct.add(new TableInfo.ForeignKey("product_sub_cat", "CASCADE", "NO ACTION", Arrays.asList("cat_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesProduct = new HashSet<TableInfo.Index>(1);
        // false marks the index as not unique; the list gives ASC as the order of its one column.
        _indicesProduct.add(new TableInfo.Index("index_product_cat_id", false, Arrays.asList("cat_id"), Arrays.asList("ASC")));
        final TableInfo _infoProduct = new TableInfo("product", _columnsProduct, _foreignKeysProduct, _indicesProduct);
        final TableInfo _existingProduct = TableInfo.read(_db, "product");
        // Unlike product_sub_cat, the key and index sets are non-empty here, so a migration that
        // rebuilt product without its foreign key or index fails this comparison.
        if (!_infoProduct.equals(_existingProduct)) {
          return new RoomOpenHelper.ValidationResult(false, "product(com.lanbetra.brainwave.entity.db.Product).\n"
                  + " Expected:\n" + _infoProduct + "\n"
                  + " Found:\n" + _existingProduct);
        }
        // productId, buyTypeChina and payId are expected nullable; every other column must be NOT
        // NULL, including id with key position 1.
        final HashMap<String, TableInfo.Column> _columnsOrder = new HashMap<String, TableInfo.Column>(17);
        _columnsOrder.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("price", new TableInfo.Column("price", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("orderId", new TableInfo.Column("orderId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("describe", new TableInfo.Column("describe", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("buyType", new TableInfo.Column("buyType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("isBnSession", new TableInfo.Column("isBnSession", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("englishName", new TableInfo.Column("englishName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("googlePayId", new TableInfo.Column("googlePayId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("isUploadSuccess", new TableInfo.Column("isUploadSuccess", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("googleOrderToken", new TableInfo.Column("googleOrderToken", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("payTime", new TableInfo.Column("payTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("expiresTime", new TableInfo.Column("expiresTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("isGoogleService", new TableInfo.Column("isGoogleService", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("productId", new TableInfo.Column("productId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("buyTypeChina", new TableInfo.Column("buyTypeChina", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("payId", new TableInfo.Column("payId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOrder = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOrder = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOrder = new TableInfo("order", _columnsOrder, _foreignKeysOrder, _indicesOrder);
        final TableInfo _existingOrder = TableInfo.read(_db, "order");
        if (!_infoOrder.equals(_existingOrder)) {
          return new RoomOpenHelper.ValidationResult(false, "order(com.lanbetra.brainwave.entity.db.Order).\n"
                  + " Expected:\n" + _infoOrder + "\n"
                  + " Found:\n" + _existingOrder);
        }
        // end_time alone is expected nullable, matching the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsCustomPackage = new HashMap<String, TableInfo.Column>(16);
        _columnsCustomPackage.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomPackage.put("package_name", new TableInfo.Column("package_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomPackage.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomPackage.put("title_desc", new TableInfo.Column("title_desc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomPackage.put("image", new TableInfo.Column("image", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomPackage.put("bg_image", new TableInfo.Column("bg_image", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomPackage.put("ipad_bg_image", new TableInfo.Column("ipad_bg_image", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomPackage.put("brainwaves_ids", new TableInfo.Column("brainwaves_ids", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomPackage.put("price", new TableInfo.Column("price", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomPackage.put("new_price", new TableInfo.Column("new_price", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomPackage.put("discount_price", new TableInfo.Column("discount_price", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomPackage.put("unit", new TableInfo.Column("unit", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomPackage.put("google_pay_id", new TableInfo.Column("google_pay_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomPackage.put("inapp_id", new TableInfo.Column("inapp_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomPackage.put("start_time", new TableInfo.Column("start_time", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomPackage.put("end_time", new TableInfo.Column("end_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCustomPackage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCustomPackage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCustomPackage = new TableInfo("custom_package", _columnsCustomPackage, _foreignKeysCustomPackage, _indicesCustomPackage);
        final TableInfo _existingCustomPackage = TableInfo.read(_db, "custom_package");
        if (!_infoCustomPackage.equals(_existingCustomPackage)) {
          return new RoomOpenHelper.ValidationResult(false, "custom_package(com.lanbetra.brainwave.entity.db.CustomPackage).\n"
                  + " Expected:\n" + _infoCustomPackage + "\n"
                  + " Found:\n" + _existingCustomPackage);
        }
        // Two columns, the key and the keyword, both NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsSearchHistory = new HashMap<String, TableInfo.Column>(2);
        _columnsSearchHistory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchHistory.put("keyword", new TableInfo.Column("keyword", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSearchHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSearchHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSearchHistory = new TableInfo("search_history", _columnsSearchHistory, _foreignKeysSearchHistory, _indicesSearchHistory);
        final TableInfo _existingSearchHistory = TableInfo.read(_db, "search_history");
        if (!_infoSearchHistory.equals(_existingSearchHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "search_history(com.lanbetra.brainwave.entity.db.SearchHistory).\n"
                  + " Expected:\n" + _infoSearchHistory + "\n"
                  + " Found:\n" + _existingSearchHistory);
        }
        // All thirteen columns are expected NOT NULL, with no foreign keys or indices.
        final HashMap<String, TableInfo.Column> _columnsDownload = new HashMap<String, TableInfo.Column>(13);
        _columnsDownload.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownload.put("songCover", new TableInfo.Column("songCover", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownload.put("brainstate", new TableInfo.Column("brainstate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownload.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownload.put("category", new TableInfo.Column("category", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownload.put("songUrl", new TableInfo.Column("songUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownload.put("songId", new TableInfo.Column("songId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownload.put("songName", new TableInfo.Column("songName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownload.put("length", new TableInfo.Column("length", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownload.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownload.put("isOldVersion", new TableInfo.Column("isOldVersion", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownload.put("googlePayId", new TableInfo.Column("googlePayId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownload.put("isDownload", new TableInfo.Column("isDownload", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDownload = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDownload = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDownload = new TableInfo("download", _columnsDownload, _foreignKeysDownload, _indicesDownload);
        final TableInfo _existingDownload = TableInfo.read(_db, "download");
        if (!_infoDownload.equals(_existingDownload)) {
          return new RoomOpenHelper.ValidationResult(false, "download(com.lanbetra.brainwave.entity.db.Download).\n"
                  + " Expected:\n" + _infoDownload + "\n"
                  + " Found:\n" + _existingDownload);
        }
        // Three columns, all NOT NULL, with id as the key.
        final HashMap<String, TableInfo.Column> _columnsUserCollection = new HashMap<String, TableInfo.Column>(3);
        _columnsUserCollection.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserCollection.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserCollection.put("englishName", new TableInfo.Column("englishName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserCollection = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserCollection = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserCollection = new TableInfo("user_collection", _columnsUserCollection, _foreignKeysUserCollection, _indicesUserCollection);
        final TableInfo _existingUserCollection = TableInfo.read(_db, "user_collection");
        if (!_infoUserCollection.equals(_existingUserCollection)) {
          return new RoomOpenHelper.ValidationResult(false, "user_collection(com.lanbetra.brainwave.entity.db.UserCollection).\n"
                  + " Expected:\n" + _infoUserCollection + "\n"
                  + " Found:\n" + _existingUserCollection);
        }
        // id is expected with not-null false and key position 1; adding NOT NULL to its CREATE
        // statement without changing this would fail validation on the next migration.
        final HashMap<String, TableInfo.Column> _columnsPlaylist = new HashMap<String, TableInfo.Column>(3);
        _columnsPlaylist.put("list_name", new TableInfo.Column("list_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylist.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylist.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPlaylist = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPlaylist = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPlaylist = new TableInfo("playlist", _columnsPlaylist, _foreignKeysPlaylist, _indicesPlaylist);
        final TableInfo _existingPlaylist = TableInfo.read(_db, "playlist");
        if (!_infoPlaylist.equals(_existingPlaylist)) {
          return new RoomOpenHelper.ValidationResult(false, "playlist(com.lanbetra.brainwave.entity.db.Playlist).\n"
                  + " Expected:\n" + _infoPlaylist + "\n"
                  + " Found:\n" + _existingPlaylist);
        }
        // As with playlist, id is expected nullable, while playlist_id, the foreign-key column,
        // must be NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsPlaylistCourseName = new HashMap<String, TableInfo.Column>(4);
        _columnsPlaylistCourseName.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylistCourseName.put("playlist_id", new TableInfo.Column("playlist_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylistCourseName.put("course_english_name", new TableInfo.Column("course_english_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylistCourseName.put("isBnSession", new TableInfo.Column("isBnSession", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPlaylistCourseName = new HashSet<TableInfo.ForeignKey>(1);
        // Must agree with the CASCADE clause on playlist_id in the CREATE statement.
        _foreignKeysPlaylistCourseName.add(new TableInfo.ForeignKey("playlist", "CASCADE", "NO ACTION", Arrays.asList("playlist_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesPlaylistCourseName = new HashSet<TableInfo.Index>(1);
        _indicesPlaylistCourseName.add(new TableInfo.Index("index_play_list_course_name_playlist_id", false, Arrays.asList("playlist_id"), Arrays.asList("ASC")));
        final TableInfo _infoPlaylistCourseName = new TableInfo("play_list_course_name", _columnsPlaylistCourseName, _foreignKeysPlaylistCourseName, _indicesPlaylistCourseName);
        final TableInfo _existingPlaylistCourseName = TableInfo.read(_db, "play_list_course_name");
        // Fails if a migration rebuilt play_list_course_name without its cascading key or its
        // index.
        if (!_infoPlaylistCourseName.equals(_existingPlaylistCourseName)) {
          return new RoomOpenHelper.ValidationResult(false, "play_list_course_name(com.lanbetra.brainwave.entity.db.PlaylistCourseName).\n"
                  + " Expected:\n" + _infoPlaylistCourseName + "\n"
                  + " Found:\n" + _existingPlaylistCourseName);
        }
        // isFree is expected with TEXT affinity, so a migration storing it as INTEGER would fail
        // here.
        final HashMap<String, TableInfo.Column> _columnsRecentlyPlayed = new HashMap<String, TableInfo.Column>(13);
        _columnsRecentlyPlayed.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentlyPlayed.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentlyPlayed.put("songId", new TableInfo.Column("songId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentlyPlayed.put("songName", new TableInfo.Column("songName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentlyPlayed.put("songUrl", new TableInfo.Column("songUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentlyPlayed.put("songCover", new TableInfo.Column("songCover", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentlyPlayed.put("category", new TableInfo.Column("category", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentlyPlayed.put("brainstate", new TableInfo.Column("brainstate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentlyPlayed.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentlyPlayed.put("length", new TableInfo.Column("length", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentlyPlayed.put("playerBg", new TableInfo.Column("playerBg", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentlyPlayed.put("isFree", new TableInfo.Column("isFree", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentlyPlayed.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecentlyPlayed = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecentlyPlayed = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecentlyPlayed = new TableInfo("recently_played", _columnsRecentlyPlayed, _foreignKeysRecentlyPlayed, _indicesRecentlyPlayed);
        final TableInfo _existingRecentlyPlayed = TableInfo.read(_db, "recently_played");
        if (!_infoRecentlyPlayed.equals(_existingRecentlyPlayed)) {
          return new RoomOpenHelper.ValidationResult(false, "recently_played(com.lanbetra.brainwave.entity.db.RecentlyPlayed).\n"
                  + " Expected:\n" + _infoRecentlyPlayed + "\n"
                  + " Found:\n" + _existingRecentlyPlayed);
        }
        // Reached only when all ten tables match; a true result lets the open go on.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "6628a447b92a09b0a15705bbce5b7b9d", "6628a447b92a09b0a15705bbce5b7b9d");
    // Passes the database name and the callback built above to the SQLite helper; a null name
    // gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The helper factory comes from the builder, so the SQLite implementation is chosen there, not
    // here.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    // Room keeps this helper for all later access to the file.
    return _helper;
  }

  // Names the ten tables whose writes observable queries are notified of; a table missing from
  // this list would never trigger a refresh. The shadow-table and view maps are empty because
  // there are no FTS tables or views.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Names are given without backticks and must match the table names in the CREATE statements
    // exactly, or writes to that table go unreported.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "product_sub_cat","product","order","custom_package","search_history","download","user_collection","playlist","play_list_course_name","recently_played");
  }

  // Empties every table but keeps the schema, the identity row and the file; it throws on the main
  // thread unless the builder allowed main-thread queries.
  @Override
  public void clearAllTables() {
    // Long deletes plus a VACUUM would otherwise block the calling thread's UI work.
    super.assertNotMainThread();
    // If this is the first access, opening the writable database runs the create, migrate or
    // validate path first.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Started through RoomDatabase rather than _db so that Room's invalidation tracking follows
      // the transaction and observers are told of the deletions after it ends.
      super.beginTransaction();
      // Deferred, so rows that reference each other can be removed in any order.
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      // All ten tables are emptied before the commit, so when the deferred foreign-key checks run
      // no child row can point at a missing parent.
      _db.execSQL("DELETE FROM `product_sub_cat`");
      _db.execSQL("DELETE FROM `product`");
      _db.execSQL("DELETE FROM `order`");
      _db.execSQL("DELETE FROM `custom_package`");
      _db.execSQL("DELETE FROM `search_history`");
      _db.execSQL("DELETE FROM `download`");
      _db.execSQL("DELETE FROM `user_collection`");
      _db.execSQL("DELETE FROM `playlist`");
      _db.execSQL("DELETE FROM `play_list_course_name`");
      _db.execSQL("DELETE FROM `recently_played`");
      // Without this mark, endTransaction below rolls back every delete.
      super.setTransactionSuccessful();
    } finally {
      // Runs even if a delete throws, ending the transaction with commit or rollback depending on
      // whether it was marked successful.
      super.endTransaction();
      // In WAL mode a full checkpoint writes the committed deletions into the main database file;
      // the returned cursor is closed at once, since only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM fails inside a transaction, so it is skipped if the caller already held one open;
      // otherwise it rebuilds the file and shrinks it by the pages the deleted rows used.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the converter classes its implementation declares it needs; Room
  // checks these against the converters given to the builder when the database is initialised.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ProductDetailDao.class, ProductDetailDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OrderDao.class, OrderDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SearchHistoryDao.class, SearchHistoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DownloadDao.class, DownloadDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserCollectionDao.class, UserCollectionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PlaylistDao.class, PlaylistDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RecentlyPlayedDao.class, RecentlyPlayedDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Empty, since neither auto migration returned below takes a spec, so none has to be registered
  // on the builder.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // The spec map goes unused because both migrations are built without one. Room adds them to the
  // builder's migrations, so a version 11 file is upgraded by running 11 to 12 then 12 to 13, and
  // a version 12 file by the second only.
  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.<Migration>asList(new AppDatabase_AutoMigration_11_12_Impl(), new AppDatabase_AutoMigration_12_13_Impl());
  }

  // Double-checked locking: the unlocked check skips the lock once the DAO exists, and the second
  // check under the lock stops two threads that both saw null from each building one. The other
  // six getters follow the same pattern.
  @Override
  public ProductDetailDao productDetailDao() {
    if (_productDetailDao != null) {
      return _productDetailDao;
    } else {
      synchronized(this) {
        if(_productDetailDao == null) {
          // The DAO is created with this database instance, tying it to this database for its
          // whole life.
          _productDetailDao = new ProductDetailDao_Impl(this);
        }
        // Returning from inside the lock gives the value this thread or the earlier winner stored.
        return _productDetailDao;
      }
    }
  }

  @Override
  public OrderDao orderDao() {
    if (_orderDao != null) {
      return _orderDao;
    } else {
      synchronized(this) {
        if(_orderDao == null) {
          _orderDao = new OrderDao_Impl(this);
        }
        return _orderDao;
      }
    }
  }

  @Override
  public SearchHistoryDao searchHistoryDao() {
    if (_searchHistoryDao != null) {
      return _searchHistoryDao;
    } else {
      synchronized(this) {
        if(_searchHistoryDao == null) {
          _searchHistoryDao = new SearchHistoryDao_Impl(this);
        }
        return _searchHistoryDao;
      }
    }
  }

  // Same lazy single instance as productDetailDao, stored in _downloadDao.
  @Override
  public DownloadDao download() {
    if (_downloadDao != null) {
      return _downloadDao;
    } else {
      synchronized(this) {
        if(_downloadDao == null) {
          _downloadDao = new DownloadDao_Impl(this);
        }
        return _downloadDao;
      }
    }
  }

  @Override
  public UserCollectionDao userCollectionDao() {
    if (_userCollectionDao != null) {
      return _userCollectionDao;
    } else {
      synchronized(this) {
        if(_userCollectionDao == null) {
          _userCollectionDao = new UserCollectionDao_Impl(this);
        }
        return _userCollectionDao;
      }
    }
  }

  // All getters lock on this same object, so first calls to different getters from different
  // threads wait for one another briefly.
  @Override
  public PlaylistDao playlistDao() {
    if (_playlistDao != null) {
      return _playlistDao;
    } else {
      synchronized(this) {
        if(_playlistDao == null) {
          _playlistDao = new PlaylistDao_Impl(this);
        }
        return _playlistDao;
      }
    }
  }

  // Like the other getters it never returns null, since the field is filled before the lock is
  // released.
  @Override
  public RecentlyPlayedDao recentlyPlayedDao() {
    if (_recentlyPlayedDao != null) {
      return _recentlyPlayedDao;
    } else {
      synchronized(this) {
        if(_recentlyPlayedDao == null) {
          _recentlyPlayedDao = new RecentlyPlayedDao_Impl(this);
        }
        return _recentlyPlayedDao;
      }
    }
  }
}
