package com.lanbetra.brainwave.db;

import android.database.Cursor;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.lanbetra.brainwave.entity.db.CustomPackage;
import com.lanbetra.brainwave.entity.db.Product;
import com.lanbetra.brainwave.entity.db.ProductSubCat;
import java.util.List;

/**
 * Implements ProductDetailDao over Room. Every method, reads included, runs in its own
 * transaction. Each one calls setTransactionSuccessful before endTransaction; without that call
 * the work is rolled back.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ProductDetailDao_Impl implements ProductDetailDao {
  // Database that all queries go through; the three adapters below write through it as well.
  private final RoomDatabase __db;

  // Writes product rows matched by their primary key; shared by both updateProduct overloads.
  private final EntityDeletionOrUpdateAdapter<Product> __updateAdapterOfProduct;

  // Writes product_sub_cat rows matched by their primary key; shared by both updateSubCat
  // overloads.
  private final EntityDeletionOrUpdateAdapter<ProductSubCat> __updateAdapterOfProductSubCat;

  // Writes custom package rows matched by their primary key; shared by both updateCustomPackage
  // overloads.
  private final EntityDeletionOrUpdateAdapter<CustomPackage> __updateAdapterOfCustomPackage;

  // Matches on the id column of product_sub_cat, not on any category column. Returns null when no
  // row has that id.
  @Override
  public ProductSubCat querySubCatByCatId(int id_1) {
    final String _sql = "SELECT * FROM product_sub_cat WHERE id =?";
    // Takes a pooled statement sized for one argument. It goes back to the pool in the inner
    // finally and must not be used after release.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // Bind positions start at 1, not 0.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id_1);
    // Throws if this blocking call is made while a suspending transaction is in progress on this
    // database.
    __db.assertNotSuspendingTransaction();
    // Reading inside a transaction means every column comes from one consistent view of the row.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        // Columns are looked up by name, so the column order of SELECT * does not matter. A
        // renamed or missing column makes this throw before any row is read.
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
        // Only the first row is mapped and any further rows are ignored.
        if (_cursor.moveToFirst()) {
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          final boolean _tmpIsSelectBn;
          final int _tmp;
          // Stored as an integer. Any nonzero value reads as true, e.g. 0 gives false while 1 or 2
          // give true.
          _tmp = _cursor.getInt(_cursorIndexOfIsSelectBn);
          _tmpIsSelectBn = _tmp != 0;
          final String _tmpCatIdentifier;
          // Text columns are null-checked so that a SQL NULL stays null instead of being read as a
          // string.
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
          // Integer columns get no null check and are read straight into primitives.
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
          // price is the only column read as a double. The other price-like columns stay as text.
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
          // Arguments are positional, so this order must match ProductSubCat's constructor
          // exactly. Swapping two adjacent String values would still compile.
          _result = new ProductSubCat(_tmpId,_tmpIsSelectBn,_tmpCatIdentifier,_tmpCreatedAt,_tmpCtype,_tmpDetail,_tmpEnglishname,_tmpFree,_tmpHasbn,_tmpIfbest,_tmpImage,_tmpImg,_tmpIosPackageDiscountPrice,_tmpIosPackageDiscountPriceBn,_tmpIosPackagePrice,_tmpIosPackagePriceBn,_tmpIosPrice,_tmpIpadImage,_tmpIsBrainwaves,_tmpIsLogin,_tmpIsNew,_tmpKeyword,_tmpManual,_tmpName,_tmpNewProduct,_tmpNum,_tmpPackagebrainstate,_tmpPackagedescription,_tmpPackagediscountprice,_tmpPackagediscountpriceBn,_tmpPackagename,_tmpPackagenameEn,_tmpPackageprice,_tmpPackagepriceBn,_tmpPid,_tmpPrice,_tmpRelatedProducts,_tmpTagColor,_tmpTagType,_tmpTeacher,_tmpTeacherId,_tmpTitle,_tmpUnit,_tmpUpdatedAt,_tmpVersionSubcatImg);
        } else {
          _result = null;
        }
        // Marked successful only after the row is fully mapped. An exception above skips this
        // line, and endTransaction then rolls back.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor is closed and the statement released before the outer finally ends the
        // transaction.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Returns englishname for the sub-category with this id. Null means either that no such row
  // exists or that its englishname is NULL, and the caller cannot tell which.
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
        if (_cursor.moveToFirst()) {
          // Index 0 is englishname because it is the only selected column.
          if (_cursor.isNull(0)) {
            _result = null;
          } else {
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

  // Reads cat_id from the product table, not from product_sub_cat. When several products share the
  // name, the first row SQLite returns wins, since no ORDER BY fixes which one.
  @Override
  public Integer querySubCatIdByProductName(final String name) {
    final String _sql = "SELECT cat_id FROM product WHERE name =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name binds NULL, and "name = NULL" never matches in SQL, so a null name always yields
    // null.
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
        if (_cursor.moveToFirst()) {
          if (_cursor.isNull(0)) {
            _result = null;
          } else {
            // Boxed to Integer so that a missing row or a NULL cat_id comes back as null rather
            // than 0.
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

  // Updates each package by primary key in one transaction. If any single update throws, none of
  // them are kept. An empty list writes nothing. An object whose key matches no row changes
  // nothing and raises no error.
  @Override
  public void updateCustomPackage(final List<CustomPackage> datas) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple returns the number of affected rows, which is dropped here, so callers
      // cannot see how many rows matched.
      __updateAdapterOfCustomPackage.handleMultiple(datas);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Varargs form with the same all-or-nothing behaviour as the list overload.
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

  // Updates each product by primary key in one transaction. If any single update throws, none of
  // them are kept, and keys that match no row are passed over silently.
  @Override
  public void updateProduct(final List<Product> datas) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count is discarded, as in the other update methods.
      __updateAdapterOfProduct.handleMultiple(datas);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Varargs form with the same all-or-nothing behaviour as the list overload.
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

  // Updates each sub-category by primary key in one transaction. If any single update throws, none
  // of them are kept, and keys that match no row are passed over silently.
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

  // Varargs form with the same all-or-nothing behaviour as the list overload.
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
