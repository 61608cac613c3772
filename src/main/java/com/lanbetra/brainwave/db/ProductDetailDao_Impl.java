/*
 * Stores and loads three kinds of catalogue records (products, product sub-categories and custom
 * packages) in the product, product_sub_cat and custom_package tables of a Room database. Writes
 * go through insertion, deletion and update adapters built once in the constructor, or through
 * shared whole-table DELETE statements; each write runs inside a database transaction that commits
 * only if setTransactionSuccessful is reached. Reads bind their arguments into a pooled
 * RoomSQLiteQuery, walk the cursor and copy each column into an entity, turning SQL NULL into Java
 * null and stored integers into booleans where the entity needs them. The queries that return
 * ProductDetail work in two passes over the sub-category rows. The first pass collects
 * sub-category ids, and a private batched lookup fills a list per id with the products whose
 * cat_id matches; the second pass pairs each sub-category with its list.
 */
package com.lanbetra.brainwave.db;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lanbetra.brainwave.entity.db.CustomPackage;
import com.lanbetra.brainwave.entity.db.Product;
import com.lanbetra.brainwave.entity.db.ProductDetail;
import com.lanbetra.brainwave.entity.db.ProductSubCat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

/**
 * Turns off unchecked warnings, such as those raised by the raw ArrayList handling inside the Flow
 * callable, and deprecation warnings, for the whole class.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ProductDetailDao_Impl implements ProductDetailDao {
  // Database that every adapter, shared statement and query in this class runs against; it also
  // supplies the beginTransaction, setTransactionSuccessful and endTransaction calls that bracket
  // each method.
  private final RoomDatabase __db;

  // Inserts product rows with INSERT OR REPLACE; both insertProduct overloads hand their entities
  // to it, and it binds all 22 columns of each Product.
  private final EntityInsertionAdapter<Product> __insertionAdapterOfProduct;

  // Inserts product_sub_cat rows with INSERT OR REPLACE, binding all 45 columns; shared by both
  // insertSubCat overloads.
  private final EntityInsertionAdapter<ProductSubCat> __insertionAdapterOfProductSubCat;

  // Inserts custom_package rows with INSERT OR REPLACE, binding all 16 columns; shared by both
  // insertCustomPackage overloads.
  private final EntityInsertionAdapter<CustomPackage> __insertionAdapterOfCustomPackage;

  // Deletes one product row per entity, matched on id alone; every other field of the entity
  // passed in is ignored by this adapter.
  private final EntityDeletionOrUpdateAdapter<Product> __deletionAdapterOfProduct;

  // Deletes one product_sub_cat row per entity, matched on id alone. Products whose cat_id pointed
  // at that id are left in their table by this adapter.
  private final EntityDeletionOrUpdateAdapter<ProductSubCat> __deletionAdapterOfProductSubCat;

  // Rewrites every column of the product row whose id equals the entity's id; the id is bound
  // twice, once as a SET value and once as the WHERE key.
  private final EntityDeletionOrUpdateAdapter<Product> __updateAdapterOfProduct;

  // Rewrites all 45 columns of the product_sub_cat row whose id equals the entity's id, with the
  // id bound both in SET and in WHERE.
  private final EntityDeletionOrUpdateAdapter<ProductSubCat> __updateAdapterOfProductSubCat;

  // Rewrites all 16 columns of the custom_package row whose id equals the entity's id, with the id
  // bound both in SET and in WHERE.
  private final EntityDeletionOrUpdateAdapter<CustomPackage> __updateAdapterOfCustomPackage;

  // Holds DELETE FROM product with no WHERE clause; deleteProductAll acquires and releases it
  // around each call instead of compiling the SQL again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteProductAll;

  // Holds DELETE FROM custom_package with no WHERE clause, reused by deleteCustomPackage to clear
  // the whole table.
  private final SharedSQLiteStatement __preparedStmtOfDeleteCustomPackage;

  // Holds DELETE FROM product_sub_cat with no WHERE clause, reused by deleteSubCtAll to clear the
  // whole table.
  private final SharedSQLiteStatement __preparedStmtOfDeleteSubCtAll;

  // Stores the database and builds the adapter and shared-statement objects. Each anonymous class
  // only supplies its SQL text through createQuery and, where needed, a bind method, and Room asks
  // for the SQL when a statement is first acquired rather than here.
  public ProductDetailDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The product insert names 22 columns with 22 placeholders. bind must fill indexes 1 to 22 in
    // exactly this column order; moving a column in the SQL without moving its bind call would put
    // values in the wrong columns.
    this.__insertionAdapterOfProduct = new EntityInsertionAdapter<Product>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that collides on a uniqueness constraint, for instance an
        // existing id, is deleted and the new row written in its place, so inserting the same
        // product twice leaves one row holding the later values.
        return "INSERT OR REPLACE INTO `product` (`id`,`isSelectBn`,`brainstate`,`cat_id`,`created_at`,`description`,`discountprice`,`discountprice_bn`,`englishname`,`ios_discountprice`,`ios_discountprice_bn`,`ios_price`,`ios_price_bn`,`length`,`name`,`price`,`price_bn`,`product_identifier`,`related_products`,`tips`,`updated_at`,`currentProductIsBn`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Product value) {
        // Index 1 takes the id with no null check; the same id is what the delete and update
        // adapters later match on.
        stmt.bindLong(1, value.getId());
        final int _tmp;
        // Booleans are stored as integers: true becomes 1 and false 0. The read paths turn any
        // non-zero value back into true, so a row holding 2 also reads as true.
        _tmp = value.isSelectBn() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        // Each nullable text field follows one pattern: a null getter result binds SQL NULL at its
        // index, anything else binds the string. Skipping the bindNull branch would leave a value
        // from the previous row on a reused statement.
        if (value.getBrainstate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBrainstate());
        }
        // cat_id is a nullable Integer bound as a long. It is the column the relationship lookup
        // matches against product_sub_cat ids, so a product with NULL here is never attached to
        // any sub-category.
        if (value.getCat_id() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getCat_id());
        }
        if (value.getCreated_at() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCreated_at());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDescription());
        }
        // Product prices, both plain and the _bn variants, are bound with bindString; every read
        // path reads them back with getString, so they travel through this class as text, not
        // numbers.
        if (value.getDiscountprice() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDiscountprice());
        }
        if (value.getDiscountprice_bn() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDiscountprice_bn());
        }
        if (value.getEnglishname() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getEnglishname());
        }
        // The ios_ price fields occupy indexes 10 to 13 and, like the other price fields, are
        // bound as strings with NULL kept as NULL.
        if (value.getIos_discountprice() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getIos_discountprice());
        }
        if (value.getIos_discountprice_bn() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getIos_discountprice_bn());
        }
        if (value.getIos_price() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getIos_price());
        }
        if (value.getIos_price_bn() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getIos_price_bn());
        }
        // length is bound as a string at index 14, not a number; the readers call getString on it
        // too.
        if (value.getLength() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getLength());
        }
        if (value.getName() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getName());
        }
        if (value.getPrice() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getPrice());
        }
        if (value.getPrice_bn() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getPrice_bn());
        }
        // product_identifier goes to index 18; queryProductByGoogleId later finds products by
        // matching this column against a list of identifiers.
        if (value.getProduct_identifier() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getProduct_identifier());
        }
        // related_products is stored as a single string at index 19; nothing in this class splits
        // or parses it.
        if (value.getRelated_products() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getRelated_products());
        }
        if (value.getTips() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getTips());
        }
        if (value.getUpdated_at() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getUpdated_at());
        }
        final int _tmp_1;
        // currentProductIsBn fills the last placeholder, index 22, using the same 1/0 encoding as
        // isSelectBn at index 2.
        _tmp_1 = value.getCurrentProductIsBn() ? 1 : 0;
        stmt.bindLong(22, _tmp_1);
      }
    };
    // The sub-category insert names 45 columns. Its bind method must fill 1 through 45 in the
    // listed order, and the read paths pass the same fields to the ProductSubCat constructor in
    // that same order.
    this.__insertionAdapterOfProductSubCat = new EntityInsertionAdapter<ProductSubCat>(__db) {
      @Override
      public String createQuery() {
        // The column list starts with id and isSelectBn and then runs alphabetically from
        // cat_identifier to version_subcat_img; the update adapter's SET list keeps the same
        // order.
        return "INSERT OR REPLACE INTO `product_sub_cat` (`id`,`isSelectBn`,`cat_identifier`,`created_at`,`ctype`,`detail`,`englishname`,`free`,`hasbn`,`ifbest`,`image`,`img`,`ios_packagediscountprice`,`ios_packagediscountprice_bn`,`ios_packageprice`,`ios_packageprice_bn`,`ios_price`,`ipad_image`,`is_brainwaves`,`is_login`,`isnew`,`keyword`,`manual`,`name`,`new_product`,`num`,`packagebrainstate`,`packagedescription`,`packagediscountprice`,`packagediscountprice_bn`,`packagename`,`packagename_en`,`packageprice`,`packageprice_bn`,`pid`,`price`,`related_products`,`tag_color`,`tag_type`,`teacher`,`teacher_id`,`title`,`unit`,`updated_at`,`version_subcat_img`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProductSubCat value) {
        // id binds at index 1 with no null check. This is the value the ProductDetail queries use
        // as the key when gathering products by cat_id.
        stmt.bindLong(1, value.getId());
        final int _tmp;
        // isSelectBn is encoded as 1 or 0 before binding at index 2, the same rule the product
        // adapters use.
        _tmp = value.isSelectBn() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        if (value.getCat_identifier() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCat_identifier());
        }
        if (value.getCreated_at() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCreated_at());
        }
        if (value.getCtype() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCtype());
        }
        if (value.getDetail() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDetail());
        }
        if (value.getEnglishname() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEnglishname());
        }
        // free, hasbn and ifbest are bound straight from their getters without null checks, so
        // this adapter never writes NULL to those three columns.
        stmt.bindLong(8, value.getFree());
        stmt.bindLong(9, value.getHasbn());
        stmt.bindLong(10, value.getIfbest());
        if (value.getImage() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getImage());
        }
        if (value.getImg() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getImg());
        }
        if (value.getIos_packagediscountprice() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getIos_packagediscountprice());
        }
        if (value.getIos_packagediscountprice_bn() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getIos_packagediscountprice_bn());
        }
        if (value.getIos_packageprice() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getIos_packageprice());
        }
        if (value.getIos_packageprice_bn() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getIos_packageprice_bn());
        }
        if (value.getIos_price() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getIos_price());
        }
        if (value.getIpad_image() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getIpad_image());
        }
        // is_brainwaves is bound as a number at index 19 while is_login is a nullable string at
        // index 20; the read paths fetch them with getInt and getString to match.
        stmt.bindLong(19, value.is_brainwaves());
        if (value.is_login() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.is_login());
        }
        final int _tmp_2;
        // isnew is copied into an int before binding at index 21; readers fetch it back with
        // getInt.
        _tmp_2 = value.getIsnew();
        stmt.bindLong(21, _tmp_2);
        if (value.getKeyword() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getKeyword());
        }
        if (value.getManual() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getManual());
        }
        if (value.getName() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getName());
        }
        // new_product and num are bound as numbers at 25 and 26 with no null branch, so these
        // columns never receive NULL from this adapter.
        stmt.bindLong(25, value.getNew_product());
        final int _tmp_3;
        _tmp_3 = value.getNum();
        stmt.bindLong(26, _tmp_3);
        // The package fields from packagebrainstate to packageprice_bn fill indexes 27 to 34, each
        // as nullable text.
        if (value.getPackagebrainstate() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getPackagebrainstate());
        }
        if (value.getPackagedescription() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getPackagedescription());
        }
        if (value.getPackagediscountprice() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getPackagediscountprice());
        }
        if (value.getPackagediscountprice_bn() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getPackagediscountprice_bn());
        }
        if (value.getPackagename() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getPackagename());
        }
        if (value.getPackagename_en() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getPackagename_en());
        }
        if (value.getPackageprice() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getPackageprice());
        }
        if (value.getPackageprice_bn() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getPackageprice_bn());
        }
        // pid binds as a long at 35, and price binds as a double at 36; unlike Product,
        // ProductSubCat keeps its price as a number and readers use getDouble.
        stmt.bindLong(35, value.getPid());
        stmt.bindDouble(36, value.getPrice());
        if (value.getRelated_products() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getRelated_products());
        }
        if (value.getTag_color() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getTag_color());
        }
        if (value.getTag_type() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getTag_type());
        }
        if (value.getTeacher() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getTeacher());
        }
        // teacher_id is bound as a number at index 41, next to the nullable teacher string at 40.
        stmt.bindLong(41, value.getTeacher_id());
        if (value.getTitle() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getTitle());
        }
        if (value.getUnit() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getUnit());
        }
        if (value.getUpdated_at() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.getUpdated_at());
        }
        // version_subcat_img fills the final placeholder, index 45; one more or one fewer bind
        // call than placeholders would make the statement fail or leave a slot empty.
        if (value.getVersion_subcat_img() == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, value.getVersion_subcat_img());
        }
      }
    };
    // The custom package insert names 16 columns; bind fills indexes 1 to 16 in the order written
    // in the SQL.
    this.__insertionAdapterOfCustomPackage = new EntityInsertionAdapter<CustomPackage>(__db) {
      @Override
      public String createQuery() {
        // Conflicts on id (or any other uniqueness constraint) replace the old package row rather
        // than failing the insert.
        return "INSERT OR REPLACE INTO `custom_package` (`id`,`package_name`,`title`,`title_desc`,`image`,`bg_image`,`ipad_bg_image`,`brainwaves_ids`,`price`,`new_price`,`discount_price`,`unit`,`google_pay_id`,`inapp_id`,`start_time`,`end_time`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CustomPackage value) {
        // id binds at index 1 with no null check, and the update adapter matches rows on the same
        // value.
        stmt.bindLong(1, value.getId());
        if (value.getPackage_name() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPackage_name());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getTitle_desc() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTitle_desc());
        }
        if (value.getImage() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getImage());
        }
        if (value.getBg_image() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getBg_image());
        }
        if (value.getIpad_bg_image() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getIpad_bg_image());
        }
        // brainwaves_ids is stored as one string at index 8; queryBrainwavesIdsByPackageName
        // returns it unparsed.
        if (value.getBrainwaves_ids() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getBrainwaves_ids());
        }
        // price, new_price and discount_price are bound as doubles at 9 to 11, so these three
        // columns never receive NULL from this adapter.
        stmt.bindDouble(9, value.getPrice());
        stmt.bindDouble(10, value.getNew_price());
        stmt.bindDouble(11, value.getDiscount_price());
        if (value.getUnit() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getUnit());
        }
        // google_pay_id and inapp_id are nullable strings at 13 and 14.
        if (value.getGoogle_pay_id() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getGoogle_pay_id());
        }
        if (value.getInapp_id() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getInapp_id());
        }
        // start_time and end_time are stored as strings at 15 and 16; this class does no date
        // parsing or range checks on them.
        if (value.getStart_time() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getStart_time());
        }
        if (value.getEnd_time() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getEnd_time());
        }
      }
    };
    // The product delete has a single placeholder. Its bind reads only getId, so an entity whose
    // other fields differ from the stored row still deletes it.
    this.__deletionAdapterOfProduct = new EntityDeletionOrUpdateAdapter<Product>(__db) {
      @Override
      public String createQuery() {
        // An id with no matching row deletes nothing and raises no error.
        return "DELETE FROM `product` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Product value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // Sub-category delete with the same shape: one placeholder bound from getId, no effect when
    // the id is absent.
    this.__deletionAdapterOfProductSubCat = new EntityDeletionOrUpdateAdapter<ProductSubCat>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `product_sub_cat` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProductSubCat value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // The product update binds 23 parameters: 22 SET values in the insert's column order, then the
    // id once more for the WHERE clause.
    this.__updateAdapterOfProduct = new EntityDeletionOrUpdateAdapter<Product>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE applies to the UPDATE too. If the new values collide with a uniqueness
        // constraint held by another row, that other row is removed so the update can go through.
        return "UPDATE OR REPLACE `product` SET `id` = ?,`isSelectBn` = ?,`brainstate` = ?,`cat_id` = ?,`created_at` = ?,`description` = ?,`discountprice` = ?,`discountprice_bn` = ?,`englishname` = ?,`ios_discountprice` = ?,`ios_discountprice_bn` = ?,`ios_price` = ?,`ios_price_bn` = ?,`length` = ?,`name` = ?,`price` = ?,`price_bn` = ?,`product_identifier` = ?,`related_products` = ?,`tips` = ?,`updated_at` = ?,`currentProductIsBn` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Product value) {
        // Parameter 1 is the new id value in SET; parameter 23 below is the id used to find the
        // row. Both come from the same getId call, so a product cannot be moved to a new id
        // through this adapter.
        stmt.bindLong(1, value.getId());
        final int _tmp;
        _tmp = value.isSelectBn() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        if (value.getBrainstate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBrainstate());
        }
        if (value.getCat_id() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getCat_id());
        }
        if (value.getCreated_at() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCreated_at());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDescription());
        }
        if (value.getDiscountprice() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDiscountprice());
        }
        if (value.getDiscountprice_bn() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDiscountprice_bn());
        }
        if (value.getEnglishname() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getEnglishname());
        }
        if (value.getIos_discountprice() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getIos_discountprice());
        }
        if (value.getIos_discountprice_bn() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getIos_discountprice_bn());
        }
        if (value.getIos_price() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getIos_price());
        }
        if (value.getIos_price_bn() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getIos_price_bn());
        }
        if (value.getLength() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getLength());
        }
        if (value.getName() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getName());
        }
        if (value.getPrice() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getPrice());
        }
        if (value.getPrice_bn() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getPrice_bn());
        }
        if (value.getProduct_identifier() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getProduct_identifier());
        }
        if (value.getRelated_products() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getRelated_products());
        }
        if (value.getTips() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getTips());
        }
        if (value.getUpdated_at() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getUpdated_at());
        }
        final int _tmp_1;
        _tmp_1 = value.getCurrentProductIsBn() ? 1 : 0;
        stmt.bindLong(22, _tmp_1);
        // The WHERE key is bound last because it follows all SET placeholders in the SQL. An
        // entity whose id has no row updates nothing.
        stmt.bindLong(23, value.getId());
      }
    };
    // The sub-category update binds 46 parameters: 45 SET values in the insert's column order,
    // then the id again for WHERE.
    this.__updateAdapterOfProductSubCat = new EntityDeletionOrUpdateAdapter<ProductSubCat>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `product_sub_cat` SET `id` = ?,`isSelectBn` = ?,`cat_identifier` = ?,`created_at` = ?,`ctype` = ?,`detail` = ?,`englishname` = ?,`free` = ?,`hasbn` = ?,`ifbest` = ?,`image` = ?,`img` = ?,`ios_packagediscountprice` = ?,`ios_packagediscountprice_bn` = ?,`ios_packageprice` = ?,`ios_packageprice_bn` = ?,`ios_price` = ?,`ipad_image` = ?,`is_brainwaves` = ?,`is_login` = ?,`isnew` = ?,`keyword` = ?,`manual` = ?,`name` = ?,`new_product` = ?,`num` = ?,`packagebrainstate` = ?,`packagedescription` = ?,`packagediscountprice` = ?,`packagediscountprice_bn` = ?,`packagename` = ?,`packagename_en` = ?,`packageprice` = ?,`packageprice_bn` = ?,`pid` = ?,`price` = ?,`related_products` = ?,`tag_color` = ?,`tag_type` = ?,`teacher` = ?,`teacher_id` = ?,`title` = ?,`unit` = ?,`updated_at` = ?,`version_subcat_img` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProductSubCat value) {
        // Indexes 1 through 45 mirror the insert adapter's bind exactly; only index 46 is new.
        stmt.bindLong(1, value.getId());
        final int _tmp;
        _tmp = value.isSelectBn() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        if (value.getCat_identifier() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCat_identifier());
        }
        if (value.getCreated_at() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCreated_at());
        }
        if (value.getCtype() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCtype());
        }
        if (value.getDetail() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDetail());
        }
        if (value.getEnglishname() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEnglishname());
        }
        stmt.bindLong(8, value.getFree());
        stmt.bindLong(9, value.getHasbn());
        stmt.bindLong(10, value.getIfbest());
        if (value.getImage() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getImage());
        }
        if (value.getImg() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getImg());
        }
        if (value.getIos_packagediscountprice() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getIos_packagediscountprice());
        }
        if (value.getIos_packagediscountprice_bn() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getIos_packagediscountprice_bn());
        }
        if (value.getIos_packageprice() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getIos_packageprice());
        }
        if (value.getIos_packageprice_bn() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getIos_packageprice_bn());
        }
        if (value.getIos_price() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getIos_price());
        }
        if (value.getIpad_image() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getIpad_image());
        }
        stmt.bindLong(19, value.is_brainwaves());
        if (value.is_login() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.is_login());
        }
        final int _tmp_2;
        _tmp_2 = value.getIsnew();
        stmt.bindLong(21, _tmp_2);
        if (value.getKeyword() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getKeyword());
        }
        if (value.getManual() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getManual());
        }
        if (value.getName() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getName());
        }
        stmt.bindLong(25, value.getNew_product());
        final int _tmp_3;
        _tmp_3 = value.getNum();
        stmt.bindLong(26, _tmp_3);
        if (value.getPackagebrainstate() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getPackagebrainstate());
        }
        if (value.getPackagedescription() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getPackagedescription());
        }
        if (value.getPackagediscountprice() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getPackagediscountprice());
        }
        if (value.getPackagediscountprice_bn() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getPackagediscountprice_bn());
        }
        if (value.getPackagename() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getPackagename());
        }
        if (value.getPackagename_en() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getPackagename_en());
        }
        if (value.getPackageprice() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getPackageprice());
        }
        if (value.getPackageprice_bn() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getPackageprice_bn());
        }
        stmt.bindLong(35, value.getPid());
        stmt.bindDouble(36, value.getPrice());
        if (value.getRelated_products() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getRelated_products());
        }
        if (value.getTag_color() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getTag_color());
        }
        if (value.getTag_type() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getTag_type());
        }
        if (value.getTeacher() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getTeacher());
        }
        stmt.bindLong(41, value.getTeacher_id());
        if (value.getTitle() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getTitle());
        }
        if (value.getUnit() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getUnit());
        }
        if (value.getUpdated_at() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.getUpdated_at());
        }
        if (value.getVersion_subcat_img() == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, value.getVersion_subcat_img());
        }
        // Index 46 feeds WHERE id = ?, so the row is located by the entity's current id.
        stmt.bindLong(46, value.getId());
      }
    };
    // The custom package update binds 17 parameters: 16 SET values, then the id for WHERE.
    this.__updateAdapterOfCustomPackage = new EntityDeletionOrUpdateAdapter<CustomPackage>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `custom_package` SET `id` = ?,`package_name` = ?,`title` = ?,`title_desc` = ?,`image` = ?,`bg_image` = ?,`ipad_bg_image` = ?,`brainwaves_ids` = ?,`price` = ?,`new_price` = ?,`discount_price` = ?,`unit` = ?,`google_pay_id` = ?,`inapp_id` = ?,`start_time` = ?,`end_time` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CustomPackage value) {
        stmt.bindLong(1, value.getId());
        if (value.getPackage_name() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPackage_name());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getTitle_desc() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTitle_desc());
        }
        if (value.getImage() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getImage());
        }
        if (value.getBg_image() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getBg_image());
        }
        if (value.getIpad_bg_image() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getIpad_bg_image());
        }
        if (value.getBrainwaves_ids() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getBrainwaves_ids());
        }
        // The three price doubles stay at indexes 9 to 11, as in the insert adapter.
        stmt.bindDouble(9, value.getPrice());
        stmt.bindDouble(10, value.getNew_price());
        stmt.bindDouble(11, value.getDiscount_price());
        if (value.getUnit() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getUnit());
        }
        if (value.getGoogle_pay_id() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getGoogle_pay_id());
        }
        if (value.getInapp_id() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getInapp_id());
        }
        if (value.getStart_time() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getStart_time());
        }
        if (value.getEnd_time() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getEnd_time());
        }
        // Index 17 is the WHERE key; a package whose id has no row changes nothing.
        stmt.bindLong(17, value.getId());
      }
    };
    // Clears the product table on each use. The query text is returned fresh, but the compiled
    // statement is kept by SharedSQLiteStatement between calls.
    this.__preparedStmtOfDeleteProductAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM product";
        return _query;
      }
    };
    // Clears the custom_package table; deleteCustomPackage is its only user here.
    this.__preparedStmtOfDeleteCustomPackage = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM custom_package";
        return _query;
      }
    };
    // Clears the product_sub_cat table; deleteSubCtAll is its only user here.
    this.__preparedStmtOfDeleteSubCtAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM product_sub_cat";
        return _query;
      }
    };
  }

  // Inserts all products from the list inside one transaction. If any row throws,
  // setTransactionSuccessful is skipped and endTransaction rolls back, so none of the list is
  // kept.
  @Override
  public void insertProduct(final List<Product> products) {
    // Throws if this blocking call is made while a Room suspending transaction is active, which
    // this method cannot join; every blocking method in the class makes the same check first.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter runs its compiled INSERT once per element. An empty list runs nothing and the
      // empty transaction still commits.
      __insertionAdapterOfProduct.insert(products);
      // Marks the transaction for commit; it must come after the last insert so that a failure
      // partway skips it.
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction in finally commits if the transaction was marked successful and rolls back
      // otherwise, and it runs even when insert throws.
      __db.endTransaction();
    }
  }

  // Varargs form of the product insert with the same single-transaction, all-or-nothing behaviour
  // as the list form.
  @Override
  public void insertProduct(final Product... objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfProduct.insert(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts a list of sub-categories in one transaction, replacing any row that collides on id.
  @Override
  public void insertSubCat(final List<ProductSubCat> productSubCats) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfProductSubCat.insert(productSubCats);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Varargs form of the sub-category insert; zero arguments writes nothing and commits.
  @Override
  public void insertSubCat(final ProductSubCat... productSubCats) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfProductSubCat.insert(productSubCats);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Varargs insert of custom packages under one transaction; rows with an existing id are
  // replaced.
  @Override
  public void insertCustomPackage(final CustomPackage... customPackages) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCustomPackage.insert(customPackages);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // List form of the custom package insert, same transaction and replace rules as the varargs
  // form.
  @Override
  public void insertCustomPackage(final List<CustomPackage> customPackages) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCustomPackage.insert(customPackages);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes each product in the list by id within one transaction; handleMultiple returns the
  // number of rows removed, which is discarded here.
  @Override
  public void deleteProduct(final List<Product> products) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Products whose id is absent add zero to the count and do not stop the loop.
      __deletionAdapterOfProduct.handleMultiple(products);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Varargs form of the product delete; only the ids of the arguments matter.
  @Override
  public void deleteProduct(final Product... objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfProduct.handleMultiple(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes each sub-category by id in one transaction. Products with a matching cat_id are left
  // in the product table here.
  @Override
  public void deleteSubCat(final List<ProductSubCat> productSubCats) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfProductSubCat.handleMultiple(productSubCats);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Varargs form of the sub-category delete with the same id-only matching.
  @Override
  public void deleteSubCat(final ProductSubCat... productSubCats) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfProductSubCat.handleMultiple(productSubCats);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes every product row. The shared statement is acquired before the transaction opens and
  // released in the finally after endTransaction, so it goes back for reuse even if the delete
  // throws.
  @Override
  public void deleteProductAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteProductAll.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows removed, which is ignored; on an empty
      // table it removes nothing and the transaction still commits.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release must follow acquire on every path; without it the shared statement would stay
      // marked as in use.
      __preparedStmtOfDeleteProductAll.release(_stmt);
    }
  }

  // Removes every custom_package row using the same acquire, transaction and release order as
  // deleteProductAll.
  @Override
  public void deleteCustomPackage() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCustomPackage.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteCustomPackage.release(_stmt);
    }
  }

  // Removes every product_sub_cat row using the same acquire, transaction and release order; the
  // product rows that pointed at them stay.
  @Override
  public void deleteSubCtAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSubCtAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteSubCtAll.release(_stmt);
    }
  }

  // Returns every product row as a new Product each; an empty table yields an empty list, never
  // null.
  @Override
  public List<Product> queryAllProduct() {
    final String _sql = "SELECT * FROM product";
    // acquire takes a query object from Room's pool sized for 0 arguments; release in the finally
    // returns it, so _statement is not valid once the method has returned.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The read runs inside a transaction, which is marked successful only after every row has been
    // mapped.
    __db.beginTransaction();
    try {
      // false asks DBUtil not to copy the cursor, which is enough here because the rows are walked
      // only once.
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        // SELECT * does not fix a column order in code, so each position is found by name. A
        // missing column makes getColumnIndexOrThrow throw before any row is read.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfSelectBn = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelectBn");
        final int _cursorIndexOfBrainstate = CursorUtil.getColumnIndexOrThrow(_cursor, "brainstate");
        final int _cursorIndexOfCatId = CursorUtil.getColumnIndexOrThrow(_cursor, "cat_id");
        final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
        final int _cursorIndexOfDiscountprice = CursorUtil.getColumnIndexOrThrow(_cursor, "discountprice");
        final int _cursorIndexOfDiscountpriceBn = CursorUtil.getColumnIndexOrThrow(_cursor, "discountprice_bn");
        final int _cursorIndexOfEnglishname = CursorUtil.getColumnIndexOrThrow(_cursor, "englishname");
        final int _cursorIndexOfIosDiscountprice = CursorUtil.getColumnIndexOrThrow(_cursor, "ios_discountprice");
        final int _cursorIndexOfIosDiscountpriceBn = CursorUtil.getColumnIndexOrThrow(_cursor, "ios_discountprice_bn");
        final int _cursorIndexOfIosPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "ios_price");
        final int _cursorIndexOfIosPriceBn = CursorUtil.getColumnIndexOrThrow(_cursor, "ios_price_bn");
        final int _cursorIndexOfLength = CursorUtil.getColumnIndexOrThrow(_cursor, "length");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
        final int _cursorIndexOfPriceBn = CursorUtil.getColumnIndexOrThrow(_cursor, "price_bn");
        final int _cursorIndexOfProductIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "product_identifier");
        final int _cursorIndexOfRelatedProducts = CursorUtil.getColumnIndexOrThrow(_cursor, "related_products");
        final int _cursorIndexOfTips = CursorUtil.getColumnIndexOrThrow(_cursor, "tips");
        final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
        final int _cursorIndexOfCurrentProductIsBn = CursorUtil.getColumnIndexOrThrow(_cursor, "currentProductIsBn");
        // getCount sizes the list to the number of rows up front, so no resizing happens while
        // mapping.
        final List<Product> _result = new ArrayList<Product>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final Product _item;
          // Product is filled through setters after a no-argument constructor, unlike
          // ProductSubCat, which the sub-category queries build in one constructor call.
          _item = new Product();
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          _item.setId(_tmpId);
          final boolean _tmpIsSelectBn;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfSelectBn);
          // Any non-zero stored value reads as true, the inverse of the 1/0 encoding used when
          // binding.
          _tmpIsSelectBn = _tmp != 0;
          _item.setSelectBn(_tmpIsSelectBn);
          final String _tmpBrainstate;
          if (_cursor.isNull(_cursorIndexOfBrainstate)) {
            _tmpBrainstate = null;
          } else {
            _tmpBrainstate = _cursor.getString(_cursorIndexOfBrainstate);
          }
          _item.setBrainstate(_tmpBrainstate);
          final Integer _tmpCat_id;
          // The isNull check keeps NULL as a null Integer; without it, reading the column as an
          // int would give a number instead of null.
          if (_cursor.isNull(_cursorIndexOfCatId)) {
            _tmpCat_id = null;
          } else {
            _tmpCat_id = _cursor.getInt(_cursorIndexOfCatId);
          }
          _item.setCat_id(_tmpCat_id);
          final String _tmpCreated_at;
          if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
            _tmpCreated_at = null;
          } else {
            _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
          }
          _item.setCreated_at(_tmpCreated_at);
          final String _tmpDescription;
          if (_cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          }
          _item.setDescription(_tmpDescription);
          final String _tmpDiscountprice;
          if (_cursor.isNull(_cursorIndexOfDiscountprice)) {
            _tmpDiscountprice = null;
          } else {
            _tmpDiscountprice = _cursor.getString(_cursorIndexOfDiscountprice);
          }
          _item.setDiscountprice(_tmpDiscountprice);
          final String _tmpDiscountprice_bn;
          if (_cursor.isNull(_cursorIndexOfDiscountpriceBn)) {
            _tmpDiscountprice_bn = null;
          } else {
            _tmpDiscountprice_bn = _cursor.getString(_cursorIndexOfDiscountpriceBn);
          }
          _item.setDiscountprice_bn(_tmpDiscountprice_bn);
          final String _tmpEnglishname;
          if (_cursor.isNull(_cursorIndexOfEnglishname)) {
            _tmpEnglishname = null;
          } else {
            _tmpEnglishname = _cursor.getString(_cursorIndexOfEnglishname);
          }
          _item.setEnglishname(_tmpEnglishname);
          final String _tmpIos_discountprice;
          if (_cursor.isNull(_cursorIndexOfIosDiscountprice)) {
            _tmpIos_discountprice = null;
          } else {
            _tmpIos_discountprice = _cursor.getString(_cursorIndexOfIosDiscountprice);
          }
          _item.setIos_discountprice(_tmpIos_discountprice);
          final String _tmpIos_discountprice_bn;
          if (_cursor.isNull(_cursorIndexOfIosDiscountpriceBn)) {
            _tmpIos_discountprice_bn = null;
          } else {
            _tmpIos_discountprice_bn = _cursor.getString(_cursorIndexOfIosDiscountpriceBn);
          }
          _item.setIos_discountprice_bn(_tmpIos_discountprice_bn);
          final String _tmpIos_price;
          if (_cursor.isNull(_cursorIndexOfIosPrice)) {
            _tmpIos_price = null;
          } else {
            _tmpIos_price = _cursor.getString(_cursorIndexOfIosPrice);
          }
          _item.setIos_price(_tmpIos_price);
          final String _tmpIos_price_bn;
          if (_cursor.isNull(_cursorIndexOfIosPriceBn)) {
            _tmpIos_price_bn = null;
          } else {
            _tmpIos_price_bn = _cursor.getString(_cursorIndexOfIosPriceBn);
          }
          _item.setIos_price_bn(_tmpIos_price_bn);
          final String _tmpLength;
          if (_cursor.isNull(_cursorIndexOfLength)) {
            _tmpLength = null;
          } else {
            _tmpLength = _cursor.getString(_cursorIndexOfLength);
          }
          _item.setLength(_tmpLength);
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          _item.setName(_tmpName);
          final String _tmpPrice;
          if (_cursor.isNull(_cursorIndexOfPrice)) {
            _tmpPrice = null;
          } else {
            _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
          }
          _item.setPrice(_tmpPrice);
          final String _tmpPrice_bn;
          if (_cursor.isNull(_cursorIndexOfPriceBn)) {
            _tmpPrice_bn = null;
          } else {
            _tmpPrice_bn = _cursor.getString(_cursorIndexOfPriceBn);
          }
          _item.setPrice_bn(_tmpPrice_bn);
          final String _tmpProduct_identifier;
          if (_cursor.isNull(_cursorIndexOfProductIdentifier)) {
            _tmpProduct_identifier = null;
          } else {
            _tmpProduct_identifier = _cursor.getString(_cursorIndexOfProductIdentifier);
          }
          _item.setProduct_identifier(_tmpProduct_identifier);
          final String _tmpRelated_products;
          if (_cursor.isNull(_cursorIndexOfRelatedProducts)) {
            _tmpRelated_products = null;
          } else {
            _tmpRelated_products = _cursor.getString(_cursorIndexOfRelatedProducts);
          }
          _item.setRelated_products(_tmpRelated_products);
          final String _tmpTips;
          if (_cursor.isNull(_cursorIndexOfTips)) {
            _tmpTips = null;
          } else {
            _tmpTips = _cursor.getString(_cursorIndexOfTips);
          }
          _item.setTips(_tmpTips);
          final String _tmpUpdated_at;
          if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
            _tmpUpdated_at = null;
          } else {
            _tmpUpdated_at = _cursor.getString(_cursorIndexOfUpdatedAt);
          }
          _item.setUpdated_at(_tmpUpdated_at);
          final boolean _tmpCurrentProductIsBn;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfCurrentProductIsBn);
          _tmpCurrentProductIsBn = _tmp_1 != 0;
          _item.setCurrentProductIsBn(_tmpCurrentProductIsBn);
          _result.add(_item);
        }
        // Marking success after the loop means a mapping exception leaves the transaction
        // unmarked, and endTransaction then rolls it back.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor is closed and the pooled statement released before endTransaction, because
        // this finally belongs to the inner try.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Appends to each list in _map the products whose cat_id equals that list's key. Keys are
  // product_sub_cat ids gathered by the ProductDetail queries. Results are added in place to the
  // lists the caller already holds, so nothing is returned and existing list contents are kept. It
  // opens no transaction of its own; every caller shown runs it inside one.
  private void __fetchRelationshipproductAscomLanbetraBrainwaveEntityDbProduct(
      final LongSparseArray<ArrayList<Product>> _map) {
    // With no keys there is nothing to look up, so no query is sent and every list stays as it
    // was.
    if (_map.isEmpty()) {
      return;
    }
    // SQLite limits the number of bound parameters per statement, and
    // RoomDatabase.MAX_BIND_PARAMETER_CNT is 999. With 2100 keys the loop recurses on batches of
    // 999, 999 and then 102 keys.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // The batch map holds the caller's own ArrayList values, not copies, so products added
      // during each recursive call land in the caller's lists.
      LongSparseArray<ArrayList<Product>> _tmpInnerMap = new LongSparseArray<ArrayList<Product>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Keys are copied in the map's key order; _mapIndex walks the whole map while _tmpIndex
        // counts entries in the current batch.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // A full batch is fetched at once and replaced by a fresh map, and the batch counter
        // returns to zero.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipproductAscomLanbetraBrainwaveEntityDbProduct(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<Product>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the final partial batch; with 2100 keys this is the 102 left after two full batches.
      // If the count divides evenly it is skipped.
      if (_tmpIndex > 0) {
        __fetchRelationshipproductAscomLanbetraBrainwaveEntityDbProduct(_tmpInnerMap);
      }
      // Returning here stops the single large query below from also running with every key.
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The explicit column list fixes the result order, which lets the mapping below use constant
    // positions instead of looking columns up by name.
    _stringBuilder.append("SELECT `id`,`isSelectBn`,`brainstate`,`cat_id`,`created_at`,`description`,`discountprice`,`discountprice_bn`,`englishname`,`ios_discountprice`,`ios_discountprice_bn`,`ios_price`,`ios_price_bn`,`length`,`name`,`price`,`price_bn`,`product_identifier`,`related_products`,`tips`,`updated_at`,`currentProductIsBn` FROM `product` WHERE `cat_id` IN (");
    final int _inputSize = _map.size();
    // appendPlaceholders writes one question mark per key separated by commas; for three keys the
    // clause becomes IN (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One argument per key; there are no other parameters in the statement.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in the same order the placeholders were written, starting at index 1 as
    // SQLite requires.
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // false means no copying, since the result is read in a single pass.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Finds the cat_id column by name to read each row's key. If it is absent the method returns
      // early with the lists untouched, and the finally still closes the cursor.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "cat_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // These constants follow the SELECT list: id at 0 through currentProductIsBn at 21.
      // Reordering that list without changing them would mix up fields.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfSelectBn = 1;
      final int _cursorIndexOfBrainstate = 2;
      final int _cursorIndexOfCatId = 3;
      final int _cursorIndexOfCreatedAt = 4;
      final int _cursorIndexOfDescription = 5;
      final int _cursorIndexOfDiscountprice = 6;
      final int _cursorIndexOfDiscountpriceBn = 7;
      final int _cursorIndexOfEnglishname = 8;
      final int _cursorIndexOfIosDiscountprice = 9;
      final int _cursorIndexOfIosDiscountpriceBn = 10;
      final int _cursorIndexOfIosPrice = 11;
      final int _cursorIndexOfIosPriceBn = 12;
      final int _cursorIndexOfLength = 13;
      final int _cursorIndexOfName = 14;
      final int _cursorIndexOfPrice = 15;
      final int _cursorIndexOfPriceBn = 16;
      final int _cursorIndexOfProductIdentifier = 17;
      final int _cursorIndexOfRelatedProducts = 18;
      final int _cursorIndexOfTips = 19;
      final int _cursorIndexOfUpdatedAt = 20;
      final int _cursorIndexOfCurrentProductIsBn = 21;
      while(_cursor.moveToNext()) {
        final long _tmpKey;
        // The key is read as a long so it can be looked up in the LongSparseArray, whose keys came
        // from the sub-category ids.
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<Product> _tmpRelation = _map.get(_tmpKey);
        // A row whose key has no list in this map is skipped. With the IN clause built from the
        // same keys, each returned row should find its list.
        if (_tmpRelation != null) {
          final Product _item_1;
          // A new Product is built per row, so two sub-categories never share a Product object
          // even if their lists hold the same product.
          _item_1 = new Product();
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          _item_1.setId(_tmpId);
          final boolean _tmpIsSelectBn;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfSelectBn);
          _tmpIsSelectBn = _tmp != 0;
          _item_1.setSelectBn(_tmpIsSelectBn);
          final String _tmpBrainstate;
          if (_cursor.isNull(_cursorIndexOfBrainstate)) {
            _tmpBrainstate = null;
          } else {
            _tmpBrainstate = _cursor.getString(_cursorIndexOfBrainstate);
          }
          _item_1.setBrainstate(_tmpBrainstate);
          final Integer _tmpCat_id;
          if (_cursor.isNull(_cursorIndexOfCatId)) {
            _tmpCat_id = null;
          } else {
            _tmpCat_id = _cursor.getInt(_cursorIndexOfCatId);
          }
          _item_1.setCat_id(_tmpCat_id);
          final String _tmpCreated_at;
          if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
            _tmpCreated_at = null;
          } else {
            _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
          }
          _item_1.setCreated_at(_tmpCreated_at);
          final String _tmpDescription;
          if (_cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          }
          _item_1.setDescription(_tmpDescription);
          final String _tmpDiscountprice;
          if (_cursor.isNull(_cursorIndexOfDiscountprice)) {
            _tmpDiscountprice = null;
          } else {
            _tmpDiscountprice = _cursor.getString(_cursorIndexOfDiscountprice);
          }
          _item_1.setDiscountprice(_tmpDiscountprice);
          final String _tmpDiscountprice_bn;
          if (_cursor.isNull(_cursorIndexOfDiscountpriceBn)) {
            _tmpDiscountprice_bn = null;
          } else {
            _tmpDiscountprice_bn = _cursor.getString(_cursorIndexOfDiscountpriceBn);
          }
          _item_1.setDiscountprice_bn(_tmpDiscountprice_bn);
          final String _tmpEnglishname;
          if (_cursor.isNull(_cursorIndexOfEnglishname)) {
            _tmpEnglishname = null;
          } else {
            _tmpEnglishname = _cursor.getString(_cursorIndexOfEnglishname);
          }
          _item_1.setEnglishname(_tmpEnglishname);
          final String _tmpIos_discountprice;
          if (_cursor.isNull(_cursorIndexOfIosDiscountprice)) {
            _tmpIos_discountprice = null;
          } else {
            _tmpIos_discountprice = _cursor.getString(_cursorIndexOfIosDiscountprice);
          }
          _item_1.setIos_discountprice(_tmpIos_discountprice);
          final String _tmpIos_discountprice_bn;
          if (_cursor.isNull(_cursorIndexOfIosDiscountpriceBn)) {
            _tmpIos_discountprice_bn = null;
          } else {
            _tmpIos_discountprice_bn = _cursor.getString(_cursorIndexOfIosDiscountpriceBn);
          }
          _item_1.setIos_discountprice_bn(_tmpIos_discountprice_bn);
          final String _tmpIos_price;
          if (_cursor.isNull(_cursorIndexOfIosPrice)) {
            _tmpIos_price = null;
          } else {
            _tmpIos_price = _cursor.getString(_cursorIndexOfIosPrice);
          }
          _item_1.setIos_price(_tmpIos_price);
          final String _tmpIos_price_bn;
          if (_cursor.isNull(_cursorIndexOfIosPriceBn)) {
            _tmpIos_price_bn = null;
          } else {
            _tmpIos_price_bn = _cursor.getString(_cursorIndexOfIosPriceBn);
          }
          _item_1.setIos_price_bn(_tmpIos_price_bn);
          final String _tmpLength;
          if (_cursor.isNull(_cursorIndexOfLength)) {
            _tmpLength = null;
          } else {
            _tmpLength = _cursor.getString(_cursorIndexOfLength);
          }
          _item_1.setLength(_tmpLength);
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          _item_1.setName(_tmpName);
          final String _tmpPrice;
          if (_cursor.isNull(_cursorIndexOfPrice)) {
            _tmpPrice = null;
          } else {
            _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
          }
          _item_1.setPrice(_tmpPrice);
          final String _tmpPrice_bn;
          if (_cursor.isNull(_cursorIndexOfPriceBn)) {
            _tmpPrice_bn = null;
          } else {
            _tmpPrice_bn = _cursor.getString(_cursorIndexOfPriceBn);
          }
          _item_1.setPrice_bn(_tmpPrice_bn);
          final String _tmpProduct_identifier;
          if (_cursor.isNull(_cursorIndexOfProductIdentifier)) {
            _tmpProduct_identifier = null;
          } else {
            _tmpProduct_identifier = _cursor.getString(_cursorIndexOfProductIdentifier);
          }
          _item_1.setProduct_identifier(_tmpProduct_identifier);
          final String _tmpRelated_products;
          if (_cursor.isNull(_cursorIndexOfRelatedProducts)) {
            _tmpRelated_products = null;
          } else {
            _tmpRelated_products = _cursor.getString(_cursorIndexOfRelatedProducts);
          }
          _item_1.setRelated_products(_tmpRelated_products);
          final String _tmpTips;
          if (_cursor.isNull(_cursorIndexOfTips)) {
            _tmpTips = null;
          } else {
            _tmpTips = _cursor.getString(_cursorIndexOfTips);
          }
          _item_1.setTips(_tmpTips);
          final String _tmpUpdated_at;
          if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
            _tmpUpdated_at = null;
          } else {
            _tmpUpdated_at = _cursor.getString(_cursorIndexOfUpdatedAt);
          }
          _item_1.setUpdated_at(_tmpUpdated_at);
          final boolean _tmpCurrentProductIsBn;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfCurrentProductIsBn);
          _tmpCurrentProductIsBn = _tmp_1 != 0;
          _item_1.setCurrentProductIsBn(_tmpCurrentProductIsBn);
          // Adding to the list taken from _map is how the result reaches the caller; each list
          // gains its products in cursor order.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      // Closes the cursor on every path, including the early return when cat_id was not found.
      _cursor.close();
    }
  }

  // Reports no TypeConverter classes, since every column here maps to a string, number or boolean
  // converted inline.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Builds one ProductDetail per product_sub_cat row, each holding that sub-category and the
  // products whose cat_id equals its id. An empty table gives an empty list.
  @Override
  public List<ProductDetail> queryAllProductDetail() {
    final String _sql = "SELECT * FROM product_sub_cat";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // true lets DBUtil copy the result into memory when needed, because this method reads the
      // rows twice: once for keys and once for mapping.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfIsSelectBn = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelectBn");
        final int _cursorIndexOfCatIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "cat_identifier");
        final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
        final int _cursorIndexOfCtype = CursorUtil.getColumnIndexOrThrow(_cursor, "ctype");
        final int _cursorIndexOfDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "detail");
        final int _cursorIndexOfEnglishname = CursorUtil.getColumnIndexOrThrow(_cursor, "englishname");
        final int _cursorIndexOfFree = CursorUtil.getColumnIndexOrThrow(_cursor, "free");
        final int _cursorIndexOfHasbn = CursorUtil.getColumnIndexOrThrow(_cursor, "hasbn");
        final int _cursorIndexOfIfbest = CursorUtil.getColumnIndexOrThrow(_cursor, "ifbest");
        final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
        final int _cursorIndexOfImg = CursorUtil.getColumnIndexOrThrow(_cursor, "img");
        final int _cursorIndexOfIosPackagediscountprice = CursorUtil.getColumnIndexOrThrow(_cursor, "ios_packagediscountprice");
        final int _cursorIndexOfIosPackagediscountpriceBn = CursorUtil.getColumnIndexOrThrow(_cursor, "ios_packagediscountprice_bn");
        final int _cursorIndexOfIosPackageprice = CursorUtil.getColumnIndexOrThrow(_cursor, "ios_packageprice");
        final int _cursorIndexOfIosPackagepriceBn = CursorUtil.getColumnIndexOrThrow(_cursor, "ios_packageprice_bn");
        final int _cursorIndexOfIosPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "ios_price");
        final int _cursorIndexOfIpadImage = CursorUtil.getColumnIndexOrThrow(_cursor, "ipad_image");
        final int _cursorIndexOfIsBrainwaves = CursorUtil.getColumnIndexOrThrow(_cursor, "is_brainwaves");
        final int _cursorIndexOfIsLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "is_login");
        final int _cursorIndexOfIsnew = CursorUtil.getColumnIndexOrThrow(_cursor, "isnew");
        final int _cursorIndexOfKeyword = CursorUtil.getColumnIndexOrThrow(_cursor, "keyword");
        final int _cursorIndexOfManual = CursorUtil.getColumnIndexOrThrow(_cursor, "manual");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfNewProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "new_product");
        final int _cursorIndexOfNum = CursorUtil.getColumnIndexOrThrow(_cursor, "num");
        final int _cursorIndexOfPackagebrainstate = CursorUtil.getColumnIndexOrThrow(_cursor, "packagebrainstate");
        final int _cursorIndexOfPackagedescription = CursorUtil.getColumnIndexOrThrow(_cursor, "packagedescription");
        final int _cursorIndexOfPackagediscountprice = CursorUtil.getColumnIndexOrThrow(_cursor, "packagediscountprice");
        final int _cursorIndexOfPackagediscountpriceBn = CursorUtil.getColumnIndexOrThrow(_cursor, "packagediscountprice_bn");
        final int _cursorIndexOfPackagename = CursorUtil.getColumnIndexOrThrow(_cursor, "packagename");
        final int _cursorIndexOfPackagenameEn = CursorUtil.getColumnIndexOrThrow(_cursor, "packagename_en");
        final int _cursorIndexOfPackageprice = CursorUtil.getColumnIndexOrThrow(_cursor, "packageprice");
        final int _cursorIndexOfPackagepriceBn = CursorUtil.getColumnIndexOrThrow(_cursor, "packageprice_bn");
        final int _cursorIndexOfPid = CursorUtil.getColumnIndexOrThrow(_cursor, "pid");
        final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
        final int _cursorIndexOfRelatedProducts = CursorUtil.getColumnIndexOrThrow(_cursor, "related_products");
        final int _cursorIndexOfTagColor = CursorUtil.getColumnIndexOrThrow(_cursor, "tag_color");
        final int _cursorIndexOfTagType = CursorUtil.getColumnIndexOrThrow(_cursor, "tag_type");
        final int _cursorIndexOfTeacher = CursorUtil.getColumnIndexOrThrow(_cursor, "teacher");
        final int _cursorIndexOfTeacherId = CursorUtil.getColumnIndexOrThrow(_cursor, "teacher_id");
        final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
        final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
        final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
        final int _cursorIndexOfVersionSubcatImg = CursorUtil.getColumnIndexOrThrow(_cursor, "version_subcat_img");
        // Maps each sub-category id to a list that starts empty and is filled by the relationship
        // lookup.
        final LongSparseArray<ArrayList<Product>> _collectionRelatedProducts = new LongSparseArray<ArrayList<Product>>();
        // First pass: one entry per distinct id. A repeated id reuses its existing list, so its
        // products are fetched once.
        while (_cursor.moveToNext()) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_cursorIndexOfId);
          ArrayList<Product> _tmpRelation = _collectionRelatedProducts.get(_tmpKey);
          if (_tmpRelation == null) {
            _tmpRelation = new ArrayList<Product>();
            _collectionRelatedProducts.put(_tmpKey, _tmpRelation);
          }
        }
        // Rewinds to before the first row so the second loop's moveToNext starts again at row 0;
        // without it the second loop would find no rows.
        _cursor.moveToPosition(-1);
        // Products must be loaded before the second pass, which hands the finished lists to each
        // ProductDetail.
        __fetchRelationshipproductAscomLanbetraBrainwaveEntityDbProduct(_collectionRelatedProducts);
        // One result entry per cursor row, sized by getCount.
        final List<ProductDetail> _result = new ArrayList<ProductDetail>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final ProductDetail _item;
          final ProductSubCat _tmpProductSubCat;
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          final boolean _tmpIsSelectBn;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsSelectBn);
          _tmpIsSelectBn = _tmp != 0;
          final String _tmpCatIdentifier;
          if (_cursor.isNull(_cursorIndexOfCatIdentifier)) {
            _tmpCatIdentifier = null;
          } else {
            _tmpCatIdentifier = _cursor.getString(_cursorIndexOfCatIdentifier);
          }
          final String _tmpCreatedAt;
          if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
            _tmpCreatedAt = null;
          } else {
            _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
          }
          final String _tmpCtype;
          if (_cursor.isNull(_cursorIndexOfCtype)) {
            _tmpCtype = null;
          } else {
            _tmpCtype = _cursor.getString(_cursorIndexOfCtype);
          }
          final String _tmpDetail;
          if (_cursor.isNull(_cursorIndexOfDetail)) {
            _tmpDetail = null;
          } else {
            _tmpDetail = _cursor.getString(_cursorIndexOfDetail);
          }
          final String _tmpEnglishname;
          if (_cursor.isNull(_cursorIndexOfEnglishname)) {
            _tmpEnglishname = null;
          } else {
            _tmpEnglishname = _cursor.getString(_cursorIndexOfEnglishname);
          }
          final int _tmpFree;
          // free, hasbn and ifbest are read as ints with no null check, matching the way they are
          // bound.
          _tmpFree = _cursor.getInt(_cursorIndexOfFree);
          final int _tmpHasbn;
          _tmpHasbn = _cursor.getInt(_cursorIndexOfHasbn);
          final int _tmpIfbest;
          _tmpIfbest = _cursor.getInt(_cursorIndexOfIfbest);
          final String _tmpImage;
          if (_cursor.isNull(_cursorIndexOfImage)) {
            _tmpImage = null;
          } else {
            _tmpImage = _cursor.getString(_cursorIndexOfImage);
          }
          final String _tmpImg;
          if (_cursor.isNull(_cursorIndexOfImg)) {
            _tmpImg = null;
          } else {
            _tmpImg = _cursor.getString(_cursorIndexOfImg);
          }
          final String _tmpIos_packagediscountprice;
          if (_cursor.isNull(_cursorIndexOfIosPackagediscountprice)) {
            _tmpIos_packagediscountprice = null;
          } else {
            _tmpIos_packagediscountprice = _cursor.getString(_cursorIndexOfIosPackagediscountprice);
          }
          final String _tmpIos_packagediscountprice_bn;
          if (_cursor.isNull(_cursorIndexOfIosPackagediscountpriceBn)) {
            _tmpIos_packagediscountprice_bn = null;
          } else {
            _tmpIos_packagediscountprice_bn = _cursor.getString(_cursorIndexOfIosPackagediscountpriceBn);
          }
          final String _tmpIos_packageprice;
          if (_cursor.isNull(_cursorIndexOfIosPackageprice)) {
            _tmpIos_packageprice = null;
          } else {
            _tmpIos_packageprice = _cursor.getString(_cursorIndexOfIosPackageprice);
          }
          final String _tmpIos_packageprice_bn;
          if (_cursor.isNull(_cursorIndexOfIosPackagepriceBn)) {
            _tmpIos_packageprice_bn = null;
          } else {
            _tmpIos_packageprice_bn = _cursor.getString(_cursorIndexOfIosPackagepriceBn);
          }
          final String _tmpIos_price;
          if (_cursor.isNull(_cursorIndexOfIosPrice)) {
            _tmpIos_price = null;
          } else {
            _tmpIos_price = _cursor.getString(_cursorIndexOfIosPrice);
          }
          final String _tmpIpadImage;
          if (_cursor.isNull(_cursorIndexOfIpadImage)) {
            _tmpIpadImage = null;
          } else {
            _tmpIpadImage = _cursor.getString(_cursorIndexOfIpadImage);
          }
          final int _tmpIsBrainwaves;
          // is_brainwaves comes back as an int and is_login as a nullable string, mirroring the
          // two bind types.
          _tmpIsBrainwaves = _cursor.getInt(_cursorIndexOfIsBrainwaves);
          final String _tmpIsLogin;
          if (_cursor.isNull(_cursorIndexOfIsLogin)) {
            _tmpIsLogin = null;
          } else {
            _tmpIsLogin = _cursor.getString(_cursorIndexOfIsLogin);
          }
          final int _tmpIsnew;
          _tmpIsnew = _cursor.getInt(_cursorIndexOfIsnew);
          final String _tmpKeyword;
          if (_cursor.isNull(_cursorIndexOfKeyword)) {
            _tmpKeyword = null;
          } else {
            _tmpKeyword = _cursor.getString(_cursorIndexOfKeyword);
          }
          final String _tmpManual;
          if (_cursor.isNull(_cursorIndexOfManual)) {
            _tmpManual = null;
          } else {
            _tmpManual = _cursor.getString(_cursorIndexOfManual);
          }
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final int _tmpNew_product;
          _tmpNew_product = _cursor.getInt(_cursorIndexOfNewProduct);
          final int _tmpNum;
          _tmpNum = _cursor.getInt(_cursorIndexOfNum);
          final String _tmpPackagebrainstate;
          if (_cursor.isNull(_cursorIndexOfPackagebrainstate)) {
            _tmpPackagebrainstate = null;
          } else {
            _tmpPackagebrainstate = _cursor.getString(_cursorIndexOfPackagebrainstate);
          }
          final String _tmpPackagedescription;
          if (_cursor.isNull(_cursorIndexOfPackagedescription)) {
            _tmpPackagedescription = null;
          } else {
            _tmpPackagedescription = _cursor.getString(_cursorIndexOfPackagedescription);
          }
          final String _tmpPackagediscountprice;
          if (_cursor.isNull(_cursorIndexOfPackagediscountprice)) {
            _tmpPackagediscountprice = null;
          } else {
            _tmpPackagediscountprice = _cursor.getString(_cursorIndexOfPackagediscountprice);
          }
          final String _tmpPackagediscountprice_bn;
          if (_cursor.isNull(_cursorIndexOfPackagediscountpriceBn)) {
            _tmpPackagediscountprice_bn = null;
          } else {
            _tmpPackagediscountprice_bn = _cursor.getString(_cursorIndexOfPackagediscountpriceBn);
          }
          final String _tmpPackagename;
          if (_cursor.isNull(_cursorIndexOfPackagename)) {
            _tmpPackagename = null;
          } else {
            _tmpPackagename = _cursor.getString(_cursorIndexOfPackagename);
          }
          final String _tmpPackagename_en;
          if (_cursor.isNull(_cursorIndexOfPackagenameEn)) {
            _tmpPackagename_en = null;
          } else {
            _tmpPackagename_en = _cursor.getString(_cursorIndexOfPackagenameEn);
          }
          final String _tmpPackageprice;
          if (_cursor.isNull(_cursorIndexOfPackageprice)) {
            _tmpPackageprice = null;
          } else {
            _tmpPackageprice = _cursor.getString(_cursorIndexOfPackageprice);
          }
          final String _tmpPackageprice_bn;
          if (_cursor.isNull(_cursorIndexOfPackagepriceBn)) {
            _tmpPackageprice_bn = null;
          } else {
            _tmpPackageprice_bn = _cursor.getString(_cursorIndexOfPackagepriceBn);
          }
          final int _tmpPid;
          _tmpPid = _cursor.getInt(_cursorIndexOfPid);
          final double _tmpPrice;
          // price is read as a double, since ProductSubCat stores it as a number, unlike Product's
          // string prices.
          _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
          final String _tmpRelatedProducts;
          if (_cursor.isNull(_cursorIndexOfRelatedProducts)) {
            _tmpRelatedProducts = null;
          } else {
            _tmpRelatedProducts = _cursor.getString(_cursorIndexOfRelatedProducts);
          }
          final String _tmpTagColor;
          if (_cursor.isNull(_cursorIndexOfTagColor)) {
            _tmpTagColor = null;
          } else {
            _tmpTagColor = _cursor.getString(_cursorIndexOfTagColor);
          }
          final String _tmpTagType;
          if (_cursor.isNull(_cursorIndexOfTagType)) {
            _tmpTagType = null;
          } else {
            _tmpTagType = _cursor.getString(_cursorIndexOfTagType);
          }
          final String _tmpTeacher;
          if (_cursor.isNull(_cursorIndexOfTeacher)) {
            _tmpTeacher = null;
          } else {
            _tmpTeacher = _cursor.getString(_cursorIndexOfTeacher);
          }
          final int _tmpTeacherId;
          _tmpTeacherId = _cursor.getInt(_cursorIndexOfTeacherId);
          final String _tmpTitle;
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          }
          final String _tmpUnit;
          if (_cursor.isNull(_cursorIndexOfUnit)) {
            _tmpUnit = null;
          } else {
            _tmpUnit = _cursor.getString(_cursorIndexOfUnit);
          }
          final String _tmpUpdatedAt;
          if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
            _tmpUpdatedAt = null;
          } else {
            _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
          }
          final String _tmpVersionSubcatImg;
          if (_cursor.isNull(_cursorIndexOfVersionSubcatImg)) {
            _tmpVersionSubcatImg = null;
          } else {
            _tmpVersionSubcatImg = _cursor.getString(_cursorIndexOfVersionSubcatImg);
          }
          // The 45 arguments follow the column order of the insert SQL. Swapping two fields of the
          // same type, such as two strings, would compile and silently store them crosswise.
          _tmpProductSubCat = new ProductSubCat(_tmpId,_tmpIsSelectBn,_tmpCatIdentifier,_tmpCreatedAt,_tmpCtype,_tmpDetail,_tmpEnglishname,_tmpFree,_tmpHasbn,_tmpIfbest,_tmpImage,_tmpImg,_tmpIos_packagediscountprice,_tmpIos_packagediscountprice_bn,_tmpIos_packageprice,_tmpIos_packageprice_bn,_tmpIos_price,_tmpIpadImage,_tmpIsBrainwaves,_tmpIsLogin,_tmpIsnew,_tmpKeyword,_tmpManual,_tmpName,_tmpNew_product,_tmpNum,_tmpPackagebrainstate,_tmpPackagedescription,_tmpPackagediscountprice,_tmpPackagediscountprice_bn,_tmpPackagename,_tmpPackagename_en,_tmpPackageprice,_tmpPackageprice_bn,_tmpPid,_tmpPrice,_tmpRelatedProducts,_tmpTagColor,_tmpTagType,_tmpTeacher,_tmpTeacherId,_tmpTitle,_tmpUnit,_tmpUpdatedAt,_tmpVersionSubcatImg);
          final ArrayList<Product> _tmpRelatedProductsCollection;
          final long _tmpKey_1;
          // The id is read again from the current row to pick this sub-category's list from the
          // map built in the first pass.
          _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
          _tmpRelatedProductsCollection = _collectionRelatedProducts.get(_tmpKey_1);
          // Every id was entered in the first pass, so the lookup normally succeeds; the fallback
          // keeps ProductDetail from ever receiving a null list. Example: sub-categories 5 and 7
          // with products of cat_id 5, 5 and 9 give two products for 5, an empty list for 7, and
          // the product with cat_id 9 appears nowhere.
          if (_tmpRelatedProductsCollection == null) {
            _item = new ProductDetail(_tmpProductSubCat,new ArrayList<Product>());
          } else {
            _item = new ProductDetail(_tmpProductSubCat,_tmpRelatedProductsCollection);
          }
          _result.add(_item);
        }
        // Commit happens only after every ProductDetail is built, so an exception in mapping rolls
        // the read transaction back.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the brainwaves_ids text of a custom package chosen by package_name, or null.
  @Override
  public String queryBrainwavesIdsByPackageName(String packageName) {
    final String _sql = "SELECT brainwaves_ids FROM custom_package WHERE package_name=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name binds NULL, and package_name = NULL is never true in SQL, so a null argument
    // always returns null.
    if (packageName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, packageName);
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final String _result;
        // Only the first matching row is read. null comes back both when no package matches and
        // when the matching row holds NULL, so a caller cannot tell the two apart.
        if(_cursor.moveToFirst()) {
          if (_cursor.isNull(0)) {
            _result = null;
          } else {
            // Column 0 is safe to use by position here because the SELECT names only
            // brainwaves_ids.
            _result = _cursor.getString(0);
          }
        } else {
          _result = null;
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

    // Returns products whose brainstate contains the argument anywhere in the text; no match gives
    // an empty list.
    @Override
  public List<Product> queryProductByBrainstate(String brainstate) {
    // The argument is wrapped in % wildcards, so passing alpha matches stored values such as alpha
    // or deep alpha focus. A % or _ inside the argument is itself treated as a wildcard by LIKE.
    final String _sql = "SELECT * FROM product WHERE brainstate LIKE '%' || ? || '%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // With a null argument the concatenation evaluates to NULL, LIKE NULL is never true, and the
    // result is an empty list.
    if (brainstate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, brainstate);
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A single pass over the rows, so no cursor copy is requested.
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfIsSelectBn = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelectBn");
        final int _cursorIndexOfBrainstate = CursorUtil.getColumnIndexOrThrow(_cursor, "brainstate");
        final int _cursorIndexOfCatId = CursorUtil.getColumnIndexOrThrow(_cursor, "cat_id");
        final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
        final int _cursorIndexOfDiscountprice = CursorUtil.getColumnIndexOrThrow(_cursor, "discountprice");
        final int _cursorIndexOfDiscountpriceBn = CursorUtil.getColumnIndexOrThrow(_cursor, "discountprice_bn");
        final int _cursorIndexOfEnglishname = CursorUtil.getColumnIndexOrThrow(_cursor, "englishname");
        final int _cursorIndexOfIosDiscountprice = CursorUtil.getColumnIndexOrThrow(_cursor, "ios_discountprice");
        final int _cursorIndexOfIosDiscountpriceBn = CursorUtil.getColumnIndexOrThrow(_cursor, "ios_discountprice_bn");
        final int _cursorIndexOfIosPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "ios_price");
        final int _cursorIndexOfIosPriceBn = CursorUtil.getColumnIndexOrThrow(_cursor, "ios_price_bn");
        final int _cursorIndexOfLength = CursorUtil.getColumnIndexOrThrow(_cursor, "length");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
        final int _cursorIndexOfPriceBn = CursorUtil.getColumnIndexOrThrow(_cursor, "price_bn");
        final int _cursorIndexOfProductIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "product_identifier");
        final int _cursorIndexOfRelatedProducts = CursorUtil.getColumnIndexOrThrow(_cursor, "related_products");
        final int _cursorIndexOfTips = CursorUtil.getColumnIndexOrThrow(_cursor, "tips");
        final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
        final int _cursorIndexOfCurrentProductIsBn = CursorUtil.getColumnIndexOrThrow(_cursor, "currentProductIsBn");
        // The list is created even when no rows match, so callers receive an empty list rather
        // than null.
        final List<Product> _result = new ArrayList<Product>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final Product _item;
          _item = new Product();
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          _item.setId(_tmpId);
          final boolean _tmpIsSelectBn;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsSelectBn);
          _tmpIsSelectBn = _tmp != 0;
          _item.setSelectBn(_tmpIsSelectBn);
          final String _tmpBrainstate;
          if (_cursor.isNull(_cursorIndexOfBrainstate)) {
            _tmpBrainstate = null;
          } else {
            _tmpBrainstate = _cursor.getString(_cursorIndexOfBrainstate);
          }
          _item.setBrainstate(_tmpBrainstate);
          final Integer _tmpCat_id;
          if (_cursor.isNull(_cursorIndexOfCatId)) {
            _tmpCat_id = null;
          } else {
            _tmpCat_id = _cursor.getInt(_cursorIndexOfCatId);
          }
          _item.setCat_id(_tmpCat_id);
          final String _tmpCreated_at;
          if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
            _tmpCreated_at = null;
          } else {
            _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
          }
          _item.setCreated_at(_tmpCreated_at);
          final String _tmpDescription;
          if (_cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          }
          _item.setDescription(_tmpDescription);
          final String _tmpDiscountprice;
          if (_cursor.isNull(_cursorIndexOfDiscountprice)) {
            _tmpDiscountprice = null;
          } else {
            _tmpDiscountprice = _cursor.getString(_cursorIndexOfDiscountprice);
          }
          _item.setDiscountprice(_tmpDiscountprice);
          final String _tmpDiscountprice_bn;
          if (_cursor.isNull(_cursorIndexOfDiscountpriceBn)) {
            _tmpDiscountprice_bn = null;
          } else {
            _tmpDiscountprice_bn = _cursor.getString(_cursorIndexOfDiscountpriceBn);
          }
          _item.setDiscountprice_bn(_tmpDiscountprice_bn);
          final String _tmpEnglishname;
          if (_cursor.isNull(_cursorIndexOfEnglishname)) {
            _tmpEnglishname = null;
          } else {
            _tmpEnglishname = _cursor.getString(_cursorIndexOfEnglishname);
          }
          _item.setEnglishname(_tmpEnglishname);
          final String _tmpIos_discountprice;
          if (_cursor.isNull(_cursorIndexOfIosDiscountprice)) {
            _tmpIos_discountprice = null;
          } else {
            _tmpIos_discountprice = _cursor.getString(_cursorIndexOfIosDiscountprice);
          }
          _item.setIos_discountprice(_tmpIos_discountprice);
          final String _tmpIos_discountprice_bn;
          if (_cursor.isNull(_cursorIndexOfIosDiscountpriceBn)) {
            _tmpIos_discountprice_bn = null;
          } else {
            _tmpIos_discountprice_bn = _cursor.getString(_cursorIndexOfIosDiscountpriceBn);
          }
          _item.setIos_discountprice_bn(_tmpIos_discountprice_bn);
          final String _tmpIos_price;
          if (_cursor.isNull(_cursorIndexOfIosPrice)) {
            _tmpIos_price = null;
          } else {
            _tmpIos_price = _cursor.getString(_cursorIndexOfIosPrice);
          }
          _item.setIos_price(_tmpIos_price);
          final String _tmpIos_price_bn;
          if (_cursor.isNull(_cursorIndexOfIosPriceBn)) {
            _tmpIos_price_bn = null;
          } else {
            _tmpIos_price_bn = _cursor.getString(_cursorIndexOfIosPriceBn);
          }
          _item.setIos_price_bn(_tmpIos_price_bn);
          final String _tmpLength;
          if (_cursor.isNull(_cursorIndexOfLength)) {
            _tmpLength = null;
          } else {
            _tmpLength = _cursor.getString(_cursorIndexOfLength);
          }
          _item.setLength(_tmpLength);
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          _item.setName(_tmpName);
          final String _tmpPrice;
          if (_cursor.isNull(_cursorIndexOfPrice)) {
            _tmpPrice = null;
          } else {
            _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
          }
          _item.setPrice(_tmpPrice);
          final String _tmpPrice_bn;
          if (_cursor.isNull(_cursorIndexOfPriceBn)) {
            _tmpPrice_bn = null;
          } else {
            _tmpPrice_bn = _cursor.getString(_cursorIndexOfPriceBn);
          }
          _item.setPrice_bn(_tmpPrice_bn);
          final String _tmpProduct_identifier;
          if (_cursor.isNull(_cursorIndexOfProductIdentifier)) {
            _tmpProduct_identifier = null;
          } else {
            _tmpProduct_identifier = _cursor.getString(_cursorIndexOfProductIdentifier);
          }
          _item.setProduct_identifier(_tmpProduct_identifier);
          final String _tmpRelated_products;
          if (_cursor.isNull(_cursorIndexOfRelatedProducts)) {
            _tmpRelated_products = null;
          } else {
            _tmpRelated_products = _cursor.getString(_cursorIndexOfRelatedProducts);
          }
          _item.setRelated_products(_tmpRelated_products);
          final String _tmpTips;
          if (_cursor.isNull(_cursorIndexOfTips)) {
            _tmpTips = null;
          } else {
            _tmpTips = _cursor.getString(_cursorIndexOfTips);
          }
          _item.setTips(_tmpTips);
          final String _tmpUpdated_at;
          if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
            _tmpUpdated_at = null;
          } else {
            _tmpUpdated_at = _cursor.getString(_cursorIndexOfUpdatedAt);
          }
          _item.setUpdated_at(_tmpUpdated_at);
          final boolean _tmpCurrentProductIsBn;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfCurrentProductIsBn);
          _tmpCurrentProductIsBn = _tmp_1 != 0;
          _item.setCurrentProductIsBn(_tmpCurrentProductIsBn);
          _result.add(_item);
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the product whose englishname equals the argument, or null when none does.
  @Override
  public Product queryProductByEnglishName(String englishname) {
    final String _sql = "SELECT * FROM product WHERE englishname =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // As with the other equality lookups, a null argument binds NULL and matches nothing, giving a
    // null result.
    if (englishname == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, englishname);
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfIsSelectBn = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelectBn");
        final int _cursorIndexOfBrainstate = CursorUtil.getColumnIndexOrThrow(_cursor, "brainstate");
        final int _cursorIndexOfCatId = CursorUtil.getColumnIndexOrThrow(_cursor, "cat_id");
        final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
        final int _cursorIndexOfDiscountprice = CursorUtil.getColumnIndexOrThrow(_cursor, "discountprice");
        final int _cursorIndexOfDiscountpriceBn = CursorUtil.getColumnIndexOrThrow(_cursor, "discountprice_bn");
        final int _cursorIndexOfEnglishname = CursorUtil.getColumnIndexOrThrow(_cursor, "englishname");
        final int _cursorIndexOfIosDiscountprice = CursorUtil.getColumnIndexOrThrow(_cursor, "ios_discountprice");
        final int _cursorIndexOfIosDiscountpriceBn = CursorUtil.getColumnIndexOrThrow(_cursor, "ios_discountprice_bn");
        final int _cursorIndexOfIosPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "ios_price");
        final int _cursorIndexOfIosPriceBn = CursorUtil.getColumnIndexOrThrow(_cursor, "ios_price_bn");
        final int _cursorIndexOfLength = CursorUtil.getColumnIndexOrThrow(_cursor, "length");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
        final int _cursorIndexOfPriceBn = CursorUtil.getColumnIndexOrThrow(_cursor, "price_bn");
        final int _cursorIndexOfProductIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "product_identifier");
        final int _cursorIndexOfRelatedProducts = CursorUtil.getColumnIndexOrThrow(_cursor, "related_products");
        final int _cursorIndexOfTips = CursorUtil.getColumnIndexOrThrow(_cursor, "tips");
        final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
        final int _cursorIndexOfCurrentProductIsBn = CursorUtil.getColumnIndexOrThrow(_cursor, "currentProductIsBn");
        final Product _result;
        // Only the first row is mapped; if several products share an englishname the others are
        // ignored, and which one comes first is not fixed by the query.
        if (_cursor.moveToFirst()) {
          _result = new Product();
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          _result.setId(_tmpId);
          final boolean _tmpIsSelectBn;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsSelectBn);
          _tmpIsSelectBn = _tmp != 0;
          _result.setSelectBn(_tmpIsSelectBn);
          final String _tmpBrainstate;
          if (_cursor.isNull(_cursorIndexOfBrainstate)) {
            _tmpBrainstate = null;
          } else {
            _tmpBrainstate = _cursor.getString(_cursorIndexOfBrainstate);
          }
          _result.setBrainstate(_tmpBrainstate);
          final Integer _tmpCat_id;
          if (_cursor.isNull(_cursorIndexOfCatId)) {
            _tmpCat_id = null;
          } else {
            _tmpCat_id = _cursor.getInt(_cursorIndexOfCatId);
          }
          _result.setCat_id(_tmpCat_id);
          final String _tmpCreated_at;
          if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
            _tmpCreated_at = null;
          } else {
            _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
          }
          _result.setCreated_at(_tmpCreated_at);
          final String _tmpDescription;
          if (_cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          }
          _result.setDescription(_tmpDescription);
          final String _tmpDiscountprice;
          if (_cursor.isNull(_cursorIndexOfDiscountprice)) {
            _tmpDiscountprice = null;
          } else {
            _tmpDiscountprice = _cursor.getString(_cursorIndexOfDiscountprice);
          }
          _result.setDiscountprice(_tmpDiscountprice);
          final String _tmpDiscountprice_bn;
          if (_cursor.isNull(_cursorIndexOfDiscountpriceBn)) {
            _tmpDiscountprice_bn = null;
          } else {
            _tmpDiscountprice_bn = _cursor.getString(_cursorIndexOfDiscountpriceBn);
          }
          _result.setDiscountprice_bn(_tmpDiscountprice_bn);
          final String _tmpEnglishname;
          if (_cursor.isNull(_cursorIndexOfEnglishname)) {
            _tmpEnglishname = null;
          } else {
            _tmpEnglishname = _cursor.getString(_cursorIndexOfEnglishname);
          }
          _result.setEnglishname(_tmpEnglishname);
          final String _tmpIos_discountprice;
          if (_cursor.isNull(_cursorIndexOfIosDiscountprice)) {
            _tmpIos_discountprice = null;
          } else {
            _tmpIos_discountprice = _cursor.getString(_cursorIndexOfIosDiscountprice);
          }
          _result.setIos_discountprice(_tmpIos_discountprice);
          final String _tmpIos_discountprice_bn;
          if (_cursor.isNull(_cursorIndexOfIosDiscountpriceBn)) {
            _tmpIos_discountprice_bn = null;
          } else {
            _tmpIos_discountprice_bn = _cursor.getString(_cursorIndexOfIosDiscountpriceBn);
          }
          _result.setIos_discountprice_bn(_tmpIos_discountprice_bn);
          final String _tmpIos_price;
          if (_cursor.isNull(_cursorIndexOfIosPrice)) {
            _tmpIos_price = null;
          } else {
            _tmpIos_price = _cursor.getString(_cursorIndexOfIosPrice);
          }
          _result.setIos_price(_tmpIos_price);
          final String _tmpIos_price_bn;
          if (_cursor.isNull(_cursorIndexOfIosPriceBn)) {
            _tmpIos_price_bn = null;
          } else {
            _tmpIos_price_bn = _cursor.getString(_cursorIndexOfIosPriceBn);
          }
          _result.setIos_price_bn(_tmpIos_price_bn);
          final String _tmpLength;
          if (_cursor.isNull(_cursorIndexOfLength)) {
            _tmpLength = null;
          } else {
            _tmpLength = _cursor.getString(_cursorIndexOfLength);
          }
          _result.setLength(_tmpLength);
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          _result.setName(_tmpName);
          final String _tmpPrice;
          if (_cursor.isNull(_cursorIndexOfPrice)) {
            _tmpPrice = null;
          } else {
            _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
          }
          _result.setPrice(_tmpPrice);
          final String _tmpPrice_bn;
          if (_cursor.isNull(_cursorIndexOfPriceBn)) {
            _tmpPrice_bn = null;
          } else {
            _tmpPrice_bn = _cursor.getString(_cursorIndexOfPriceBn);
          }
          _result.setPrice_bn(_tmpPrice_bn);
          final String _tmpProduct_identifier;
          if (_cursor.isNull(_cursorIndexOfProductIdentifier)) {
            _tmpProduct_identifier = null;
          } else {
            _tmpProduct_identifier = _cursor.getString(_cursorIndexOfProductIdentifier);
          }
          _result.setProduct_identifier(_tmpProduct_identifier);
          final String _tmpRelated_products;
          if (_cursor.isNull(_cursorIndexOfRelatedProducts)) {
            _tmpRelated_products = null;
          } else {
            _tmpRelated_products = _cursor.getString(_cursorIndexOfRelatedProducts);
          }
          _result.setRelated_products(_tmpRelated_products);
          final String _tmpTips;
          if (_cursor.isNull(_cursorIndexOfTips)) {
            _tmpTips = null;
          } else {
            _tmpTips = _cursor.getString(_cursorIndexOfTips);
          }
          _result.setTips(_tmpTips);
          final String _tmpUpdated_at;
          if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
            _tmpUpdated_at = null;
          } else {
            _tmpUpdated_at = _cursor.getString(_cursorIndexOfUpdatedAt);
          }
          _result.setUpdated_at(_tmpUpdated_at);
          final boolean _tmpCurrentProductIsBn;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfCurrentProductIsBn);
          _tmpCurrentProductIsBn = _tmp_1 != 0;
          _result.setCurrentProductIsBn(_tmpCurrentProductIsBn);
        } else {
          // No row means a null result rather than an exception.
          _result = null;
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Returns products whose englishname is any of the given names. An empty list builds IN (),
  // which SQLite accepts and which matches no rows, and a null list throws NullPointerException at
  // size().
  @Override
  public List<Product> queryProductByEnglishNames(List<String> englishnames) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM product WHERE englishname IN (");
    final int _inputSize = englishnames.size();
    // One placeholder per name; two names produce englishname IN (?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Names are bound in list order. A null element binds NULL, which never equals anything, so it
    // contributes no rows.
    for (String _item : englishnames) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfIsSelectBn = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelectBn");
        final int _cursorIndexOfBrainstate = CursorUtil.getColumnIndexOrThrow(_cursor, "brainstate");
        final int _cursorIndexOfCatId = CursorUtil.getColumnIndexOrThrow(_cursor, "cat_id");
        final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
        final int _cursorIndexOfDiscountprice = CursorUtil.getColumnIndexOrThrow(_cursor, "discountprice");
        final int _cursorIndexOfDiscountpriceBn = CursorUtil.getColumnIndexOrThrow(_cursor, "discountprice_bn");
        final int _cursorIndexOfEnglishname = CursorUtil.getColumnIndexOrThrow(_cursor, "englishname");
        final int _cursorIndexOfIosDiscountprice = CursorUtil.getColumnIndexOrThrow(_cursor, "ios_discountprice");
        final int _cursorIndexOfIosDiscountpriceBn = CursorUtil.getColumnIndexOrThrow(_cursor, "ios_discountprice_bn");
        final int _cursorIndexOfIosPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "ios_price");
        final int _cursorIndexOfIosPriceBn = CursorUtil.getColumnIndexOrThrow(_cursor, "ios_price_bn");
        final int _cursorIndexOfLength = CursorUtil.getColumnIndexOrThrow(_cursor, "length");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
        final int _cursorIndexOfPriceBn = CursorUtil.getColumnIndexOrThrow(_cursor, "price_bn");
        final int _cursorIndexOfProductIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "product_identifier");
        final int _cursorIndexOfRelatedProducts = CursorUtil.getColumnIndexOrThrow(_cursor, "related_products");
        final int _cursorIndexOfTips = CursorUtil.getColumnIndexOrThrow(_cursor, "tips");
        final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
        final int _cursorIndexOfCurrentProductIsBn = CursorUtil.getColumnIndexOrThrow(_cursor, "currentProductIsBn");
        // Rows come back in table order, not in the order of the names; a duplicate name in the
        // argument does not duplicate products.
        final List<Product> _result = new ArrayList<Product>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final Product _item_1;
          _item_1 = new Product();
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          _item_1.setId(_tmpId);
          final boolean _tmpIsSelectBn;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsSelectBn);
          _tmpIsSelectBn = _tmp != 0;
          _item_1.setSelectBn(_tmpIsSelectBn);
          final String _tmpBrainstate;
          if (_cursor.isNull(_cursorIndexOfBrainstate)) {
            _tmpBrainstate = null;
          } else {
            _tmpBrainstate = _cursor.getString(_cursorIndexOfBrainstate);
          }
          _item_1.setBrainstate(_tmpBrainstate);
          final Integer _tmpCat_id;
          if (_cursor.isNull(_cursorIndexOfCatId)) {
            _tmpCat_id = null;
          } else {
            _tmpCat_id = _cursor.getInt(_cursorIndexOfCatId);
          }
          _item_1.setCat_id(_tmpCat_id);
          final String _tmpCreated_at;
          if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
            _tmpCreated_at = null;
          } else {
            _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
          }
          _item_1.setCreated_at(_tmpCreated_at);
          final String _tmpDescription;
          if (_cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          }
          _item_1.setDescription(_tmpDescription);
          final String _tmpDiscountprice;
          if (_cursor.isNull(_cursorIndexOfDiscountprice)) {
            _tmpDiscountprice = null;
          } else {
            _tmpDiscountprice = _cursor.getString(_cursorIndexOfDiscountprice);
          }
          _item_1.setDiscountprice(_tmpDiscountprice);
          final String _tmpDiscountprice_bn;
          if (_cursor.isNull(_cursorIndexOfDiscountpriceBn)) {
            _tmpDiscountprice_bn = null;
          } else {
            _tmpDiscountprice_bn = _cursor.getString(_cursorIndexOfDiscountpriceBn);
          }
          _item_1.setDiscountprice_bn(_tmpDiscountprice_bn);
          final String _tmpEnglishname;
          if (_cursor.isNull(_cursorIndexOfEnglishname)) {
            _tmpEnglishname = null;
          } else {
            _tmpEnglishname = _cursor.getString(_cursorIndexOfEnglishname);
          }
          _item_1.setEnglishname(_tmpEnglishname);
          final String _tmpIos_discountprice;
          if (_cursor.isNull(_cursorIndexOfIosDiscountprice)) {
            _tmpIos_discountprice = null;
          } else {
            _tmpIos_discountprice = _cursor.getString(_cursorIndexOfIosDiscountprice);
          }
          _item_1.setIos_discountprice(_tmpIos_discountprice);
          final String _tmpIos_discountprice_bn;
          if (_cursor.isNull(_cursorIndexOfIosDiscountpriceBn)) {
            _tmpIos_discountprice_bn = null;
          } else {
            _tmpIos_discountprice_bn = _cursor.getString(_cursorIndexOfIosDiscountpriceBn);
          }
          _item_1.setIos_discountprice_bn(_tmpIos_discountprice_bn);
          final String _tmpIos_price;
          if (_cursor.isNull(_cursorIndexOfIosPrice)) {
            _tmpIos_price = null;
          } else {
            _tmpIos_price = _cursor.getString(_cursorIndexOfIosPrice);
          }
          _item_1.setIos_price(_tmpIos_price);
          final String _tmpIos_price_bn;
          if (_cursor.isNull(_cursorIndexOfIosPriceBn)) {
            _tmpIos_price_bn = null;
          } else {
            _tmpIos_price_bn = _cursor.getString(_cursorIndexOfIosPriceBn);
          }
          _item_1.setIos_price_bn(_tmpIos_price_bn);
          final String _tmpLength;
          if (_cursor.isNull(_cursorIndexOfLength)) {
            _tmpLength = null;
          } else {
            _tmpLength = _cursor.getString(_cursorIndexOfLength);
          }
          _item_1.setLength(_tmpLength);
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          _item_1.setName(_tmpName);
          final String _tmpPrice;
          if (_cursor.isNull(_cursorIndexOfPrice)) {
            _tmpPrice = null;
          } else {
            _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
          }
          _item_1.setPrice(_tmpPrice);
          final String _tmpPrice_bn;
          if (_cursor.isNull(_cursorIndexOfPriceBn)) {
            _tmpPrice_bn = null;
          } else {
            _tmpPrice_bn = _cursor.getString(_cursorIndexOfPriceBn);
          }
          _item_1.setPrice_bn(_tmpPrice_bn);
          final String _tmpProduct_identifier;
          if (_cursor.isNull(_cursorIndexOfProductIdentifier)) {
            _tmpProduct_identifier = null;
          } else {
            _tmpProduct_identifier = _cursor.getString(_cursorIndexOfProductIdentifier);
          }
          _item_1.setProduct_identifier(_tmpProduct_identifier);
          final String _tmpRelated_products;
          if (_cursor.isNull(_cursorIndexOfRelatedProducts)) {
            _tmpRelated_products = null;
          } else {
            _tmpRelated_products = _cursor.getString(_cursorIndexOfRelatedProducts);
          }
          _item_1.setRelated_products(_tmpRelated_products);
          final String _tmpTips;
          if (_cursor.isNull(_cursorIndexOfTips)) {
            _tmpTips = null;
          } else {
            _tmpTips = _cursor.getString(_cursorIndexOfTips);
          }
          _item_1.setTips(_tmpTips);
          final String _tmpUpdated_at;
          if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
            _tmpUpdated_at = null;
          } else {
            _tmpUpdated_at = _cursor.getString(_cursorIndexOfUpdatedAt);
          }
          _item_1.setUpdated_at(_tmpUpdated_at);
          final boolean _tmpCurrentProductIsBn;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfCurrentProductIsBn);
          _tmpCurrentProductIsBn = _tmp_1 != 0;
          _item_1.setCurrentProductIsBn(_tmpCurrentProductIsBn);
          _result.add(_item_1);
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Returns products whose product_identifier is in the given list, using the same IN-list
  // building as queryProductByEnglishNames.
  @Override
  public List<Product> queryProductByGoogleId(List<String> productIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM product WHERE product_identifier IN (");
    // A null list throws NullPointerException here; an empty list produces IN () and an empty
    // result.
    final int _inputSize = productIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Null identifiers bind NULL and never match; each non-null identifier is bound as text.
    for (String _item : productIds) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfIsSelectBn = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelectBn");
        final int _cursorIndexOfBrainstate = CursorUtil.getColumnIndexOrThrow(_cursor, "brainstate");
        final int _cursorIndexOfCatId = CursorUtil.getColumnIndexOrThrow(_cursor, "cat_id");
        final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
        final int _cursorIndexOfDiscountprice = CursorUtil.getColumnIndexOrThrow(_cursor, "discountprice");
        final int _cursorIndexOfDiscountpriceBn = CursorUtil.getColumnIndexOrThrow(_cursor, "discountprice_bn");
        final int _cursorIndexOfEnglishname = CursorUtil.getColumnIndexOrThrow(_cursor, "englishname");
        final int _cursorIndexOfIosDiscountprice = CursorUtil.getColumnIndexOrThrow(_cursor, "ios_discountprice");
        final int _cursorIndexOfIosDiscountpriceBn = CursorUtil.getColumnIndexOrThrow(_cursor, "ios_discountprice_bn");
        final int _cursorIndexOfIosPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "ios_price");
        final int _cursorIndexOfIosPriceBn = CursorUtil.getColumnIndexOrThrow(_cursor, "ios_price_bn");
        final int _cursorIndexOfLength = CursorUtil.getColumnIndexOrThrow(_cursor, "length");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
        final int _cursorIndexOfPriceBn = CursorUtil.getColumnIndexOrThrow(_cursor, "price_bn");
        final int _cursorIndexOfProductIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "product_identifier");
        final int _cursorIndexOfRelatedProducts = CursorUtil.getColumnIndexOrThrow(_cursor, "related_products");
        final int _cursorIndexOfTips = CursorUtil.getColumnIndexOrThrow(_cursor, "tips");
        final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
        final int _cursorIndexOfCurrentProductIsBn = CursorUtil.getColumnIndexOrThrow(_cursor, "currentProductIsBn");
        // The result has one Product per matching row, possibly fewer than the identifiers asked
        // for when some are not stored.
        final List<Product> _result = new ArrayList<Product>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final Product _item_1;
          _item_1 = new Product();
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          _item_1.setId(_tmpId);
          final boolean _tmpIsSelectBn;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsSelectBn);
          _tmpIsSelectBn = _tmp != 0;
          _item_1.setSelectBn(_tmpIsSelectBn);
          final String _tmpBrainstate;
          if (_cursor.isNull(_cursorIndexOfBrainstate)) {
            _tmpBrainstate = null;
          } else {
            _tmpBrainstate = _cursor.getString(_cursorIndexOfBrainstate);
          }
          _item_1.setBrainstate(_tmpBrainstate);
          final Integer _tmpCat_id;
          if (_cursor.isNull(_cursorIndexOfCatId)) {
            _tmpCat_id = null;
          } else {
            _tmpCat_id = _cursor.getInt(_cursorIndexOfCatId);
          }
          _item_1.setCat_id(_tmpCat_id);
          final String _tmpCreated_at;
          if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
            _tmpCreated_at = null;
          } else {
            _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
          }
          _item_1.setCreated_at(_tmpCreated_at);
          final String _tmpDescription;
          if (_cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          }
          _item_1.setDescription(_tmpDescription);
          final String _tmpDiscountprice;
          if (_cursor.isNull(_cursorIndexOfDiscountprice)) {
            _tmpDiscountprice = null;
          } else {
            _tmpDiscountprice = _cursor.getString(_cursorIndexOfDiscountprice);
          }
          _item_1.setDiscountprice(_tmpDiscountprice);
          final String _tmpDiscountprice_bn;
          if (_cursor.isNull(_cursorIndexOfDiscountpriceBn)) {
            _tmpDiscountprice_bn = null;
          } else {
            _tmpDiscountprice_bn = _cursor.getString(_cursorIndexOfDiscountpriceBn);
          }
          _item_1.setDiscountprice_bn(_tmpDiscountprice_bn);
          final String _tmpEnglishname;
          if (_cursor.isNull(_cursorIndexOfEnglishname)) {
            _tmpEnglishname = null;
          } else {
            _tmpEnglishname = _cursor.getString(_cursorIndexOfEnglishname);
          }
          _item_1.setEnglishname(_tmpEnglishname);
          final String _tmpIos_discountprice;
          if (_cursor.isNull(_cursorIndexOfIosDiscountprice)) {
            _tmpIos_discountprice = null;
          } else {
            _tmpIos_discountprice = _cursor.getString(_cursorIndexOfIosDiscountprice);
          }
          _item_1.setIos_discountprice(_tmpIos_discountprice);
          final String _tmpIos_discountprice_bn;
          if (_cursor.isNull(_cursorIndexOfIosDiscountpriceBn)) {
            _tmpIos_discountprice_bn = null;
          } else {
            _tmpIos_discountprice_bn = _cursor.getString(_cursorIndexOfIosDiscountpriceBn);
          }
          _item_1.setIos_discountprice_bn(_tmpIos_discountprice_bn);
          final String _tmpIos_price;
          if (_cursor.isNull(_cursorIndexOfIosPrice)) {
            _tmpIos_price = null;
          } else {
            _tmpIos_price = _cursor.getString(_cursorIndexOfIosPrice);
          }
          _item_1.setIos_price(_tmpIos_price);
          final String _tmpIos_price_bn;
          if (_cursor.isNull(_cursorIndexOfIosPriceBn)) {
            _tmpIos_price_bn = null;
          } else {
            _tmpIos_price_bn = _cursor.getString(_cursorIndexOfIosPriceBn);
          }
          _item_1.setIos_price_bn(_tmpIos_price_bn);
          final String _tmpLength;
          if (_cursor.isNull(_cursorIndexOfLength)) {
            _tmpLength = null;
          } else {
            _tmpLength = _cursor.getString(_cursorIndexOfLength);
          }
          _item_1.setLength(_tmpLength);
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          _item_1.setName(_tmpName);
          final String _tmpPrice;
          if (_cursor.isNull(_cursorIndexOfPrice)) {
            _tmpPrice = null;
          } else {
            _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
          }
          _item_1.setPrice(_tmpPrice);
          final String _tmpPrice_bn;
          if (_cursor.isNull(_cursorIndexOfPriceBn)) {
            _tmpPrice_bn = null;
          } else {
            _tmpPrice_bn = _cursor.getString(_cursorIndexOfPriceBn);
          }
          _item_1.setPrice_bn(_tmpPrice_bn);
          final String _tmpProduct_identifier;
          if (_cursor.isNull(_cursorIndexOfProductIdentifier)) {
            _tmpProduct_identifier = null;
          } else {
            _tmpProduct_identifier = _cursor.getString(_cursorIndexOfProductIdentifier);
          }
          _item_1.setProduct_identifier(_tmpProduct_identifier);
          final String _tmpRelated_products;
          if (_cursor.isNull(_cursorIndexOfRelatedProducts)) {
            _tmpRelated_products = null;
          } else {
            _tmpRelated_products = _cursor.getString(_cursorIndexOfRelatedProducts);
          }
          _item_1.setRelated_products(_tmpRelated_products);
          final String _tmpTips;
          if (_cursor.isNull(_cursorIndexOfTips)) {
            _tmpTips = null;
          } else {
            _tmpTips = _cursor.getString(_cursorIndexOfTips);
          }
          _item_1.setTips(_tmpTips);
          final String _tmpUpdated_at;
          if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
            _tmpUpdated_at = null;
          } else {
            _tmpUpdated_at = _cursor.getString(_cursorIndexOfUpdatedAt);
          }
          _item_1.setUpdated_at(_tmpUpdated_at);
          final boolean _tmpCurrentProductIsBn;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfCurrentProductIsBn);
          _tmpCurrentProductIsBn = _tmp_1 != 0;
          _item_1.setCurrentProductIsBn(_tmpCurrentProductIsBn);
          _result.add(_item_1);
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _stmt.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Looks up a sub-category by englishname and returns it with its products, or null when none
  // matches.
  @Override
  public ProductDetail queryProductBySubCatEnglishName(String subCatEnglishName) {
    final String _sql = "SELECT * FROM product_sub_cat WHERE englishname =?";
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (subCatEnglishName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, subCatEnglishName);
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The cursor may be copied because the rows are read twice, once for ids and once for the
      // result.
      final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfIsSelectBn = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelectBn");
        final int _cursorIndexOfCatIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "cat_identifier");
        final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
        final int _cursorIndexOfCtype = CursorUtil.getColumnIndexOrThrow(_cursor, "ctype");
        final int _cursorIndexOfDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "detail");
        final int _cursorIndexOfEnglishname = CursorUtil.getColumnIndexOrThrow(_cursor, "englishname");
        final int _cursorIndexOfFree = CursorUtil.getColumnIndexOrThrow(_cursor, "free");
        final int _cursorIndexOfHasbn = CursorUtil.getColumnIndexOrThrow(_cursor, "hasbn");
        final int _cursorIndexOfIfbest = CursorUtil.getColumnIndexOrThrow(_cursor, "ifbest");
        final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
        final int _cursorIndexOfImg = CursorUtil.getColumnIndexOrThrow(_cursor, "img");
        final int _cursorIndexOfIosPackagediscountprice = CursorUtil.getColumnIndexOrThrow(_cursor, "ios_packagediscountprice");
        final int _cursorIndexOfIosPackagediscountpriceBn = CursorUtil.getColumnIndexOrThrow(_cursor, "ios_packagediscountprice_bn");
        final int _cursorIndexOfIosPackageprice = CursorUtil.getColumnIndexOrThrow(_cursor, "ios_packageprice");
        final int _cursorIndexOfIosPackagepriceBn = CursorUtil.getColumnIndexOrThrow(_cursor, "ios_packageprice_bn");
        final int _cursorIndexOfIosPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "ios_price");
        final int _cursorIndexOfIpadImage = CursorUtil.getColumnIndexOrThrow(_cursor, "ipad_image");
        final int _cursorIndexOfIsBrainwaves = CursorUtil.getColumnIndexOrThrow(_cursor, "is_brainwaves");
        final int _cursorIndexOfIsLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "is_login");
        final int _cursorIndexOfIsnew = CursorUtil.getColumnIndexOrThrow(_cursor, "isnew");
        final int _cursorIndexOfKeyword = CursorUtil.getColumnIndexOrThrow(_cursor, "keyword");
        final int _cursorIndexOfManual = CursorUtil.getColumnIndexOrThrow(_cursor, "manual");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfNewProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "new_product");
        final int _cursorIndexOfNum = CursorUtil.getColumnIndexOrThrow(_cursor, "num");
        final int _cursorIndexOfPackagebrainstate = CursorUtil.getColumnIndexOrThrow(_cursor, "packagebrainstate");
        final int _cursorIndexOfPackagedescription = CursorUtil.getColumnIndexOrThrow(_cursor, "packagedescription");
        final int _cursorIndexOfPackagediscountprice = CursorUtil.getColumnIndexOrThrow(_cursor, "packagediscountprice");
        final int _cursorIndexOfPackagediscountpriceBn = CursorUtil.getColumnIndexOrThrow(_cursor, "packagediscountprice_bn");
        final int _cursorIndexOfPackagename = CursorUtil.getColumnIndexOrThrow(_cursor, "packagename");
        final int _cursorIndexOfPackagenameEn = CursorUtil.getColumnIndexOrThrow(_cursor, "packagename_en");
        final int _cursorIndexOfPackageprice = CursorUtil.getColumnIndexOrThrow(_cursor, "packageprice");
        final int _cursorIndexOfPackagepriceBn = CursorUtil.getColumnIndexOrThrow(_cursor, "packageprice_bn");
        final int _cursorIndexOfPid = CursorUtil.getColumnIndexOrThrow(_cursor, "pid");
        final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
        final int _cursorIndexOfRelatedProducts = CursorUtil.getColumnIndexOrThrow(_cursor, "related_products");
        final int _cursorIndexOfTagColor = CursorUtil.getColumnIndexOrThrow(_cursor, "tag_color");
        final int _cursorIndexOfTagType = CursorUtil.getColumnIndexOrThrow(_cursor, "tag_type");
        final int _cursorIndexOfTeacher = CursorUtil.getColumnIndexOrThrow(_cursor, "teacher");
        final int _cursorIndexOfTeacherId = CursorUtil.getColumnIndexOrThrow(_cursor, "teacher_id");
        final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
        final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
        final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
        final int _cursorIndexOfVersionSubcatImg = CursorUtil.getColumnIndexOrThrow(_cursor, "version_subcat_img");
        final LongSparseArray<ArrayList<Product>> _collectionProduct = new LongSparseArray<ArrayList<Product>>();
        // The first pass gathers the ids of every matching row, so products are fetched for all of
        // them even though only the first is returned.
        while (_cursor.moveToNext()) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_cursorIndexOfId);
          // An existing key keeps its list; only unseen ids get a new empty one.
          if (_collectionProduct.get(_tmpKey) == null) {
            _collectionProduct.put(_tmpKey, new ArrayList<Product>());
          }
        }
        // Rewinds the cursor before the second read; moveToFirst below would also reposition it,
        // but the relationship fetch runs between the two.
        _cursor.moveToPosition(-1);
        __fetchRelationshipproductAscomLanbetraBrainwaveEntityDbProduct(_collectionProduct);
        final ProductDetail _result;
        // Only the first row becomes the result; further rows with the same englishname are read
        // in the first pass and then dropped.
        if(_cursor.moveToFirst()) {
          final ProductSubCat _tmpProductSubCat;
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          final boolean _tmpIsSelectBn;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsSelectBn);
          _tmpIsSelectBn = _tmp != 0;
          final String _tmpCat_identifier;
          if (_cursor.isNull(_cursorIndexOfCatIdentifier)) {
            _tmpCat_identifier = null;
          } else {
            _tmpCat_identifier = _cursor.getString(_cursorIndexOfCatIdentifier);
          }
          final String _tmpCreated_at;
          if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
            _tmpCreated_at = null;
          } else {
            _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
          }
          final String _tmpCtype;
          if (_cursor.isNull(_cursorIndexOfCtype)) {
            _tmpCtype = null;
          } else {
            _tmpCtype = _cursor.getString(_cursorIndexOfCtype);
          }
          final String _tmpDetail;
          if (_cursor.isNull(_cursorIndexOfDetail)) {
            _tmpDetail = null;
          } else {
            _tmpDetail = _cursor.getString(_cursorIndexOfDetail);
          }
          final String _tmpEnglishname;
          if (_cursor.isNull(_cursorIndexOfEnglishname)) {
            _tmpEnglishname = null;
          } else {
            _tmpEnglishname = _cursor.getString(_cursorIndexOfEnglishname);
          }
          final int _tmpFree;
          _tmpFree = _cursor.getInt(_cursorIndexOfFree);
          final int _tmpHasbn;
          _tmpHasbn = _cursor.getInt(_cursorIndexOfHasbn);
          final int _tmpIfbest;
          _tmpIfbest = _cursor.getInt(_cursorIndexOfIfbest);
          final String _tmpImage;
          if (_cursor.isNull(_cursorIndexOfImage)) {
            _tmpImage = null;
          } else {
            _tmpImage = _cursor.getString(_cursorIndexOfImage);
          }
          final String _tmpImg;
          if (_cursor.isNull(_cursorIndexOfImg)) {
            _tmpImg = null;
          } else {
            _tmpImg = _cursor.getString(_cursorIndexOfImg);
          }
          final String _tmpIos_packagediscountprice;
          if (_cursor.isNull(_cursorIndexOfIosPackagediscountprice)) {
            _tmpIos_packagediscountprice = null;
          } else {
            _tmpIos_packagediscountprice = _cursor.getString(_cursorIndexOfIosPackagediscountprice);
          }
          final String _tmpIos_packagediscountprice_bn;
          if (_cursor.isNull(_cursorIndexOfIosPackagediscountpriceBn)) {
            _tmpIos_packagediscountprice_bn = null;
          } else {
            _tmpIos_packagediscountprice_bn = _cursor.getString(_cursorIndexOfIosPackagediscountpriceBn);
          }
          final String _tmpIos_packageprice;
          if (_cursor.isNull(_cursorIndexOfIosPackageprice)) {
            _tmpIos_packageprice = null;
          } else {
            _tmpIos_packageprice = _cursor.getString(_cursorIndexOfIosPackageprice);
          }
          final String _tmpIos_packageprice_bn;
          if (_cursor.isNull(_cursorIndexOfIosPackagepriceBn)) {
            _tmpIos_packageprice_bn = null;
          } else {
            _tmpIos_packageprice_bn = _cursor.getString(_cursorIndexOfIosPackagepriceBn);
          }
          final String _tmpIos_price;
          if (_cursor.isNull(_cursorIndexOfIosPrice)) {
            _tmpIos_price = null;
          } else {
            _tmpIos_price = _cursor.getString(_cursorIndexOfIosPrice);
          }
          final String _tmpIpad_image;
          if (_cursor.isNull(_cursorIndexOfIpadImage)) {
            _tmpIpad_image = null;
          } else {
            _tmpIpad_image = _cursor.getString(_cursorIndexOfIpadImage);
          }
          final int _tmpIs_brainwaves;
          _tmpIs_brainwaves = _cursor.getInt(_cursorIndexOfIsBrainwaves);
          final String _tmpIs_login;
          if (_cursor.isNull(_cursorIndexOfIsLogin)) {
            _tmpIs_login = null;
          } else {
            _tmpIs_login = _cursor.getString(_cursorIndexOfIsLogin);
          }
          final int _tmpIsnew;
          _tmpIsnew = _cursor.getInt(_cursorIndexOfIsnew);
          final String _tmpKeyword;
          if (_cursor.isNull(_cursorIndexOfKeyword)) {
            _tmpKeyword = null;
          } else {
            _tmpKeyword = _cursor.getString(_cursorIndexOfKeyword);
          }
          final String _tmpManual;
          if (_cursor.isNull(_cursorIndexOfManual)) {
            _tmpManual = null;
          } else {
            _tmpManual = _cursor.getString(_cursorIndexOfManual);
          }
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final int _tmpNew_product;
          _tmpNew_product = _cursor.getInt(_cursorIndexOfNewProduct);
          final int _tmpNum;
          _tmpNum = _cursor.getInt(_cursorIndexOfNum);
          final String _tmpPackagebrainstate;
          if (_cursor.isNull(_cursorIndexOfPackagebrainstate)) {
            _tmpPackagebrainstate = null;
          } else {
            _tmpPackagebrainstate = _cursor.getString(_cursorIndexOfPackagebrainstate);
          }
          final String _tmpPackagedescription;
          if (_cursor.isNull(_cursorIndexOfPackagedescription)) {
            _tmpPackagedescription = null;
          } else {
            _tmpPackagedescription = _cursor.getString(_cursorIndexOfPackagedescription);
          }
          final String _tmpPackagediscountprice;
          if (_cursor.isNull(_cursorIndexOfPackagediscountprice)) {
            _tmpPackagediscountprice = null;
          } else {
            _tmpPackagediscountprice = _cursor.getString(_cursorIndexOfPackagediscountprice);
          }
          final String _tmpPackagediscountprice_bn;
          if (_cursor.isNull(_cursorIndexOfPackagediscountpriceBn)) {
            _tmpPackagediscountprice_bn = null;
          } else {
            _tmpPackagediscountprice_bn = _cursor.getString(_cursorIndexOfPackagediscountpriceBn);
          }
          final String _tmpPackagename;
          if (_cursor.isNull(_cursorIndexOfPackagename)) {
            _tmpPackagename = null;
          } else {
            _tmpPackagename = _cursor.getString(_cursorIndexOfPackagename);
          }
          final String _tmpPackagename_en;
          if (_cursor.isNull(_cursorIndexOfPackagenameEn)) {
            _tmpPackagename_en = null;
          } else {
            _tmpPackagename_en = _cursor.getString(_cursorIndexOfPackagenameEn);
          }
          final String _tmpPackageprice;
          if (_cursor.isNull(_cursorIndexOfPackageprice)) {
            _tmpPackageprice = null;
          } else {
            _tmpPackageprice = _cursor.getString(_cursorIndexOfPackageprice);
          }
          final String _tmpPackageprice_bn;
          if (_cursor.isNull(_cursorIndexOfPackagepriceBn)) {
            _tmpPackageprice_bn = null;
          } else {
            _tmpPackageprice_bn = _cursor.getString(_cursorIndexOfPackagepriceBn);
          }
          final int _tmpPid;
          _tmpPid = _cursor.getInt(_cursorIndexOfPid);
          final double _tmpPrice;
          _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
          final String _tmpRelated_products;
          if (_cursor.isNull(_cursorIndexOfRelatedProducts)) {
            _tmpRelated_products = null;
          } else {
            _tmpRelated_products = _cursor.getString(_cursorIndexOfRelatedProducts);
          }
          final String _tmpTag_color;
          if (_cursor.isNull(_cursorIndexOfTagColor)) {
            _tmpTag_color = null;
          } else {
            _tmpTag_color = _cursor.getString(_cursorIndexOfTagColor);
          }
          final String _tmpTag_type;
          if (_cursor.isNull(_cursorIndexOfTagType)) {
            _tmpTag_type = null;
          } else {
            _tmpTag_type = _cursor.getString(_cursorIndexOfTagType);
          }
          final String _tmpTeacher;
          if (_cursor.isNull(_cursorIndexOfTeacher)) {
            _tmpTeacher = null;
          } else {
            _tmpTeacher = _cursor.getString(_cursorIndexOfTeacher);
          }
          final int _tmpTeacher_id;
          _tmpTeacher_id = _cursor.getInt(_cursorIndexOfTeacherId);
          final String _tmpTitle;
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          }
          final String _tmpUnit;
          if (_cursor.isNull(_cursorIndexOfUnit)) {
            _tmpUnit = null;
          } else {
            _tmpUnit = _cursor.getString(_cursorIndexOfUnit);
          }
          final String _tmpUpdated_at;
          if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
            _tmpUpdated_at = null;
          } else {
            _tmpUpdated_at = _cursor.getString(_cursorIndexOfUpdatedAt);
          }
          final String _tmpVersion_subcat_img;
          if (_cursor.isNull(_cursorIndexOfVersionSubcatImg)) {
            _tmpVersion_subcat_img = null;
          } else {
            _tmpVersion_subcat_img = _cursor.getString(_cursorIndexOfVersionSubcatImg);
          }
          // Constructor arguments follow the insert's column order; the local names differ from
          // queryAllProductDetail, but the values are the same.
          _tmpProductSubCat = new ProductSubCat(_tmpId,_tmpIsSelectBn,_tmpCat_identifier,_tmpCreated_at,_tmpCtype,_tmpDetail,_tmpEnglishname,_tmpFree,_tmpHasbn,_tmpIfbest,_tmpImage,_tmpImg,_tmpIos_packagediscountprice,_tmpIos_packagediscountprice_bn,_tmpIos_packageprice,_tmpIos_packageprice_bn,_tmpIos_price,_tmpIpad_image,_tmpIs_brainwaves,_tmpIs_login,_tmpIsnew,_tmpKeyword,_tmpManual,_tmpName,_tmpNew_product,_tmpNum,_tmpPackagebrainstate,_tmpPackagedescription,_tmpPackagediscountprice,_tmpPackagediscountprice_bn,_tmpPackagename,_tmpPackagename_en,_tmpPackageprice,_tmpPackageprice_bn,_tmpPid,_tmpPrice,_tmpRelated_products,_tmpTag_color,_tmpTag_type,_tmpTeacher,_tmpTeacher_id,_tmpTitle,_tmpUnit,_tmpUpdated_at,_tmpVersion_subcat_img);
          final ArrayList<Product> _tmpProductCollection;
          final long _tmpKey_1;
          _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
          _tmpProductCollection = _collectionProduct.get(_tmpKey_1);
          // Falls back to an empty list so the ProductDetail never carries null products.
          _result = new ProductDetail(_tmpProductSubCat,_tmpProductCollection != null ? _tmpProductCollection : new ArrayList<Product>());
        } else {
          // No matching sub-category gives null, and the relationship lookup had no keys to query.
          _result = null;
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _stmt.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

    /**
     * 根据表product_sub_cat里面的englishname来查找表product对应的对象
     */
    @Override
    public List<ProductDetail> queryProductBySubCatEnglishNames(List<String> englishName) {
        // Returns one ProductDetail for each sub-category whose englishname is in the list, each
        // with its products. An empty list gives IN (), no rows and an empty result; a null list
        // throws at size().
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT * FROM product_sub_cat WHERE englishname IN (");
        final int _inputSize = englishName.size();
        // One placeholder per name; with ["a","b"] the clause is IN (?,?).
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // Names bind in list order, and a null element binds NULL that matches nothing.
        for (String _item : englishName) {
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item);
            }
            _argIndex ++;
        }
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Two passes over the rows follow, so DBUtil may copy the cursor into memory.
            final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
            try {
                final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                final int _cursorIndexOfIsSelectBn = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelectBn");
                final int _cursorIndexOfCatIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "cat_identifier");
                final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
                final int _cursorIndexOfCtype = CursorUtil.getColumnIndexOrThrow(_cursor, "ctype");
                final int _cursorIndexOfDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "detail");
                final int _cursorIndexOfEnglishname = CursorUtil.getColumnIndexOrThrow(_cursor, "englishname");
                final int _cursorIndexOfFree = CursorUtil.getColumnIndexOrThrow(_cursor, "free");
                final int _cursorIndexOfHasbn = CursorUtil.getColumnIndexOrThrow(_cursor, "hasbn");
                final int _cursorIndexOfIfbest = CursorUtil.getColumnIndexOrThrow(_cursor, "ifbest");
                final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
                final int _cursorIndexOfImg = CursorUtil.getColumnIndexOrThrow(_cursor, "img");
                final int _cursorIndexOfIosPackagediscountprice = CursorUtil.getColumnIndexOrThrow(_cursor, "ios_packagediscountprice");
                final int _cursorIndexOfIosPackagediscountpriceBn = CursorUtil.getColumnIndexOrThrow(_cursor, "ios_packagediscountprice_bn");
                final int _cursorIndexOfIosPackageprice = CursorUtil.getColumnIndexOrThrow(_cursor, "ios_packageprice");
                final int _cursorIndexOfIosPackagepriceBn = CursorUtil.getColumnIndexOrThrow(_cursor, "ios_packageprice_bn");
                final int _cursorIndexOfIosPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "ios_price");
                final int _cursorIndexOfIpadImage = CursorUtil.getColumnIndexOrThrow(_cursor, "ipad_image");
                final int _cursorIndexOfIsBrainwaves = CursorUtil.getColumnIndexOrThrow(_cursor, "is_brainwaves");
                final int _cursorIndexOfIsLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "is_login");
                final int _cursorIndexOfIsnew = CursorUtil.getColumnIndexOrThrow(_cursor, "isnew");
                final int _cursorIndexOfKeyword = CursorUtil.getColumnIndexOrThrow(_cursor, "keyword");
                final int _cursorIndexOfManual = CursorUtil.getColumnIndexOrThrow(_cursor, "manual");
                final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                final int _cursorIndexOfNewProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "new_product");
                final int _cursorIndexOfNum = CursorUtil.getColumnIndexOrThrow(_cursor, "num");
                final int _cursorIndexOfPackagebrainstate = CursorUtil.getColumnIndexOrThrow(_cursor, "packagebrainstate");
                final int _cursorIndexOfPackagedescription = CursorUtil.getColumnIndexOrThrow(_cursor, "packagedescription");
                final int _cursorIndexOfPackagediscountprice = CursorUtil.getColumnIndexOrThrow(_cursor, "packagediscountprice");
                final int _cursorIndexOfPackagediscountpriceBn = CursorUtil.getColumnIndexOrThrow(_cursor, "packagediscountprice_bn");
                final int _cursorIndexOfPackagename = CursorUtil.getColumnIndexOrThrow(_cursor, "packagename");
                final int _cursorIndexOfPackagenameEn = CursorUtil.getColumnIndexOrThrow(_cursor, "packagename_en");
                final int _cursorIndexOfPackageprice = CursorUtil.getColumnIndexOrThrow(_cursor, "packageprice");
                final int _cursorIndexOfPackagepriceBn = CursorUtil.getColumnIndexOrThrow(_cursor, "packageprice_bn");
                final int _cursorIndexOfPid = CursorUtil.getColumnIndexOrThrow(_cursor, "pid");
                final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
                final int _cursorIndexOfRelatedProducts = CursorUtil.getColumnIndexOrThrow(_cursor, "related_products");
                final int _cursorIndexOfTagColor = CursorUtil.getColumnIndexOrThrow(_cursor, "tag_color");
                final int _cursorIndexOfTagType = CursorUtil.getColumnIndexOrThrow(_cursor, "tag_type");
                final int _cursorIndexOfTeacher = CursorUtil.getColumnIndexOrThrow(_cursor, "teacher");
                final int _cursorIndexOfTeacherId = CursorUtil.getColumnIndexOrThrow(_cursor, "teacher_id");
                final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
                final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
                final int _cursorIndexOfVersionSubcatImg = CursorUtil.getColumnIndexOrThrow(_cursor, "version_subcat_img");
                // Shared between the two passes: keys are added in the first and filled by the
                // relationship lookup, then read in the second.
                final LongSparseArray<ArrayList<Product>> _collectionProducts = new LongSparseArray<ArrayList<Product>>();
                // Collects every distinct sub-category id from the matched rows; duplicates reuse
                // their list.
                while (_cursor.moveToNext()) {
                    final long _key = _cursor.getLong(_cursorIndexOfId);
                    ArrayList<Product> _tmpProductsCollection = _collectionProducts.get(_key);
                    if (_tmpProductsCollection == null) {
                        _tmpProductsCollection = new ArrayList<Product>();
                        _collectionProducts.put(_key, _tmpProductsCollection);
                    }
                }
                // Without this rewind the second loop would start past the last row and return an
                // empty list.
                _cursor.moveToPosition(-1);
                // Loads the products for all collected ids in batches before any ProductDetail is
                // built.
                __fetchRelationshipproductAscomLanbetraBrainwaveEntityDbProduct(_collectionProducts);
                // The result has one ProductDetail per sub-category row matched, in cursor order.
                final List<ProductDetail> _result = new ArrayList<ProductDetail>(_cursor.getCount());
                while (_cursor.moveToNext()) {
                    final ProductSubCat _item_1;
                    final int _tmpId;
                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                    final boolean _tmpIsSelectBn;
                    final int _tmp;
                    _tmp = _cursor.getInt(_cursorIndexOfIsSelectBn);
                    _tmpIsSelectBn = _tmp != 0;
                    final String _tmpCatIdentifier;
                    if (_cursor.isNull(_cursorIndexOfCatIdentifier)) {
                        _tmpCatIdentifier = null;
                    } else {
                        _tmpCatIdentifier = _cursor.getString(_cursorIndexOfCatIdentifier);
                    }
                    final String _tmpCreatedAt;
                    if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                        _tmpCreatedAt = null;
                    } else {
                        _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
                    }
                    final String _tmpCtype;
                    if (_cursor.isNull(_cursorIndexOfCtype)) {
                        _tmpCtype = null;
                    } else {
                        _tmpCtype = _cursor.getString(_cursorIndexOfCtype);
                    }
                    final String _tmpDetail;
                    if (_cursor.isNull(_cursorIndexOfDetail)) {
                        _tmpDetail = null;
                    } else {
                        _tmpDetail = _cursor.getString(_cursorIndexOfDetail);
                    }
                    final String _tmpEnglishname;
                    if (_cursor.isNull(_cursorIndexOfEnglishname)) {
                        _tmpEnglishname = null;
                    } else {
                        _tmpEnglishname = _cursor.getString(_cursorIndexOfEnglishname);
                    }
                    final int _tmpFree;
                    _tmpFree = _cursor.getInt(_cursorIndexOfFree);
                    final int _tmpHasbn;
                    _tmpHasbn = _cursor.getInt(_cursorIndexOfHasbn);
                    final int _tmpIfbest;
                    _tmpIfbest = _cursor.getInt(_cursorIndexOfIfbest);
                    final String _tmpImage;
                    if (_cursor.isNull(_cursorIndexOfImage)) {
                        _tmpImage = null;
                    } else {
                        _tmpImage = _cursor.getString(_cursorIndexOfImage);
                    }
                    final String _tmpImg;
                    if (_cursor.isNull(_cursorIndexOfImg)) {
                        _tmpImg = null;
                    } else {
                        _tmpImg = _cursor.getString(_cursorIndexOfImg);
                    }
                    final String _tmpIosPackagediscountprice;
                    if (_cursor.isNull(_cursorIndexOfIosPackagediscountprice)) {
                        _tmpIosPackagediscountprice = null;
                    } else {
                        _tmpIosPackagediscountprice = _cursor.getString(_cursorIndexOfIosPackagediscountprice);
                    }
                    final String _tmpIosPackagediscountpriceBn;
                    if (_cursor.isNull(_cursorIndexOfIosPackagediscountpriceBn)) {
                        _tmpIosPackagediscountpriceBn = null;
                    } else {
                        _tmpIosPackagediscountpriceBn = _cursor.getString(_cursorIndexOfIosPackagediscountpriceBn);
                    }
                    final String _tmpIosPackageprice;
                    if (_cursor.isNull(_cursorIndexOfIosPackageprice)) {
                        _tmpIosPackageprice = null;
                    } else {
                        _tmpIosPackageprice = _cursor.getString(_cursorIndexOfIosPackageprice);
                    }
                    final String _tmpIosPackagepriceBn;
                    if (_cursor.isNull(_cursorIndexOfIosPackagepriceBn)) {
                        _tmpIosPackagepriceBn = null;
                    } else {
                        _tmpIosPackagepriceBn = _cursor.getString(_cursorIndexOfIosPackagepriceBn);
                    }
                    final String _tmpIosPrice;
                    if (_cursor.isNull(_cursorIndexOfIosPrice)) {
                        _tmpIosPrice = null;
                    } else {
                        _tmpIosPrice = _cursor.getString(_cursorIndexOfIosPrice);
                    }
                    final String _tmpIpadImage;
                    if (_cursor.isNull(_cursorIndexOfIpadImage)) {
                        _tmpIpadImage = null;
                    } else {
                        _tmpIpadImage = _cursor.getString(_cursorIndexOfIpadImage);
                    }
                    final int _tmpIsBrainwaves;
                    _tmpIsBrainwaves = _cursor.getInt(_cursorIndexOfIsBrainwaves);
                    final String _tmpIsLogin;
                    if (_cursor.isNull(_cursorIndexOfIsLogin)) {
                        _tmpIsLogin = null;
                    } else {
                        _tmpIsLogin = _cursor.getString(_cursorIndexOfIsLogin);
                    }
                    final int _tmpIsnew;
                    _tmpIsnew = _cursor.getInt(_cursorIndexOfIsnew);
                    final String _tmpKeyword;
                    if (_cursor.isNull(_cursorIndexOfKeyword)) {
                        _tmpKeyword = null;
                    } else {
                        _tmpKeyword = _cursor.getString(_cursorIndexOfKeyword);
                    }
                    final String _tmpManual;
                    if (_cursor.isNull(_cursorIndexOfManual)) {
                        _tmpManual = null;
                    } else {
                        _tmpManual = _cursor.getString(_cursorIndexOfManual);
                    }
                    final String _tmpName;
                    if (_cursor.isNull(_cursorIndexOfName)) {
                        _tmpName = null;
                    } else {
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                    }
                    final int _tmpNewProduct;
                    _tmpNewProduct = _cursor.getInt(_cursorIndexOfNewProduct);
                    final int _tmpNum;
                    _tmpNum = _cursor.getInt(_cursorIndexOfNum);
                    final String _tmpPackagebrainstate;
                    if (_cursor.isNull(_cursorIndexOfPackagebrainstate)) {
                        _tmpPackagebrainstate = null;
                    } else {
                        _tmpPackagebrainstate = _cursor.getString(_cursorIndexOfPackagebrainstate);
                    }
                    final String _tmpPackagedescription;
                    if (_cursor.isNull(_cursorIndexOfPackagedescription)) {
                        _tmpPackagedescription = null;
                    } else {
                        _tmpPackagedescription = _cursor.getString(_cursorIndexOfPackagedescription);
                    }
                    final String _tmpPackagediscountprice;
                    if (_cursor.isNull(_cursorIndexOfPackagediscountprice)) {
                        _tmpPackagediscountprice = null;
                    } else {
                        _tmpPackagediscountprice = _cursor.getString(_cursorIndexOfPackagediscountprice);
                    }
                    final String _tmpPackagediscountpriceBn;
                    if (_cursor.isNull(_cursorIndexOfPackagediscountpriceBn)) {
                        _tmpPackagediscountpriceBn = null;
                    } else {
                        _tmpPackagediscountpriceBn = _cursor.getString(_cursorIndexOfPackagediscountpriceBn);
                    }
                    final String _tmpPackagename;
                    if (_cursor.isNull(_cursorIndexOfPackagename)) {
                        _tmpPackagename = null;
                    } else {
                        _tmpPackagename = _cursor.getString(_cursorIndexOfPackagename);
                    }
                    final String _tmpPackagenameEn;
                    if (_cursor.isNull(_cursorIndexOfPackagenameEn)) {
                        _tmpPackagenameEn = null;
                    } else {
                        _tmpPackagenameEn = _cursor.getString(_cursorIndexOfPackagenameEn);
                    }
                    final String _tmpPackageprice;
                    if (_cursor.isNull(_cursorIndexOfPackageprice)) {
                        _tmpPackageprice = null;
                    } else {
                        _tmpPackageprice = _cursor.getString(_cursorIndexOfPackageprice);
                    }
                    final String _tmpPackagepriceBn;
                    if (_cursor.isNull(_cursorIndexOfPackagepriceBn)) {
                        _tmpPackagepriceBn = null;
                    } else {
                        _tmpPackagepriceBn = _cursor.getString(_cursorIndexOfPackagepriceBn);
                    }
                    final int _tmpPid;
                    _tmpPid = _cursor.getInt(_cursorIndexOfPid);
                    final double _tmpPrice;
                    _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
                    final String _tmpRelatedProducts;
                    if (_cursor.isNull(_cursorIndexOfRelatedProducts)) {
                        _tmpRelatedProducts = null;
                    } else {
                        _tmpRelatedProducts = _cursor.getString(_cursorIndexOfRelatedProducts);
                    }
                    final String _tmpTagColor;
                    if (_cursor.isNull(_cursorIndexOfTagColor)) {
                        _tmpTagColor = null;
                    } else {
                        _tmpTagColor = _cursor.getString(_cursorIndexOfTagColor);
                    }
                    final String _tmpTagType;
                    if (_cursor.isNull(_cursorIndexOfTagType)) {
                        _tmpTagType = null;
                    } else {
                        _tmpTagType = _cursor.getString(_cursorIndexOfTagType);
                    }
                    final String _tmpTeacher;
                    if (_cursor.isNull(_cursorIndexOfTeacher)) {
                        _tmpTeacher = null;
                    } else {
                        _tmpTeacher = _cursor.getString(_cursorIndexOfTeacher);
                    }
                    final int _tmpTeacherId;
                    _tmpTeacherId = _cursor.getInt(_cursorIndexOfTeacherId);
                    final String _tmpTitle;
                    if (_cursor.isNull(_cursorIndexOfTitle)) {
                        _tmpTitle = null;
                    } else {
                        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                    }
                    final String _tmpUnit;
                    if (_cursor.isNull(_cursorIndexOfUnit)) {
                        _tmpUnit = null;
                    } else {
                        _tmpUnit = _cursor.getString(_cursorIndexOfUnit);
                    }
                    final String _tmpUpdatedAt;
                    if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                        _tmpUpdatedAt = null;
                    } else {
                        _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
                    }
                    final String _tmpVersionSubcatImg;
                    if (_cursor.isNull(_cursorIndexOfVersionSubcatImg)) {
                        _tmpVersionSubcatImg = null;
                    } else {
                        _tmpVersionSubcatImg = _cursor.getString(_cursorIndexOfVersionSubcatImg);
                    }
                    // Builds the ProductSubCat in the insert's column order, with the 45 values
                    // read above.
                    _item_1 = new ProductSubCat(_tmpId,_tmpIsSelectBn,_tmpCatIdentifier,_tmpCreatedAt,_tmpCtype,_tmpDetail,_tmpEnglishname,_tmpFree,_tmpHasbn,_tmpIfbest,_tmpImage,_tmpImg,_tmpIosPackagediscountprice,_tmpIosPackagediscountpriceBn,_tmpIosPackageprice,_tmpIosPackagepriceBn,_tmpIosPrice,_tmpIpadImage,_tmpIsBrainwaves,_tmpIsLogin,_tmpIsnew,_tmpKeyword,_tmpManual,_tmpName,_tmpNewProduct,_tmpNum,_tmpPackagebrainstate,_tmpPackagedescription,_tmpPackagediscountprice,_tmpPackagediscountpriceBn,_tmpPackagename,_tmpPackagenameEn,_tmpPackageprice,_tmpPackagepriceBn,_tmpPid,_tmpPrice,_tmpRelatedProducts,_tmpTagColor,_tmpTagType,_tmpTeacher,_tmpTeacherId,_tmpTitle,_tmpUnit,_tmpUpdatedAt,_tmpVersionSubcatImg);
                    // The id is read again from the current row to find its product list.
                    ArrayList<Product> _tmpProductsCollection_1 = _collectionProducts.get(_cursor.getLong(_cursorIndexOfId));
                    // Every id was registered in the first pass, so this fallback only guards
                    // against a missing entry and gives an empty list instead of null.
                    if (_tmpProductsCollection_1 == null) {
                        _tmpProductsCollection_1 = new ArrayList<Product>();
                    }
                    final ProductDetail _item_2;
                    // Each ProductDetail gets the very list the relationship lookup filled, not a
                    // copy of it.
                    _item_2 = new ProductDetail(_item_1,_tmpProductsCollection_1);
                    _result.add(_item_2);
                }
                __db.setTransactionSuccessful();
                return _result;
            } finally {
                _cursor.close();
                _statement.release();
            }
        } finally {
            __db.endTransaction();
        }
    }

  // Looks up the sub-category whose id equals catId and returns it with the products whose cat_id
  // equals that id, or null when the id is absent.
  @Override
  public ProductDetail queryProductDetailByCatId(int catId) {
    final String _sql = "SELECT * FROM product_sub_cat WHERE id =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int argument binds as a long; there is no null case for a primitive.
    _statement.bindLong(_argIndex, catId);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The cursor may be copied because the id pass and the mapping pass both read it.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfIsSelectBn = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelectBn");
        final int _cursorIndexOfCatIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "cat_identifier");
        final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
        final int _cursorIndexOfCtype = CursorUtil.getColumnIndexOrThrow(_cursor, "ctype");
        final int _cursorIndexOfDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "detail");
        final int _cursorIndexOfEnglishname = CursorUtil.getColumnIndexOrThrow(_cursor, "englishname");
        final int _cursorIndexOfFree = CursorUtil.getColumnIndexOrThrow(_cursor, "free");
        final int _cursorIndexOfHasbn = CursorUtil.getColumnIndexOrThrow(_cursor, "hasbn");
        final int _cursorIndexOfIfbest = CursorUtil.getColumnIndexOrThrow(_cursor, "ifbest");
        final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
        final int _cursorIndexOfImg = CursorUtil.getColumnIndexOrThrow(_cursor, "img");
        final int _cursorIndexOfIosPackagediscountprice = CursorUtil.getColumnIndexOrThrow(_cursor, "ios_packagediscountprice");
        final int _cursorIndexOfIosPackagediscountpriceBn = CursorUtil.getColumnIndexOrThrow(_cursor, "ios_packagediscountprice_bn");
        final int _cursorIndexOfIosPackageprice = CursorUtil.getColumnIndexOrThrow(_cursor, "ios_packageprice");
        final int _cursorIndexOfIosPackagepriceBn = CursorUtil.getColumnIndexOrThrow(_cursor, "ios_packageprice_bn");
        final int _cursorIndexOfIosPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "ios_price");
        final int _cursorIndexOfIpadImage = CursorUtil.getColumnIndexOrThrow(_cursor, "ipad_image");
        final int _cursorIndexOfIsBrainwaves = CursorUtil.getColumnIndexOrThrow(_cursor, "is_brainwaves");
        final int _cursorIndexOfIsLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "is_login");
        final int _cursorIndexOfIsnew = CursorUtil.getColumnIndexOrThrow(_cursor, "isnew");
        final int _cursorIndexOfKeyword = CursorUtil.getColumnIndexOrThrow(_cursor, "keyword");
        final int _cursorIndexOfManual = CursorUtil.getColumnIndexOrThrow(_cursor, "manual");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfNewProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "new_product");
        final int _cursorIndexOfNum = CursorUtil.getColumnIndexOrThrow(_cursor, "num");
        final int _cursorIndexOfPackagebrainstate = CursorUtil.getColumnIndexOrThrow(_cursor, "packagebrainstate");
        final int _cursorIndexOfPackagedescription = CursorUtil.getColumnIndexOrThrow(_cursor, "packagedescription");
        final int _cursorIndexOfPackagediscountprice = CursorUtil.getColumnIndexOrThrow(_cursor, "packagediscountprice");
        final int _cursorIndexOfPackagediscountpriceBn = CursorUtil.getColumnIndexOrThrow(_cursor, "packagediscountprice_bn");
        final int _cursorIndexOfPackagename = CursorUtil.getColumnIndexOrThrow(_cursor, "packagename");
        final int _cursorIndexOfPackagenameEn = CursorUtil.getColumnIndexOrThrow(_cursor, "packagename_en");
        final int _cursorIndexOfPackageprice = CursorUtil.getColumnIndexOrThrow(_cursor, "packageprice");
        final int _cursorIndexOfPackagepriceBn = CursorUtil.getColumnIndexOrThrow(_cursor, "packageprice_bn");
        final int _cursorIndexOfPid = CursorUtil.getColumnIndexOrThrow(_cursor, "pid");
        final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
        final int _cursorIndexOfRelatedProducts = CursorUtil.getColumnIndexOrThrow(_cursor, "related_products");
        final int _cursorIndexOfTagColor = CursorUtil.getColumnIndexOrThrow(_cursor, "tag_color");
        final int _cursorIndexOfTagType = CursorUtil.getColumnIndexOrThrow(_cursor, "tag_type");
        final int _cursorIndexOfTeacher = CursorUtil.getColumnIndexOrThrow(_cursor, "teacher");
        final int _cursorIndexOfTeacherId = CursorUtil.getColumnIndexOrThrow(_cursor, "teacher_id");
        final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
        final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
        final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
        final int _cursorIndexOfVersionSubcatImg = CursorUtil.getColumnIndexOrThrow(_cursor, "version_subcat_img");
        final LongSparseArray<ArrayList<Product>> _collectionProducts = new LongSparseArray<ArrayList<Product>>();
        // An id is unique per row in a lookup like this, so the map usually gains one key, and the
        // relationship query binds a single parameter.
        while(_cursor.moveToNext()) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
          ArrayList<Product> _tmpProductsCollection = _collectionProducts.get(_tmpKey);
          if (_tmpProductsCollection == null) {
            _tmpProductsCollection = new ArrayList<Product>();
            _collectionProducts.put(_tmpKey, _tmpProductsCollection);
          }
        }
        // Rewinds for the mapping pass after the id pass moved past the end.
        _cursor.moveToPosition(-1);
        // Fetches the products for the collected id before the result is built.
        __fetchRelationshipproductAscomLanbetraBrainwaveEntityDbProduct(_collectionProducts);
        final ProductDetail _result;
        // No row for the id leaves _result null; otherwise the first row is mapped.
        if(_cursor.moveToFirst()) {
          final ProductSubCat _tmpProductSubCat;
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          final boolean _tmpIsSelectBn;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsSelectBn);
          _tmpIsSelectBn = _tmp != 0;
          final String _tmpCatIdentifier;
          if (_cursor.isNull(_cursorIndexOfCatIdentifier)) {
            _tmpCatIdentifier = null;
          } else {
            _tmpCatIdentifier = _cursor.getString(_cursorIndexOfCatIdentifier);
          }
          final String _tmpCreatedAt;
          if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
            _tmpCreatedAt = null;
          } else {
            _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
          }
          final String _tmpCtype;
          if (_cursor.isNull(_cursorIndexOfCtype)) {
            _tmpCtype = null;
          } else {
            _tmpCtype = _cursor.getString(_cursorIndexOfCtype);
          }
          final String _tmpDetail;
          if (_cursor.isNull(_cursorIndexOfDetail)) {
            _tmpDetail = null;
          } else {
            _tmpDetail = _cursor.getString(_cursorIndexOfDetail);
          }
          final String _tmpEnglishname;
          if (_cursor.isNull(_cursorIndexOfEnglishname)) {
            _tmpEnglishname = null;
          } else {
            _tmpEnglishname = _cursor.getString(_cursorIndexOfEnglishname);
          }
          final int _tmpFree;
          _tmpFree = _cursor.getInt(_cursorIndexOfFree);
          final int _tmpHasbn;
          _tmpHasbn = _cursor.getInt(_cursorIndexOfHasbn);
          final int _tmpIfbest;
          _tmpIfbest = _cursor.getInt(_cursorIndexOfIfbest);
          final String _tmpImage;
          if (_cursor.isNull(_cursorIndexOfImage)) {
            _tmpImage = null;
          } else {
            _tmpImage = _cursor.getString(_cursorIndexOfImage);
          }
          final String _tmpImg;
          if (_cursor.isNull(_cursorIndexOfImg)) {
            _tmpImg = null;
          } else {
            _tmpImg = _cursor.getString(_cursorIndexOfImg);
          }
          final String _tmpIosPackagediscountprice;
          if (_cursor.isNull(_cursorIndexOfIosPackagediscountprice)) {
            _tmpIosPackagediscountprice = null;
          } else {
            _tmpIosPackagediscountprice = _cursor.getString(_cursorIndexOfIosPackagediscountprice);
          }
          final String _tmpIosPackagediscountpriceBn;
          if (_cursor.isNull(_cursorIndexOfIosPackagediscountpriceBn)) {
            _tmpIosPackagediscountpriceBn = null;
          } else {
            _tmpIosPackagediscountpriceBn = _cursor.getString(_cursorIndexOfIosPackagediscountpriceBn);
          }
          final String _tmpIosPackageprice;
          if (_cursor.isNull(_cursorIndexOfIosPackageprice)) {
            _tmpIosPackageprice = null;
          } else {
            _tmpIosPackageprice = _cursor.getString(_cursorIndexOfIosPackageprice);
          }
          final String _tmpIosPackagepriceBn;
          if (_cursor.isNull(_cursorIndexOfIosPackagepriceBn)) {
            _tmpIosPackagepriceBn = null;
          } else {
            _tmpIosPackagepriceBn = _cursor.getString(_cursorIndexOfIosPackagepriceBn);
          }
          final String _tmpIosPrice;
          if (_cursor.isNull(_cursorIndexOfIosPrice)) {
            _tmpIosPrice = null;
          } else {
            _tmpIosPrice = _cursor.getString(_cursorIndexOfIosPrice);
          }
          final String _tmpIpadImage;
          if (_cursor.isNull(_cursorIndexOfIpadImage)) {
            _tmpIpadImage = null;
          } else {
            _tmpIpadImage = _cursor.getString(_cursorIndexOfIpadImage);
          }
          final int _tmpIsBrainwaves;
          _tmpIsBrainwaves = _cursor.getInt(_cursorIndexOfIsBrainwaves);
          final String _tmpIsLogin;
          if (_cursor.isNull(_cursorIndexOfIsLogin)) {
            _tmpIsLogin = null;
          } else {
            _tmpIsLogin = _cursor.getString(_cursorIndexOfIsLogin);
          }
          final int _tmpIsnew;
          _tmpIsnew = _cursor.getInt(_cursorIndexOfIsnew);
          final String _tmpKeyword;
          if (_cursor.isNull(_cursorIndexOfKeyword)) {
            _tmpKeyword = null;
          } else {
            _tmpKeyword = _cursor.getString(_cursorIndexOfKeyword);
          }
          final String _tmpManual;
          if (_cursor.isNull(_cursorIndexOfManual)) {
            _tmpManual = null;
          } else {
            _tmpManual = _cursor.getString(_cursorIndexOfManual);
          }
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final int _tmpNewProduct;
          _tmpNewProduct = _cursor.getInt(_cursorIndexOfNewProduct);
          final int _tmpNum;
          _tmpNum = _cursor.getInt(_cursorIndexOfNum);
          final String _tmpPackagebrainstate;
          if (_cursor.isNull(_cursorIndexOfPackagebrainstate)) {
            _tmpPackagebrainstate = null;
          } else {
            _tmpPackagebrainstate = _cursor.getString(_cursorIndexOfPackagebrainstate);
          }
          final String _tmpPackagedescription;
          if (_cursor.isNull(_cursorIndexOfPackagedescription)) {
            _tmpPackagedescription = null;
          } else {
            _tmpPackagedescription = _cursor.getString(_cursorIndexOfPackagedescription);
          }
          final String _tmpPackagediscountprice;
          if (_cursor.isNull(_cursorIndexOfPackagediscountprice)) {
            _tmpPackagediscountprice = null;
          } else {
            _tmpPackagediscountprice = _cursor.getString(_cursorIndexOfPackagediscountprice);
          }
          final String _tmpPackagediscountpriceBn;
          if (_cursor.isNull(_cursorIndexOfPackagediscountpriceBn)) {
            _tmpPackagediscountpriceBn = null;
          } else {
            _tmpPackagediscountpriceBn = _cursor.getString(_cursorIndexOfPackagediscountpriceBn);
          }
          final String _tmpPackagename;
          if (_cursor.isNull(_cursorIndexOfPackagename)) {
            _tmpPackagename = null;
          } else {
            _tmpPackagename = _cursor.getString(_cursorIndexOfPackagename);
          }
          final String _tmpPackagenameEn;
          if (_cursor.isNull(_cursorIndexOfPackagenameEn)) {
            _tmpPackagenameEn = null;
          } else {
            _tmpPackagenameEn = _cursor.getString(_cursorIndexOfPackagenameEn);
          }
          final String _tmpPackageprice;
          if (_cursor.isNull(_cursorIndexOfPackageprice)) {
            _tmpPackageprice = null;
          } else {
            _tmpPackageprice = _cursor.getString(_cursorIndexOfPackageprice);
          }
          final String _tmpPackagepriceBn;
          if (_cursor.isNull(_cursorIndexOfPackagepriceBn)) {
            _tmpPackagepriceBn = null;
          } else {
            _tmpPackagepriceBn = _cursor.getString(_cursorIndexOfPackagepriceBn);
          }
          final int _tmpPid;
          _tmpPid = _cursor.getInt(_cursorIndexOfPid);
          final double _tmpPrice;
          _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
          final String _tmpRelatedProducts;
          if (_cursor.isNull(_cursorIndexOfRelatedProducts)) {
            _tmpRelatedProducts = null;
          } else {
            _tmpRelatedProducts = _cursor.getString(_cursorIndexOfRelatedProducts);
          }
          final String _tmpTagColor;
          if (_cursor.isNull(_cursorIndexOfTagColor)) {
            _tmpTagColor = null;
          } else {
            _tmpTagColor = _cursor.getString(_cursorIndexOfTagColor);
          }
          final String _tmpTagType;
          if (_cursor.isNull(_cursorIndexOfTagType)) {
            _tmpTagType = null;
          } else {
            _tmpTagType = _cursor.getString(_cursorIndexOfTagType);
          }
          final String _tmpTeacher;
          if (_cursor.isNull(_cursorIndexOfTeacher)) {
            _tmpTeacher = null;
          } else {
            _tmpTeacher = _cursor.getString(_cursorIndexOfTeacher);
          }
          final int _tmpTeacherId;
          _tmpTeacherId = _cursor.getInt(_cursorIndexOfTeacherId);
          final String _tmpTitle;
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          }
          final String _tmpUnit;
          if (_cursor.isNull(_cursorIndexOfUnit)) {
            _tmpUnit = null;
          } else {
            _tmpUnit = _cursor.getString(_cursorIndexOfUnit);
          }
          final String _tmpUpdatedAt;
          if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
            _tmpUpdatedAt = null;
          } else {
            _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
          }
          final String _tmpVersionSubcatImg;
          if (_cursor.isNull(_cursorIndexOfVersionSubcatImg)) {
            _tmpVersionSubcatImg = null;
          } else {
            _tmpVersionSubcatImg = _cursor.getString(_cursorIndexOfVersionSubcatImg);
          }
          _tmpProductSubCat = new ProductSubCat(_tmpId,_tmpIsSelectBn,_tmpCatIdentifier,_tmpCreatedAt,_tmpCtype,_tmpDetail,_tmpEnglishname,_tmpFree,_tmpHasbn,_tmpIfbest,_tmpImage,_tmpImg,_tmpIosPackagediscountprice,_tmpIosPackagediscountpriceBn,_tmpIosPackageprice,_tmpIosPackagepriceBn,_tmpIosPrice,_tmpIpadImage,_tmpIsBrainwaves,_tmpIsLogin,_tmpIsnew,_tmpKeyword,_tmpManual,_tmpName,_tmpNewProduct,_tmpNum,_tmpPackagebrainstate,_tmpPackagedescription,_tmpPackagediscountprice,_tmpPackagediscountpriceBn,_tmpPackagename,_tmpPackagenameEn,_tmpPackageprice,_tmpPackagepriceBn,_tmpPid,_tmpPrice,_tmpRelatedProducts,_tmpTagColor,_tmpTagType,_tmpTeacher,_tmpTeacherId,_tmpTitle,_tmpUnit,_tmpUpdatedAt,_tmpVersionSubcatImg);
          final ArrayList<Product> _tmpProductsCollection_1;
          final long _tmpKey_1;
          _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
          _tmpProductsCollection_1 = _collectionProducts.get(_tmpKey_1);
          // An empty list stands in when the map has no entry, so the product list is never null.
          final ArrayList<Product> _tmpProducts = _tmpProductsCollection_1 == null ? new ArrayList<Product>() : _tmpProductsCollection_1;
          _result = new ProductDetail(_tmpProductSubCat,_tmpProducts);
        } else {
          _result = null;
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  /**
   *
   * 根据英文名查询该分类下,所有节目
   */
  @Override
  public ProductDetail queryProductDetailByEnglishName(String englishName) {
    // Same SQL and mapping as queryProductBySubCatEnglishName, so both return the same
    // ProductDetail for the same argument, including null when no sub-category matches.
    final String _sql = "SELECT * FROM product_sub_cat WHERE englishname =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null englishName binds NULL, matches no row and leads to a null result.
    if (englishName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, englishName);
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The cursor may be copied because it is read for ids and then again for mapping.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfIsSelectBn = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelectBn");
        final int _cursorIndexOfCatIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "cat_identifier");
        final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
        final int _cursorIndexOfCtype = CursorUtil.getColumnIndexOrThrow(_cursor, "ctype");
        final int _cursorIndexOfDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "detail");
        final int _cursorIndexOfEnglishname = CursorUtil.getColumnIndexOrThrow(_cursor, "englishname");
        final int _cursorIndexOfFree = CursorUtil.getColumnIndexOrThrow(_cursor, "free");
        final int _cursorIndexOfHasbn = CursorUtil.getColumnIndexOrThrow(_cursor, "hasbn");
        final int _cursorIndexOfIfbest = CursorUtil.getColumnIndexOrThrow(_cursor, "ifbest");
        final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
        final int _cursorIndexOfImg = CursorUtil.getColumnIndexOrThrow(_cursor, "img");
        final int _cursorIndexOfIosPackagediscountprice = CursorUtil.getColumnIndexOrThrow(_cursor, "ios_packagediscountprice");
        final int _cursorIndexOfIosPackagediscountpriceBn = CursorUtil.getColumnIndexOrThrow(_cursor, "ios_packagediscountprice_bn");
        final int _cursorIndexOfIosPackageprice = CursorUtil.getColumnIndexOrThrow(_cursor, "ios_packageprice");
        final int _cursorIndexOfIosPackagepriceBn = CursorUtil.getColumnIndexOrThrow(_cursor, "ios_packageprice_bn");
        final int _cursorIndexOfIosPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "ios_price");
        final int _cursorIndexOfIpadImage = CursorUtil.getColumnIndexOrThrow(_cursor, "ipad_image");
        final int _cursorIndexOfIsBrainwaves = CursorUtil.getColumnIndexOrThrow(_cursor, "is_brainwaves");
        final int _cursorIndexOfIsLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "is_login");
        final int _cursorIndexOfIsnew = CursorUtil.getColumnIndexOrThrow(_cursor, "isnew");
        final int _cursorIndexOfKeyword = CursorUtil.getColumnIndexOrThrow(_cursor, "keyword");
        final int _cursorIndexOfManual = CursorUtil.getColumnIndexOrThrow(_cursor, "manual");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfNewProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "new_product");
        final int _cursorIndexOfNum = CursorUtil.getColumnIndexOrThrow(_cursor, "num");
        final int _cursorIndexOfPackagebrainstate = CursorUtil.getColumnIndexOrThrow(_cursor, "packagebrainstate");
        final int _cursorIndexOfPackagedescription = CursorUtil.getColumnIndexOrThrow(_cursor, "packagedescription");
        final int _cursorIndexOfPackagediscountprice = CursorUtil.getColumnIndexOrThrow(_cursor, "packagediscountprice");
        final int _cursorIndexOfPackagediscountpriceBn = CursorUtil.getColumnIndexOrThrow(_cursor, "packagediscountprice_bn");
        final int _cursorIndexOfPackagename = CursorUtil.getColumnIndexOrThrow(_cursor, "packagename");
        final int _cursorIndexOfPackagenameEn = CursorUtil.getColumnIndexOrThrow(_cursor, "packagename_en");
        final int _cursorIndexOfPackageprice = CursorUtil.getColumnIndexOrThrow(_cursor, "packageprice");
        final int _cursorIndexOfPackagepriceBn = CursorUtil.getColumnIndexOrThrow(_cursor, "packageprice_bn");
        final int _cursorIndexOfPid = CursorUtil.getColumnIndexOrThrow(_cursor, "pid");
        final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
        final int _cursorIndexOfRelatedProducts = CursorUtil.getColumnIndexOrThrow(_cursor, "related_products");
        final int _cursorIndexOfTagColor = CursorUtil.getColumnIndexOrThrow(_cursor, "tag_color");
        final int _cursorIndexOfTagType = CursorUtil.getColumnIndexOrThrow(_cursor, "tag_type");
        final int _cursorIndexOfTeacher = CursorUtil.getColumnIndexOrThrow(_cursor, "teacher");
        final int _cursorIndexOfTeacherId = CursorUtil.getColumnIndexOrThrow(_cursor, "teacher_id");
        final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
        final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
        final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
        final int _cursorIndexOfVersionSubcatImg = CursorUtil.getColumnIndexOrThrow(_cursor, "version_subcat_img");
        final LongSparseArray<ArrayList<Product>> _collectionRelatedProducts = new LongSparseArray<ArrayList<Product>>();
        // Registers an empty list for every matched id before the product lookup runs.
        while (_cursor.moveToNext()) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_cursorIndexOfId);
          ArrayList<Product> _tmpRelation = _collectionRelatedProducts.get(_tmpKey);
          if (_tmpRelation == null) {
            _tmpRelation = new ArrayList<Product>();
            _collectionRelatedProducts.put(_tmpKey, _tmpRelation);
          }
        }
        // Rewinds the cursor so the moveToFirst below reads the first matched row after the lookup
        // has finished.
        _cursor.moveToPosition(-1);
        // After this call each list holds the products whose cat_id equals its sub-category id.
        __fetchRelationshipproductAscomLanbetraBrainwaveEntityDbProduct(_collectionRelatedProducts);
        final ProductDetail _result;
        // Only the first matching row is turned into the result.
        if (_cursor.moveToFirst()) {
          final ProductSubCat _tmpProduct;
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          final boolean _tmpIsSelectBn;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsSelectBn);
          _tmpIsSelectBn = _tmp != 0;
          final String _tmpCatIdentifier;
          if (_cursor.isNull(_cursorIndexOfCatIdentifier)) {
            _tmpCatIdentifier = null;
          } else {
            _tmpCatIdentifier = _cursor.getString(_cursorIndexOfCatIdentifier);
          }
          final String _tmpCreatedAt;
          if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
            _tmpCreatedAt = null;
          } else {
            _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
          }
          final String _tmpCtype;
          if (_cursor.isNull(_cursorIndexOfCtype)) {
            _tmpCtype = null;
          } else {
            _tmpCtype = _cursor.getString(_cursorIndexOfCtype);
          }
          final String _tmpDetail;
          if (_cursor.isNull(_cursorIndexOfDetail)) {
            _tmpDetail = null;
          } else {
            _tmpDetail = _cursor.getString(_cursorIndexOfDetail);
          }
          final String _tmpEnglishname;
          if (_cursor.isNull(_cursorIndexOfEnglishname)) {
            _tmpEnglishname = null;
          } else {
            _tmpEnglishname = _cursor.getString(_cursorIndexOfEnglishname);
          }
          final int _tmpFree;
          _tmpFree = _cursor.getInt(_cursorIndexOfFree);
          final int _tmpHasbn;
          _tmpHasbn = _cursor.getInt(_cursorIndexOfHasbn);
          final int _tmpIfbest;
          _tmpIfbest = _cursor.getInt(_cursorIndexOfIfbest);
          final String _tmpImage;
          if (_cursor.isNull(_cursorIndexOfImage)) {
            _tmpImage = null;
          } else {
            _tmpImage = _cursor.getString(_cursorIndexOfImage);
          }
          final String _tmpImg;
          if (_cursor.isNull(_cursorIndexOfImg)) {
            _tmpImg = null;
          } else {
            _tmpImg = _cursor.getString(_cursorIndexOfImg);
          }
          final String _tmpIosPackagediscountprice;
          if (_cursor.isNull(_cursorIndexOfIosPackagediscountprice)) {
            _tmpIosPackagediscountprice = null;
          } else {
            _tmpIosPackagediscountprice = _cursor.getString(_cursorIndexOfIosPackagediscountprice);
          }
          final String _tmpIosPackagediscountpriceBn;
          if (_cursor.isNull(_cursorIndexOfIosPackagediscountpriceBn)) {
            _tmpIosPackagediscountpriceBn = null;
          } else {
            _tmpIosPackagediscountpriceBn = _cursor.getString(_cursorIndexOfIosPackagediscountpriceBn);
          }
          final String _tmpIosPackageprice;
          if (_cursor.isNull(_cursorIndexOfIosPackageprice)) {
            _tmpIosPackageprice = null;
          } else {
            _tmpIosPackageprice = _cursor.getString(_cursorIndexOfIosPackageprice);
          }
          final String _tmpIosPackagepriceBn;
          if (_cursor.isNull(_cursorIndexOfIosPackagepriceBn)) {
            _tmpIosPackagepriceBn = null;
          } else {
            _tmpIosPackagepriceBn = _cursor.getString(_cursorIndexOfIosPackagepriceBn);
          }
          final String _tmpIosPrice;
          if (_cursor.isNull(_cursorIndexOfIosPrice)) {
            _tmpIosPrice = null;
          } else {
            _tmpIosPrice = _cursor.getString(_cursorIndexOfIosPrice);
          }
          final String _tmpIpadImage;
          if (_cursor.isNull(_cursorIndexOfIpadImage)) {
            _tmpIpadImage = null;
          } else {
            _tmpIpadImage = _cursor.getString(_cursorIndexOfIpadImage);
          }
          final int _tmpIsBrainwaves;
          _tmpIsBrainwaves = _cursor.getInt(_cursorIndexOfIsBrainwaves);
          final String _tmpIsLogin;
          if (_cursor.isNull(_cursorIndexOfIsLogin)) {
            _tmpIsLogin = null;
          } else {
            _tmpIsLogin = _cursor.getString(_cursorIndexOfIsLogin);
          }
          final int _tmpIsnew;
          _tmpIsnew = _cursor.getInt(_cursorIndexOfIsnew);
          final String _tmpKeyword;
          if (_cursor.isNull(_cursorIndexOfKeyword)) {
            _tmpKeyword = null;
          } else {
            _tmpKeyword = _cursor.getString(_cursorIndexOfKeyword);
          }
          final String _tmpManual;
          if (_cursor.isNull(_cursorIndexOfManual)) {
            _tmpManual = null;
          } else {
            _tmpManual = _cursor.getString(_cursorIndexOfManual);
          }
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final int _tmpNewProduct;
          _tmpNewProduct = _cursor.getInt(_cursorIndexOfNewProduct);
          final int _tmpNum;
          _tmpNum = _cursor.getInt(_cursorIndexOfNum);
          final String _tmpPackagebrainstate;
          if (_cursor.isNull(_cursorIndexOfPackagebrainstate)) {
            _tmpPackagebrainstate = null;
          } else {
            _tmpPackagebrainstate = _cursor.getString(_cursorIndexOfPackagebrainstate);
          }
          final String _tmpPackagedescription;
          if (_cursor.isNull(_cursorIndexOfPackagedescription)) {
            _tmpPackagedescription = null;
          } else {
            _tmpPackagedescription = _cursor.getString(_cursorIndexOfPackagedescription);
          }
          final String _tmpPackagediscountprice;
          if (_cursor.isNull(_cursorIndexOfPackagediscountprice)) {
            _tmpPackagediscountprice = null;
          } else {
            _tmpPackagediscountprice = _cursor.getString(_cursorIndexOfPackagediscountprice);
          }
          final String _tmpPackagediscountpriceBn;
          if (_cursor.isNull(_cursorIndexOfPackagediscountpriceBn)) {
            _tmpPackagediscountpriceBn = null;
          } else {
            _tmpPackagediscountpriceBn = _cursor.getString(_cursorIndexOfPackagediscountpriceBn);
          }
          final String _tmpPackagename;
          if (_cursor.isNull(_cursorIndexOfPackagename)) {
            _tmpPackagename = null;
          } else {
            _tmpPackagename = _cursor.getString(_cursorIndexOfPackagename);
          }
          final String _tmpPackagenameEn;
          if (_cursor.isNull(_cursorIndexOfPackagenameEn)) {
            _tmpPackagenameEn = null;
          } else {
            _tmpPackagenameEn = _cursor.getString(_cursorIndexOfPackagenameEn);
          }
          final String _tmpPackageprice;
          if (_cursor.isNull(_cursorIndexOfPackageprice)) {
            _tmpPackageprice = null;
          } else {
            _tmpPackageprice = _cursor.getString(_cursorIndexOfPackageprice);
          }
          final String _tmpPackagepriceBn;
          if (_cursor.isNull(_cursorIndexOfPackagepriceBn)) {
            _tmpPackagepriceBn = null;
          } else {
            _tmpPackagepriceBn = _cursor.getString(_cursorIndexOfPackagepriceBn);
          }
          final int _tmpPid;
          _tmpPid = _cursor.getInt(_cursorIndexOfPid);
          final double _tmpPrice;
          _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
          final String _tmpRelatedProducts;
          if (_cursor.isNull(_cursorIndexOfRelatedProducts)) {
            _tmpRelatedProducts = null;
          } else {
            _tmpRelatedProducts = _cursor.getString(_cursorIndexOfRelatedProducts);
          }
          final String _tmpTagColor;
          if (_cursor.isNull(_cursorIndexOfTagColor)) {
            _tmpTagColor = null;
          } else {
            _tmpTagColor = _cursor.getString(_cursorIndexOfTagColor);
          }
          final String _tmpTagType;
          if (_cursor.isNull(_cursorIndexOfTagType)) {
            _tmpTagType = null;
          } else {
            _tmpTagType = _cursor.getString(_cursorIndexOfTagType);
          }
          final String _tmpTeacher;
          if (_cursor.isNull(_cursorIndexOfTeacher)) {
            _tmpTeacher = null;
          } else {
            _tmpTeacher = _cursor.getString(_cursorIndexOfTeacher);
          }
          final int _tmpTeacherId;
          _tmpTeacherId = _cursor.getInt(_cursorIndexOfTeacherId);
          final String _tmpTitle;
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          }
          final String _tmpUnit;
          if (_cursor.isNull(_cursorIndexOfUnit)) {
            _tmpUnit = null;
          } else {
            _tmpUnit = _cursor.getString(_cursorIndexOfUnit);
          }
          final String _tmpUpdatedAt;
          if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
            _tmpUpdatedAt = null;
          } else {
            _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
          }
          final String _tmpVersionSubcatImg;
          if (_cursor.isNull(_cursorIndexOfVersionSubcatImg)) {
            _tmpVersionSubcatImg = null;
          } else {
            _tmpVersionSubcatImg = _cursor.getString(_cursorIndexOfVersionSubcatImg);
          }
          _tmpProduct = new ProductSubCat(_tmpId,_tmpIsSelectBn,_tmpCatIdentifier,_tmpCreatedAt,_tmpCtype,_tmpDetail,_tmpEnglishname,_tmpFree,_tmpHasbn,_tmpIfbest,_tmpImage,_tmpImg,_tmpIosPackagediscountprice,_tmpIosPackagediscountpriceBn,_tmpIosPackageprice,_tmpIosPackagepriceBn,_tmpIosPrice,_tmpIpadImage,_tmpIsBrainwaves,_tmpIsLogin,_tmpIsnew,_tmpKeyword,_tmpManual,_tmpName,_tmpNewProduct,_tmpNum,_tmpPackagebrainstate,_tmpPackagedescription,_tmpPackagediscountprice,_tmpPackagediscountpriceBn,_tmpPackagename,_tmpPackagenameEn,_tmpPackageprice,_tmpPackagepriceBn,_tmpPid,_tmpPrice,_tmpRelatedProducts,_tmpTagColor,_tmpTagType,_tmpTeacher,_tmpTeacherId,_tmpTitle,_tmpUnit,_tmpUpdatedAt,_tmpVersionSubcatImg);
          final ArrayList<Product> _tmpRelatedProductsCollection;
          final long _tmpKey_1;
          _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
          _tmpRelatedProductsCollection = _collectionRelatedProducts.get(_tmpKey_1);
          // The fallback list keeps the ProductDetail from carrying null when the id has no entry.
          final ArrayList<Product> _tmpRelatedProductsCollection_1 = _tmpRelatedProductsCollection != null ? _tmpRelatedProductsCollection : new ArrayList<Product>();
          _result = new ProductDetail(_tmpProduct,_tmpRelatedProductsCollection_1);
        } else {
          _result = null;
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Returns a Flow that emits the ProductDetail for the given englishname, as built by
  // queryProductDetailByEnglishName, and emits again whenever product or product_sub_cat changes.
  // It emits null while no sub-category matches.
  @Override
  public Flow<ProductDetail> queryProductDetailFlowByEnglishName(final String englistName) {
    final String _sql = "SELECT * FROM product_sub_cat WHERE englishname =?";
    // The query object is acquired and bound once, outside the callable, and reused for every
    // re-run of the Flow; it is released only from finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name binds NULL, so the Flow keeps emitting null until the argument changes, which it
    // cannot for this Flow.
    if (englistName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, englistName);
    }
    // createFlow runs the callable when collection starts and again after any invalidation of the
    // two named tables. The true argument asks Room to run each call within a transaction.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"product","product_sub_cat"}, new Callable<ProductDetail>() {
      @Override
      public ProductDetail call() throws Exception {
        // The callable runs off the caller's thread under Room's scheduling, so there is no
        // assertNotSuspendingTransaction here as in the blocking methods; it still opens its own
        // transaction.
        __db.beginTransaction();
        try {
          // The rows are read twice per run, so DBUtil may copy the cursor into memory.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfIsSelectBn = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelectBn");
            final int _cursorIndexOfCatIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "cat_identifier");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfCtype = CursorUtil.getColumnIndexOrThrow(_cursor, "ctype");
            final int _cursorIndexOfDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "detail");
            final int _cursorIndexOfEnglishname = CursorUtil.getColumnIndexOrThrow(_cursor, "englishname");
            final int _cursorIndexOfFree = CursorUtil.getColumnIndexOrThrow(_cursor, "free");
            final int _cursorIndexOfHasbn = CursorUtil.getColumnIndexOrThrow(_cursor, "hasbn");
            final int _cursorIndexOfIfbest = CursorUtil.getColumnIndexOrThrow(_cursor, "ifbest");
            final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
            final int _cursorIndexOfImg = CursorUtil.getColumnIndexOrThrow(_cursor, "img");
            final int _cursorIndexOfIosPackagediscountprice = CursorUtil.getColumnIndexOrThrow(_cursor, "ios_packagediscountprice");
            final int _cursorIndexOfIosPackagediscountpriceBn = CursorUtil.getColumnIndexOrThrow(_cursor, "ios_packagediscountprice_bn");
            final int _cursorIndexOfIosPackageprice = CursorUtil.getColumnIndexOrThrow(_cursor, "ios_packageprice");
            final int _cursorIndexOfIosPackagepriceBn = CursorUtil.getColumnIndexOrThrow(_cursor, "ios_packageprice_bn");
            final int _cursorIndexOfIosPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "ios_price");
            final int _cursorIndexOfIpadImage = CursorUtil.getColumnIndexOrThrow(_cursor, "ipad_image");
            final int _cursorIndexOfIsBrainwaves = CursorUtil.getColumnIndexOrThrow(_cursor, "is_brainwaves");
            final int _cursorIndexOfIsLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "is_login");
            final int _cursorIndexOfIsnew = CursorUtil.getColumnIndexOrThrow(_cursor, "isnew");
            final int _cursorIndexOfKeyword = CursorUtil.getColumnIndexOrThrow(_cursor, "keyword");
            final int _cursorIndexOfManual = CursorUtil.getColumnIndexOrThrow(_cursor, "manual");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfNewProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "new_product");
            final int _cursorIndexOfNum = CursorUtil.getColumnIndexOrThrow(_cursor, "num");
            final int _cursorIndexOfPackagebrainstate = CursorUtil.getColumnIndexOrThrow(_cursor, "packagebrainstate");
            final int _cursorIndexOfPackagedescription = CursorUtil.getColumnIndexOrThrow(_cursor, "packagedescription");
            final int _cursorIndexOfPackagediscountprice = CursorUtil.getColumnIndexOrThrow(_cursor, "packagediscountprice");
            final int _cursorIndexOfPackagediscountpriceBn = CursorUtil.getColumnIndexOrThrow(_cursor, "packagediscountprice_bn");
            final int _cursorIndexOfPackagename = CursorUtil.getColumnIndexOrThrow(_cursor, "packagename");
            final int _cursorIndexOfPackagenameEn = CursorUtil.getColumnIndexOrThrow(_cursor, "packagename_en");
            final int _cursorIndexOfPackageprice = CursorUtil.getColumnIndexOrThrow(_cursor, "packageprice");
            final int _cursorIndexOfPackagepriceBn = CursorUtil.getColumnIndexOrThrow(_cursor, "packageprice_bn");
            final int _cursorIndexOfPid = CursorUtil.getColumnIndexOrThrow(_cursor, "pid");
            final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
            final int _cursorIndexOfRelatedProducts = CursorUtil.getColumnIndexOrThrow(_cursor, "related_products");
            final int _cursorIndexOfTagColor = CursorUtil.getColumnIndexOrThrow(_cursor, "tag_color");
            final int _cursorIndexOfTagType = CursorUtil.getColumnIndexOrThrow(_cursor, "tag_type");
            final int _cursorIndexOfTeacher = CursorUtil.getColumnIndexOrThrow(_cursor, "teacher");
            final int _cursorIndexOfTeacherId = CursorUtil.getColumnIndexOrThrow(_cursor, "teacher_id");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
            final int _cursorIndexOfVersionSubcatImg = CursorUtil.getColumnIndexOrThrow(_cursor, "version_subcat_img");
            // Built anew on each run, so products from an earlier emission never carry over into
            // the next one.
            final LongSparseArray<ArrayList<Product>> _productSubCatIdToProductsAssociationMap = new LongSparseArray<ArrayList<Product>>();
            while(_cursor.moveToNext()) {
              final long _tmpKey;
              _tmpKey = _cursor.getLong(_cursorIndexOfId);
              // The lists are raw ArrayList values; they end up in ProductDetail exactly as the
              // relationship lookup fills them.
              ArrayList _prods = _productSubCatIdToProductsAssociationMap.get(_tmpKey);
              if (_prods == null) {
                _prods = new ArrayList();
                _productSubCatIdToProductsAssociationMap.put(_tmpKey, _prods);
              }
            }
            // Rewinds after the id pass so that moveToFirst below can read the first row again.
            _cursor.moveToPosition(-1);
            // The outer-class qualifier reaches the private lookup from inside the anonymous
            // Callable.
            ProductDetailDao_Impl.this.__fetchRelationshipproductAscomLanbetraBrainwaveEntityDbProduct(_productSubCatIdToProductsAssociationMap);
            final ProductDetail _result;
            // Only the first matching row is emitted; other rows with the same englishname are
            // ignored.
            if(_cursor.moveToFirst()) {
              final ProductSubCat _tmpProductSubCat;
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              final boolean _tmpIsSelectBn;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsSelectBn);
              _tmpIsSelectBn = _tmp != 0;
              final String _tmpCatIdentifier;
              if (_cursor.isNull(_cursorIndexOfCatIdentifier)) {
                _tmpCatIdentifier = null;
              } else {
                _tmpCatIdentifier = _cursor.getString(_cursorIndexOfCatIdentifier);
              }
              final String _tmpCreatedAt;
              if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                _tmpCreatedAt = null;
              } else {
                _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
              }
              final String _tmpCtype;
              if (_cursor.isNull(_cursorIndexOfCtype)) {
                _tmpCtype = null;
              } else {
                _tmpCtype = _cursor.getString(_cursorIndexOfCtype);
              }
              final String _tmpDetail;
              if (_cursor.isNull(_cursorIndexOfDetail)) {
                _tmpDetail = null;
              } else {
                _tmpDetail = _cursor.getString(_cursorIndexOfDetail);
              }
              final String _tmpEnglishname;
              if (_cursor.isNull(_cursorIndexOfEnglishname)) {
                _tmpEnglishname = null;
              } else {
                _tmpEnglishname = _cursor.getString(_cursorIndexOfEnglishname);
              }
              final int _tmpFree;
              _tmpFree = _cursor.getInt(_cursorIndexOfFree);
              final int _tmpHasbn;
              _tmpHasbn = _cursor.getInt(_cursorIndexOfHasbn);
              final int _tmpIfbest;
              _tmpIfbest = _cursor.getInt(_cursorIndexOfIfbest);
              final String _tmpImage;
              if (_cursor.isNull(_cursorIndexOfImage)) {
                _tmpImage = null;
              } else {
                _tmpImage = _cursor.getString(_cursorIndexOfImage);
              }
              final String _tmpImg;
              if (_cursor.isNull(_cursorIndexOfImg)) {
                _tmpImg = null;
              } else {
                _tmpImg = _cursor.getString(_cursorIndexOfImg);
              }
              final String _tmpIosPackagediscountprice;
              if (_cursor.isNull(_cursorIndexOfIosPackagediscountprice)) {
                _tmpIosPackagediscountprice = null;
              } else {
                _tmpIosPackagediscountprice = _cursor.getString(_cursorIndexOfIosPackagediscountprice);
              }
              final String _tmpIosPackagediscountpriceBn;
              if (_cursor.isNull(_cursorIndexOfIosPackagediscountpriceBn)) {
                _tmpIosPackagediscountpriceBn = null;
              } else {
                _tmpIosPackagediscountpriceBn = _cursor.getString(_cursorIndexOfIosPackagediscountpriceBn);
              }
              final String _tmpIosPackageprice;
              if (_cursor.isNull(_cursorIndexOfIosPackageprice)) {
                _tmpIosPackageprice = null;
              } else {
                _tmpIosPackageprice = _cursor.getString(_cursorIndexOfIosPackageprice);
              }
              final String _tmpIosPackagepriceBn;
              if (_cursor.isNull(_cursorIndexOfIosPackagepriceBn)) {
                _tmpIosPackagepriceBn = null;
              } else {
                _tmpIosPackagepriceBn = _cursor.getString(_cursorIndexOfIosPackagepriceBn);
              }
              final String _tmpIosPrice;
              if (_cursor.isNull(_cursorIndexOfIosPrice)) {
                _tmpIosPrice = null;
              } else {
                _tmpIosPrice = _cursor.getString(_cursorIndexOfIosPrice);
              }
              final String _tmpIpadImage;
              if (_cursor.isNull(_cursorIndexOfIpadImage)) {
                _tmpIpadImage = null;
              } else {
                _tmpIpadImage = _cursor.getString(_cursorIndexOfIpadImage);
              }
              final int _tmpIsBrainwaves;
              _tmpIsBrainwaves = _cursor.getInt(_cursorIndexOfIsBrainwaves);
              final String _tmpIsLogin;
              if (_cursor.isNull(_cursorIndexOfIsLogin)) {
                _tmpIsLogin = null;
              } else {
                _tmpIsLogin = _cursor.getString(_cursorIndexOfIsLogin);
              }
              final int _tmpIsnew;
              _tmpIsnew = _cursor.getInt(_cursorIndexOfIsnew);
              final String _tmpKeyword;
              if (_cursor.isNull(_cursorIndexOfKeyword)) {
                _tmpKeyword = null;
              } else {
                _tmpKeyword = _cursor.getString(_cursorIndexOfKeyword);
              }
              final String _tmpManual;
              if (_cursor.isNull(_cursorIndexOfManual)) {
                _tmpManual = null;
              } else {
                _tmpManual = _cursor.getString(_cursorIndexOfManual);
              }
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              final int _tmpNewProduct;
              _tmpNewProduct = _cursor.getInt(_cursorIndexOfNewProduct);
              final int _tmpNum;
              _tmpNum = _cursor.getInt(_cursorIndexOfNum);
              final String _tmpPackagebrainstate;
              if (_cursor.isNull(_cursorIndexOfPackagebrainstate)) {
                _tmpPackagebrainstate = null;
              } else {
                _tmpPackagebrainstate = _cursor.getString(_cursorIndexOfPackagebrainstate);
              }
              final String _tmpPackagedescription;
              if (_cursor.isNull(_cursorIndexOfPackagedescription)) {
                _tmpPackagedescription = null;
              } else {
                _tmpPackagedescription = _cursor.getString(_cursorIndexOfPackagedescription);
              }
              final String _tmpPackagediscountprice;
              if (_cursor.isNull(_cursorIndexOfPackagediscountprice)) {
                _tmpPackagediscountprice = null;
              } else {
                _tmpPackagediscountprice = _cursor.getString(_cursorIndexOfPackagediscountprice);
              }
              final String _tmpPackagediscountpriceBn;
              if (_cursor.isNull(_cursorIndexOfPackagediscountpriceBn)) {
                _tmpPackagediscountpriceBn = null;
              } else {
                _tmpPackagediscountpriceBn = _cursor.getString(_cursorIndexOfPackagediscountpriceBn);
              }
              final String _tmpPackagename;
              if (_cursor.isNull(_cursorIndexOfPackagename)) {
                _tmpPackagename = null;
              } else {
                _tmpPackagename = _cursor.getString(_cursorIndexOfPackagename);
              }
              final String _tmpPackagenameEn;
              if (_cursor.isNull(_cursorIndexOfPackagenameEn)) {
                _tmpPackagenameEn = null;
              } else {
                _tmpPackagenameEn = _cursor.getString(_cursorIndexOfPackagenameEn);
              }
              final String _tmpPackageprice;
              if (_cursor.isNull(_cursorIndexOfPackageprice)) {
                _tmpPackageprice = null;
              } else {
                _tmpPackageprice = _cursor.getString(_cursorIndexOfPackageprice);
              }
              final String _tmpPackagepriceBn;
              if (_cursor.isNull(_cursorIndexOfPackagepriceBn)) {
                _tmpPackagepriceBn = null;
              } else {
                _tmpPackagepriceBn = _cursor.getString(_cursorIndexOfPackagepriceBn);
              }
              final int _tmpPid;
              _tmpPid = _cursor.getInt(_cursorIndexOfPid);
              final double _tmpPrice;
              _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
              final String _tmpRelatedProducts;
              if (_cursor.isNull(_cursorIndexOfRelatedProducts)) {
                _tmpRelatedProducts = null;
              } else {
                _tmpRelatedProducts = _cursor.getString(_cursorIndexOfRelatedProducts);
              }
              final String _tmpTagColor;
              if (_cursor.isNull(_cursorIndexOfTagColor)) {
                _tmpTagColor = null;
              } else {
                _tmpTagColor = _cursor.getString(_cursorIndexOfTagColor);
              }
              final String _tmpTagType;
              if (_cursor.isNull(_cursorIndexOfTagType)) {
                _tmpTagType = null;
              } else {
                _tmpTagType = _cursor.getString(_cursorIndexOfTagType);
              }
              final String _tmpTeacher;
              if (_cursor.isNull(_cursorIndexOfTeacher)) {
                _tmpTeacher = null;
              } else {
                _tmpTeacher = _cursor.getString(_cursorIndexOfTeacher);
              }
              final int _tmpTeacherId;
              _tmpTeacherId = _cursor.getInt(_cursorIndexOfTeacherId);
              final String _tmpTitle;
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              }
              final String _tmpUnit;
              if (_cursor.isNull(_cursorIndexOfUnit)) {
                _tmpUnit = null;
              } else {
                _tmpUnit = _cursor.getString(_cursorIndexOfUnit);
              }
              final String _tmpUpdatedAt;
              if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                _tmpUpdatedAt = null;
              } else {
                _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
              }
              final String _tmpVersionSubcatImg;
              if (_cursor.isNull(_cursorIndexOfVersionSubcatImg)) {
                _tmpVersionSubcatImg = null;
              } else {
                _tmpVersionSubcatImg = _cursor.getString(_cursorIndexOfVersionSubcatImg);
              }
              _tmpProductSubCat = new ProductSubCat(_tmpId,_tmpIsSelectBn,_tmpCatIdentifier,_tmpCreatedAt,_tmpCtype,_tmpDetail,_tmpEnglishname,_tmpFree,_tmpHasbn,_tmpIfbest,_tmpImage,_tmpImg,_tmpIosPackagediscountprice,_tmpIosPackagediscountpriceBn,_tmpIosPackageprice,_tmpIosPackagepriceBn,_tmpIosPrice,_tmpIpadImage,_tmpIsBrainwaves,_tmpIsLogin,_tmpIsnew,_tmpKeyword,_tmpManual,_tmpName,_tmpNewProduct,_tmpNum,_tmpPackagebrainstate,_tmpPackagedescription,_tmpPackagediscountprice,_tmpPackagediscountpriceBn,_tmpPackagename,_tmpPackagenameEn,_tmpPackageprice,_tmpPackagepriceBn,_tmpPid,_tmpPrice,_tmpRelatedProducts,_tmpTagColor,_tmpTagType,_tmpTeacher,_tmpTeacherId,_tmpTitle,_tmpUnit,_tmpUpdatedAt,_tmpVersionSubcatImg);
              ArrayList _tmpProducts;
              final long _tmpKey_1;
              _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
              // Each run looks up the product list for the id of the row being emitted.
              _tmpProducts = _productSubCatIdToProductsAssociationMap.get(_tmpKey_1);
              // An empty list replaces a missing entry so the emitted ProductDetail never carries
              // null products.
              if (_tmpProducts == null) {
                _tmpProducts = new ArrayList();
              }
              _result = new ProductDetail(_tmpProductSubCat,_tmpProducts);
            } else {
              // With no match this run emits null rather than ending the Flow.
              _result = null;
            }
            // The transaction is marked successful after the result is built, so an exception
            // during mapping rolls back that run.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // Only the cursor is closed per run; the statement stays bound for the next
            // invalidation.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // Returns the shared query object to Room's pool when the Callable is finalized by the
      // garbage collector, which happens only after Room no longer holds it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns the sub-category whose id equals id_1 without loading its products, or null if absent.
  @Override
  public ProductSubCat querySubCatByCatId(int id_1) {
    final String _sql = "SELECT * FROM product_sub_cat WHERE id =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id_1);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One pass over the rows and no relationship lookup, so no copy of the cursor is requested.
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfIsSelectBn = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelectBn");
        final int _cursorIndexOfCatIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "cat_identifier");
        final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
        final int _cursorIndexOfCtype = CursorUtil.getColumnIndexOrThrow(_cursor, "ctype");
        final int _cursorIndexOfDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "detail");
        final int _cursorIndexOfEnglishname = CursorUtil.getColumnIndexOrThrow(_cursor, "englishname");
        final int _cursorIndexOfFree = CursorUtil.getColumnIndexOrThrow(_cursor, "free");
        final int _cursorIndexOfHasbn = CursorUtil.getColumnIndexOrThrow(_cursor, "hasbn");
        final int _cursorIndexOfIfbest = CursorUtil.getColumnIndexOrThrow(_cursor, "ifbest");
        final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
        final int _cursorIndexOfImg = CursorUtil.getColumnIndexOrThrow(_cursor, "img");
        final int _cursorIndexOfIosPackageDiscountPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "ios_packagediscountprice");
        final int _cursorIndexOfIosPackageDiscountPriceBn = CursorUtil.getColumnIndexOrThrow(_cursor, "ios_packagediscountprice_bn");
        final int _cursorIndexOfIosPackagePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "ios_packageprice");
        final int _cursorIndexOfIosPackagePriceBn = CursorUtil.getColumnIndexOrThrow(_cursor, "ios_packageprice_bn");
        final int _cursorIndexOfIosPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "ios_price");
        final int _cursorIndexOfIpadImage = CursorUtil.getColumnIndexOrThrow(_cursor, "ipad_image");
        final int _cursorIndexOfIsBrainwaves = CursorUtil.getColumnIndexOrThrow(_cursor, "is_brainwaves");
        final int _cursorIndexOfIsLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "is_login");
        final int _cursorIndexOfIsNew = CursorUtil.getColumnIndexOrThrow(_cursor, "isnew");
        final int _cursorIndexOfKeyword = CursorUtil.getColumnIndexOrThrow(_cursor, "keyword");
        final int _cursorIndexOfManual = CursorUtil.getColumnIndexOrThrow(_cursor, "manual");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfNewProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "new_product");
        final int _cursorIndexOfNum = CursorUtil.getColumnIndexOrThrow(_cursor, "num");
        final int _cursorIndexOfPackagebrainstate = CursorUtil.getColumnIndexOrThrow(_cursor, "packagebrainstate");
        final int _cursorIndexOfPackagedescription = CursorUtil.getColumnIndexOrThrow(_cursor, "packagedescription");
        final int _cursorIndexOfPackagediscountprice = CursorUtil.getColumnIndexOrThrow(_cursor, "packagediscountprice");
        final int _cursorIndexOfPackagediscountpriceBn = CursorUtil.getColumnIndexOrThrow(_cursor, "packagediscountprice_bn");
        final int _cursorIndexOfPackagename = CursorUtil.getColumnIndexOrThrow(_cursor, "packagename");
        final int _cursorIndexOfPackagenameEn = CursorUtil.getColumnIndexOrThrow(_cursor, "packagename_en");
        final int _cursorIndexOfPackageprice = CursorUtil.getColumnIndexOrThrow(_cursor, "packageprice");
        final int _cursorIndexOfPackagepriceBn = CursorUtil.getColumnIndexOrThrow(_cursor, "packageprice_bn");
        final int _cursorIndexOfPid = CursorUtil.getColumnIndexOrThrow(_cursor, "pid");
        final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
        final int _cursorIndexOfRelatedProducts = CursorUtil.getColumnIndexOrThrow(_cursor, "related_products");
        final int _cursorIndexOfTagColor = CursorUtil.getColumnIndexOrThrow(_cursor, "tag_color");
        final int _cursorIndexOfTagType = CursorUtil.getColumnIndexOrThrow(_cursor, "tag_type");
        final int _cursorIndexOfTeacher = CursorUtil.getColumnIndexOrThrow(_cursor, "teacher");
        final int _cursorIndexOfTeacherId = CursorUtil.getColumnIndexOrThrow(_cursor, "teacher_id");
        final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
        final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
        final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
        final int _cursorIndexOfVersionSubcatImg = CursorUtil.getColumnIndexOrThrow(_cursor, "version_subcat_img");
        final ProductSubCat _result;
        // Only the first row is mapped; the equality on id normally yields at most one row.
        if (_cursor.moveToFirst()) {
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          final boolean _tmpIsSelectBn;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsSelectBn);
          _tmpIsSelectBn = _tmp != 0;
          final String _tmpCatIdentifier;
          if (_cursor.isNull(_cursorIndexOfCatIdentifier)) {
            _tmpCatIdentifier = null;
          } else {
            _tmpCatIdentifier = _cursor.getString(_cursorIndexOfCatIdentifier);
          }
          final String _tmpCreatedAt;
          if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
            _tmpCreatedAt = null;
          } else {
            _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
          }
          final String _tmpCtype;
          if (_cursor.isNull(_cursorIndexOfCtype)) {
            _tmpCtype = null;
          } else {
            _tmpCtype = _cursor.getString(_cursorIndexOfCtype);
          }
          final String _tmpDetail;
          if (_cursor.isNull(_cursorIndexOfDetail)) {
            _tmpDetail = null;
          } else {
            _tmpDetail = _cursor.getString(_cursorIndexOfDetail);
          }
          final String _tmpEnglishname;
          if (_cursor.isNull(_cursorIndexOfEnglishname)) {
            _tmpEnglishname = null;
          } else {
            _tmpEnglishname = _cursor.getString(_cursorIndexOfEnglishname);
          }
          final int _tmpFree;
          _tmpFree = _cursor.getInt(_cursorIndexOfFree);
          final int _tmpHasbn;
          _tmpHasbn = _cursor.getInt(_cursorIndexOfHasbn);
          final int _tmpIfbest;
          _tmpIfbest = _cursor.getInt(_cursorIndexOfIfbest);
          final String _tmpImage;
          if (_cursor.isNull(_cursorIndexOfImage)) {
            _tmpImage = null;
          } else {
            _tmpImage = _cursor.getString(_cursorIndexOfImage);
          }
          final String _tmpImg;
          if (_cursor.isNull(_cursorIndexOfImg)) {
            _tmpImg = null;
          } else {
            _tmpImg = _cursor.getString(_cursorIndexOfImg);
          }
          final String _tmpIosPackageDiscountPrice;
          if (_cursor.isNull(_cursorIndexOfIosPackageDiscountPrice)) {
            _tmpIosPackageDiscountPrice = null;
          } else {
            _tmpIosPackageDiscountPrice = _cursor.getString(_cursorIndexOfIosPackageDiscountPrice);
          }
          final String _tmpIosPackageDiscountPriceBn;
          if (_cursor.isNull(_cursorIndexOfIosPackageDiscountPriceBn)) {
            _tmpIosPackageDiscountPriceBn = null;
          } else {
            _tmpIosPackageDiscountPriceBn = _cursor.getString(_cursorIndexOfIosPackageDiscountPriceBn);
          }
          final String _tmpIosPackagePrice;
          if (_cursor.isNull(_cursorIndexOfIosPackagePrice)) {
            _tmpIosPackagePrice = null;
          } else {
            _tmpIosPackagePrice = _cursor.getString(_cursorIndexOfIosPackagePrice);
          }
          final String _tmpIosPackagePriceBn;
          if (_cursor.isNull(_cursorIndexOfIosPackagePriceBn)) {
            _tmpIosPackagePriceBn = null;
          } else {
            _tmpIosPackagePriceBn = _cursor.getString(_cursorIndexOfIosPackagePriceBn);
          }
          final String _tmpIosPrice;
          if (_cursor.isNull(_cursorIndexOfIosPrice)) {
            _tmpIosPrice = null;
          } else {
            _tmpIosPrice = _cursor.getString(_cursorIndexOfIosPrice);
          }
          final String _tmpIpadImage;
          if (_cursor.isNull(_cursorIndexOfIpadImage)) {
            _tmpIpadImage = null;
          } else {
            _tmpIpadImage = _cursor.getString(_cursorIndexOfIpadImage);
          }
          final int _tmpIsBrainwaves;
          _tmpIsBrainwaves = _cursor.getInt(_cursorIndexOfIsBrainwaves);
          final String _tmpIsLogin;
          if (_cursor.isNull(_cursorIndexOfIsLogin)) {
            _tmpIsLogin = null;
          } else {
            _tmpIsLogin = _cursor.getString(_cursorIndexOfIsLogin);
          }
          final int _tmpIsNew;
          _tmpIsNew = _cursor.getInt(_cursorIndexOfIsNew);
          final String _tmpKeyword;
          if (_cursor.isNull(_cursorIndexOfKeyword)) {
            _tmpKeyword = null;
          } else {
            _tmpKeyword = _cursor.getString(_cursorIndexOfKeyword);
          }
          final String _tmpManual;
          if (_cursor.isNull(_cursorIndexOfManual)) {
            _tmpManual = null;
          } else {
            _tmpManual = _cursor.getString(_cursorIndexOfManual);
          }
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final int _tmpNewProduct;
          _tmpNewProduct = _cursor.getInt(_cursorIndexOfNewProduct);
          final int _tmpNum;
          _tmpNum = _cursor.getInt(_cursorIndexOfNum);
          final String _tmpPackagebrainstate;
          if (_cursor.isNull(_cursorIndexOfPackagebrainstate)) {
            _tmpPackagebrainstate = null;
          } else {
            _tmpPackagebrainstate = _cursor.getString(_cursorIndexOfPackagebrainstate);
          }
          final String _tmpPackagedescription;
          if (_cursor.isNull(_cursorIndexOfPackagedescription)) {
            _tmpPackagedescription = null;
          } else {
            _tmpPackagedescription = _cursor.getString(_cursorIndexOfPackagedescription);
          }
          final String _tmpPackagediscountprice;
          if (_cursor.isNull(_cursorIndexOfPackagediscountprice)) {
            _tmpPackagediscountprice = null;
          } else {
            _tmpPackagediscountprice = _cursor.getString(_cursorIndexOfPackagediscountprice);
          }
          final String _tmpPackagediscountpriceBn;
          if (_cursor.isNull(_cursorIndexOfPackagediscountpriceBn)) {
            _tmpPackagediscountpriceBn = null;
          } else {
            _tmpPackagediscountpriceBn = _cursor.getString(_cursorIndexOfPackagediscountpriceBn);
          }
          final String _tmpPackagename;
          if (_cursor.isNull(_cursorIndexOfPackagename)) {
            _tmpPackagename = null;
          } else {
            _tmpPackagename = _cursor.getString(_cursorIndexOfPackagename);
          }
          final String _tmpPackagenameEn;
          if (_cursor.isNull(_cursorIndexOfPackagenameEn)) {
            _tmpPackagenameEn = null;
          } else {
            _tmpPackagenameEn = _cursor.getString(_cursorIndexOfPackagenameEn);
          }
          final String _tmpPackageprice;
          if (_cursor.isNull(_cursorIndexOfPackageprice)) {
            _tmpPackageprice = null;
          } else {
            _tmpPackageprice = _cursor.getString(_cursorIndexOfPackageprice);
          }
          final String _tmpPackagepriceBn;
          if (_cursor.isNull(_cursorIndexOfPackagepriceBn)) {
            _tmpPackagepriceBn = null;
          } else {
            _tmpPackagepriceBn = _cursor.getString(_cursorIndexOfPackagepriceBn);
          }
          final int _tmpPid;
          _tmpPid = _cursor.getInt(_cursorIndexOfPid);
          final double _tmpPrice;
          _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
          final String _tmpRelatedProducts;
          if (_cursor.isNull(_cursorIndexOfRelatedProducts)) {
            _tmpRelatedProducts = null;
          } else {
            _tmpRelatedProducts = _cursor.getString(_cursorIndexOfRelatedProducts);
          }
          final String _tmpTagColor;
          if (_cursor.isNull(_cursorIndexOfTagColor)) {
            _tmpTagColor = null;
          } else {
            _tmpTagColor = _cursor.getString(_cursorIndexOfTagColor);
          }
          final String _tmpTagType;
          if (_cursor.isNull(_cursorIndexOfTagType)) {
            _tmpTagType = null;
          } else {
            _tmpTagType = _cursor.getString(_cursorIndexOfTagType);
          }
          final String _tmpTeacher;
          if (_cursor.isNull(_cursorIndexOfTeacher)) {
            _tmpTeacher = null;
          } else {
            _tmpTeacher = _cursor.getString(_cursorIndexOfTeacher);
          }
          final int _tmpTeacherId;
          _tmpTeacherId = _cursor.getInt(_cursorIndexOfTeacherId);
          final String _tmpTitle;
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          }
          final String _tmpUnit;
          if (_cursor.isNull(_cursorIndexOfUnit)) {
            _tmpUnit = null;
          } else {
            _tmpUnit = _cursor.getString(_cursorIndexOfUnit);
          }
          final String _tmpUpdatedAt;
          if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
            _tmpUpdatedAt = null;
          } else {
            _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
          }
          final String _tmpVersionSubcatImg;
          if (_cursor.isNull(_cursorIndexOfVersionSubcatImg)) {
            _tmpVersionSubcatImg = null;
          } else {
            _tmpVersionSubcatImg = _cursor.getString(_cursorIndexOfVersionSubcatImg);
          }
          // Argument order must match the 45-parameter constructor that the other sub-category
          // reads use.
          _result = new ProductSubCat(_tmpId,_tmpIsSelectBn,_tmpCatIdentifier,_tmpCreatedAt,_tmpCtype,_tmpDetail,_tmpEnglishname,_tmpFree,_tmpHasbn,_tmpIfbest,_tmpImage,_tmpImg,_tmpIosPackageDiscountPrice,_tmpIosPackageDiscountPriceBn,_tmpIosPackagePrice,_tmpIosPackagePriceBn,_tmpIosPrice,_tmpIpadImage,_tmpIsBrainwaves,_tmpIsLogin,_tmpIsNew,_tmpKeyword,_tmpManual,_tmpName,_tmpNewProduct,_tmpNum,_tmpPackagebrainstate,_tmpPackagedescription,_tmpPackagediscountprice,_tmpPackagediscountpriceBn,_tmpPackagename,_tmpPackagenameEn,_tmpPackageprice,_tmpPackagepriceBn,_tmpPid,_tmpPrice,_tmpRelatedProducts,_tmpTagColor,_tmpTagType,_tmpTeacher,_tmpTeacherId,_tmpTitle,_tmpUnit,_tmpUpdatedAt,_tmpVersionSubcatImg);
        } else {
          // An absent id gives null rather than an empty ProductSubCat.
          _result = null;
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the englishname of the sub-category with the given id, or null.
  @Override
  public String querySubCatEnglishNameByCatId(int id_1) {
    final String _sql = "SELECT englishname FROM product_sub_cat WHERE id =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id_1);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final String _result;
        // Null comes back both when no row has the id and when the row's englishname is NULL.
        if (_cursor.moveToFirst()) {
          if (_cursor.isNull(0)) {
            _result = null;
          } else {
            // Column 0 is the only selected column, englishname, so reading by position is correct
            // here.
            _result = _cursor.getString(0);
          }
        } else {
          _result = null;
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the cat_id of a product with the given name, or null when no product has that name or
  // its cat_id is NULL.
  @Override
  public Integer querySubCatIdByProductName(final String name) {
    final String _sql = "SELECT cat_id FROM product WHERE name =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name binds NULL, matches nothing and returns null.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final Integer _result;
        // When several products share a name, only the first row's cat_id is returned.
        if (_cursor.moveToFirst()) {
          if (_cursor.isNull(0)) {
            _result = null;
          } else {
            // getInt is reached only after the isNull check, so a NULL cat_id never turns into 0.
            _result = _cursor.getInt(0);
          }
        } else {
          _result = null;
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Updates each package in the list by id inside one transaction; one failing row rolls back all
  // of them.
  @Override
  public void updateCustomPackage(final List<CustomPackage> datas) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the update once per element and returns the total rows changed, which
      // is discarded; an id with no row adds zero.
      __updateAdapterOfCustomPackage.handleMultiple(datas);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Varargs form of the custom package update with the same per-id, all-or-nothing behaviour.
  @Override
  public void updateCustomPackage(final CustomPackage... datas) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfCustomPackage.handleMultiple(datas);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Rewrites each listed product's row by id within one transaction; a product whose id has no row
  // is skipped without error.
  @Override
  public void updateProduct(final List<Product> datas) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfProduct.handleMultiple(datas);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Varargs form of the product update; every column of each matched row is overwritten, not just
  // the changed ones.
  @Override
  public void updateProduct(final Product... datas) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfProduct.handleMultiple(datas);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Rewrites every column of each listed sub-category by id in one transaction.
  @Override
  public void updateSubCat(final List<ProductSubCat> datas) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfProductSubCat.handleMultiple(datas);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Varargs form of the sub-category update; zero arguments changes nothing and commits.
  @Override
  public void updateSubCat(final ProductSubCat... datas) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfProductSubCat.handleMultiple(datas);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
