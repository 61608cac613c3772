package com.lanbetra.brainwave.db;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lanbetra.brainwave.entity.db.CustomPackage;
import com.lanbetra.brainwave.entity.db.Product;
import com.lanbetra.brainwave.entity.db.ProductSubCat;

/**
 * Room DAO for the `product`, `product_sub_cat` and `custom_package` tables. Each adapter below
 * pairs one SQL string with a bind method whose placeholder order must match it.
 */
public final class ProductDetailDao_Impl implements ProductDetailDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Product> __insertionAdapterOfProduct;

  private final EntityInsertionAdapter<ProductSubCat> __insertionAdapterOfProductSubCat;

  private final EntityInsertionAdapter<CustomPackage> __insertionAdapterOfCustomPackage;

  /**
   * Deletion and update adapters key on `id` alone.
   */
  private final EntityDeletionOrUpdateAdapter<Product> __deletionAdapterOfProduct;

  private final EntityDeletionOrUpdateAdapter<ProductSubCat> __deletionAdapterOfProductSubCat;

  private final EntityDeletionOrUpdateAdapter<Product> __updateAdapterOfProduct;

  private final EntityDeletionOrUpdateAdapter<ProductSubCat> __updateAdapterOfProductSubCat;

  private final EntityDeletionOrUpdateAdapter<CustomPackage> __updateAdapterOfCustomPackage;

  /**
   * SharedSQLiteStatement keeps one compiled statement for reuse across calls instead of
   * recompiling the SQL each time.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteProductAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteCustomPackage;

  private final SharedSQLiteStatement __preparedStmtOfDeleteSubCtAll;

  /**
   * Every adapter and shared statement is built against the same RoomDatabase. Room compiles the
   * SQL from createQuery when a statement is first acquired, not here.
   */
  public ProductDetailDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProduct = new EntityInsertionAdapter<Product>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE means inserting a Product whose id already exists deletes the old row
        // and writes the new one. It never throws a conflict error. Columns left null on the
        // object end up NULL rather than keeping their old values.
        return "INSERT OR REPLACE INTO `product` (`id`,`isSelectBn`,`brainstate`,`cat_id`,`created_at`,`description`,`discountprice`,`discountprice_bn`,`englishname`,`ios_discountprice`,`ios_discountprice_bn`,`ios_price`,`ios_price_bn`,`length`,`name`,`price`,`price_bn`,`product_identifier`,`related_products`,`tips`,`updated_at`,`currentProductIsBn`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Product value) {
        // Bind indexes are 1-based and follow the column order in createQuery exactly. Reordering
        // or inserting a column means renumbering every later bind, or values land in the wrong
        // columns without any error.
        stmt.bindLong(1, value.getId());
        final int _tmp;
        // Booleans are stored as INTEGER, true as 1 and false as 0.
        _tmp = value.isSelectBn() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        if (value.getBrainstate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBrainstate());
        }
        // cat_id is the only nullable numeric field here. A null becomes SQL NULL, not 0, so a
        // query comparing cat_id = 0 will not match it.
        if (value.getCat_id() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getCat_id());
        }
        // Timestamps and all price fields of `product` are stored as TEXT exactly as given. No
        // parsing or formatting happens here.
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
        // Stored as 1 or 0 like isSelectBn. Slot 22 is the last column of `product`.
        _tmp_1 = value.getCurrentProductIsBn() ? 1 : 0;
        stmt.bindLong(22, _tmp_1);
      }
    };
    this.__insertionAdapterOfProductSubCat = new EntityInsertionAdapter<ProductSubCat>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE upserts on the key. The column list has 45 names and the VALUES list
        // has 45 placeholders; both counts must change together.
        return "INSERT OR REPLACE INTO `product_sub_cat` (`id`,`isSelectBn`,`cat_identifier`,`created_at`,`ctype`,`detail`,`englishname`,`free`,`hasbn`,`ifbest`,`image`,`img`,`ios_packagediscountprice`,`ios_packagediscountprice_bn`,`ios_packageprice`,`ios_packageprice_bn`,`ios_price`,`ipad_image`,`is_brainwaves`,`is_login`,`isnew`,`keyword`,`manual`,`name`,`new_product`,`num`,`packagebrainstate`,`packagedescription`,`packagediscountprice`,`packagediscountprice_bn`,`packagename`,`packagename_en`,`packageprice`,`packageprice_bn`,`pid`,`price`,`related_products`,`tag_color`,`tag_type`,`teacher`,`teacher_id`,`title`,`unit`,`updated_at`,`version_subcat_img`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProductSubCat value) {
        // The id is bound without a null check and is the conflict key for INSERT OR REPLACE.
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
        // free, hasbn and ifbest are bound without a null check, so these getters must always
        // yield a number. A null boxed value would fail on unboxing before the row is written.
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
        // is_brainwaves is bound as INTEGER without a null check.
        stmt.bindLong(19, value.is_brainwaves());
        // is_login is checked for null and bound as TEXT, unlike is_brainwaves above.
        if (value.is_login() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.is_login());
        }
        final int _tmp_2;
        // The int is widened to long for bindLong, so a value such as 7 is stored as 7 with no
        // loss.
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
        // new_product is bound as INTEGER without a null check, like free and hasbn.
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
        // pid and teacher_id are bound as INTEGER without a null check.
        stmt.bindLong(35, value.getPid());
        // In this table price is a REAL bound with bindDouble. In `product` the price column is
        // TEXT, so the two are not interchangeable. For example, 9.99 here versus "9.99" there.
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
      }
    };
    this.__insertionAdapterOfCustomPackage = new EntityInsertionAdapter<CustomPackage>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE upserts by id. This table has 16 columns and 16 placeholders.
        return "INSERT OR REPLACE INTO `custom_package` (`id`,`package_name`,`title`,`title_desc`,`image`,`bg_image`,`ipad_bg_image`,`brainwaves_ids`,`price`,`new_price`,`discount_price`,`unit`,`google_pay_id`,`inapp_id`,`start_time`,`end_time`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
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
        // price, new_price and discount_price are REAL with no null branch, so the getters must
        // always return a number.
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
      }
    };
    this.__deletionAdapterOfProduct = new EntityDeletionOrUpdateAdapter<Product>(__db) {
      @Override
      public String createQuery() {
        // Deletion matches on `id` only; every other field of the passed Product is ignored. A
        // Product with an id not in the table deletes nothing.
        return "DELETE FROM `product` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Product value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__deletionAdapterOfProductSubCat = new EntityDeletionOrUpdateAdapter<ProductSubCat>(__db) {
      @Override
      public String createQuery() {
        // Deletes by `id` alone. Other fields on the ProductSubCat have no effect on which row
        // goes.
        return "DELETE FROM `product_sub_cat` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProductSubCat value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfProduct = new EntityDeletionOrUpdateAdapter<Product>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR REPLACE rewrites every column, including `id`, on the row found by the
        // trailing WHERE. The SET id and the WHERE id are both taken from getId(), so the key
        // never changes. OR REPLACE means that if the new values break a UNIQUE or NOT NULL
        // constraint, SQLite deletes the conflicting row and carries on instead of aborting the
        // update.
        return "UPDATE OR REPLACE `product` SET `id` = ?,`isSelectBn` = ?,`brainstate` = ?,`cat_id` = ?,`created_at` = ?,`description` = ?,`discountprice` = ?,`discountprice_bn` = ?,`englishname` = ?,`ios_discountprice` = ?,`ios_discountprice_bn` = ?,`ios_price` = ?,`ios_price_bn` = ?,`length` = ?,`name` = ?,`price` = ?,`price_bn` = ?,`product_identifier` = ?,`related_products` = ?,`tips` = ?,`updated_at` = ?,`currentProductIsBn` = ? WHERE `id` = ?";
      }

      // Slots 1 to 22 mirror the insert binding above one for one. Any change to a column there
      // has to be repeated here.
      @Override
      public void bind(SupportSQLiteStatement stmt, Product value) {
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
        // Slot 23 is the WHERE `id` placeholder, not a column. The query has 22 SET slots plus
        // this one, so it must stay last and carry the same id as slot 1. Adding a column moves it
        // to 24.
        stmt.bindLong(23, value.getId());
      }
    };
    this.__updateAdapterOfProductSubCat = new EntityDeletionOrUpdateAdapter<ProductSubCat>(__db) {
      @Override
      public String createQuery() {
        // Same UPDATE OR REPLACE pattern as for `product`. There are 45 SET placeholders and then
        // the WHERE `id` in slot 46, so a constraint clash replaces the other row instead of
        // failing.
        return "UPDATE OR REPLACE `product_sub_cat` SET `id` = ?,`isSelectBn` = ?,`cat_identifier` = ?,`created_at` = ?,`ctype` = ?,`detail` = ?,`englishname` = ?,`free` = ?,`hasbn` = ?,`ifbest` = ?,`image` = ?,`img` = ?,`ios_packagediscountprice` = ?,`ios_packagediscountprice_bn` = ?,`ios_packageprice` = ?,`ios_packageprice_bn` = ?,`ios_price` = ?,`ipad_image` = ?,`is_brainwaves` = ?,`is_login` = ?,`isnew` = ?,`keyword` = ?,`manual` = ?,`name` = ?,`new_product` = ?,`num` = ?,`packagebrainstate` = ?,`packagedescription` = ?,`packagediscountprice` = ?,`packagediscountprice_bn` = ?,`packagename` = ?,`packagename_en` = ?,`packageprice` = ?,`packageprice_bn` = ?,`pid` = ?,`price` = ?,`related_products` = ?,`tag_color` = ?,`tag_type` = ?,`teacher` = ?,`teacher_id` = ?,`title` = ?,`unit` = ?,`updated_at` = ?,`version_subcat_img` = ? WHERE `id` = ?";
      }

      // Slots 1 to 45 duplicate the insert binding for ProductSubCat. Both must stay in step with
      // the column list in the query.
      @Override
      public void bind(SupportSQLiteStatement stmt, ProductSubCat value) {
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
        // WHERE `id` placeholder, one past the 45 column slots. It is bound from the same getId()
        // as slot 1, so an update never moves a row to another key.
        stmt.bindLong(46, value.getId());
      }
    };
    this.__updateAdapterOfCustomPackage = new EntityDeletionOrUpdateAdapter<CustomPackage>(__db) {
      @Override
      public String createQuery() {
        // There are 16 SET placeholders and the WHERE `id` in slot 17. OR REPLACE resolves
        // constraint clashes by deleting the conflicting row.
        return "UPDATE OR REPLACE `custom_package` SET `id` = ?,`package_name` = ?,`title` = ?,`title_desc` = ?,`image` = ?,`bg_image` = ?,`ipad_bg_image` = ?,`brainwaves_ids` = ?,`price` = ?,`new_price` = ?,`discount_price` = ?,`unit` = ?,`google_pay_id` = ?,`inapp_id` = ?,`start_time` = ?,`end_time` = ? WHERE `id` = ?";
      }

      // Slots 1 to 16 duplicate the CustomPackage insert binding. Keep both in step with the
      // column order.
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
        // The WHERE key for the update, one past the 16 column slots. It must match the value
        // bound to slot 1.
        stmt.bindLong(17, value.getId());
      }
    };
    this.__preparedStmtOfDeleteProductAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so this empties the whole `product` table. The statement takes
        // no arguments, so nothing needs binding before it runs.
        final String _query = "DELETE FROM product";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteCustomPackage = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears every row of `custom_package`. No WHERE clause and no parameters.
        final String _query = "DELETE FROM custom_package";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteSubCtAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears every row of `product_sub_cat`. No WHERE clause and no parameters.
        final String _query = "DELETE FROM product_sub_cat";
        return _query;
      }
    };
  }

}
