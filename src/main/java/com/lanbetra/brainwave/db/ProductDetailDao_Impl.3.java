package com.lanbetra.brainwave.db;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import com.lanbetra.brainwave.entity.db.Product;
import com.lanbetra.brainwave.entity.db.ProductDetail;
import com.lanbetra.brainwave.entity.db.ProductSubCat;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads product data through __db; each query runs inside its own transaction and returns plain
 * objects once the cursor is closed.
 */
@SuppressWarnings("unchecked")
public final class ProductDetailDao_Impl implements ProductDetailDao {
  /**
   * Every query and transaction in this class goes through this database.
   */
  private final RoomDatabase __db;

  @Override
  public List<ProductDetail> queryAllProductDetail() {
    // Selects every column so that a full ProductSubCat can be built from each row.
    final String _sql = "SELECT * FROM product_sub_cat";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room rejects a blocking query made inside a suspending transaction, so this check fails fast
    // instead of letting the call hang.
    __db.assertNotSuspendingTransaction();
    // The sub-category rows and their related products are read inside one transaction, so both
    // come from the same state of the database.
    __db.beginTransaction();
    try {
      // The true flag allows the cursor to be copied into memory, because it is walked twice
      // below.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        // Columns are found by name, so their order in the table does not matter, but a missing
        // column throws before any row is read.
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
        // Maps each row's id to its list of related products; rows sharing an id share one list.
        final LongSparseArray<ArrayList<Product>> _collectionRelatedProducts = new LongSparseArray<ArrayList<Product>>();
        // The first pass only collects ids so that related products can be looked up for all rows
        // at once instead of once per row.
        while (_cursor.moveToNext()) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_cursorIndexOfId);
          ArrayList<Product> _tmpRelation = _collectionRelatedProducts.get(_tmpKey);
          if (_tmpRelation == null) {
            _tmpRelation = new ArrayList<Product>();
            _collectionRelatedProducts.put(_tmpKey, _tmpRelation);
          }
        }
        // The first pass left the cursor past the last row, so it must be rewound here or the
        // second loop would build nothing.
        _cursor.moveToPosition(-1);
        // This runs before any item is built and receives the same list objects that the second
        // pass hands to each ProductDetail, so related products must be in them by now.
        __fetchRelationshipproductAscomLanbetraBrainwaveEntityDbProduct(_collectionRelatedProducts);
        // The cursor's row count is used as the starting capacity, so an empty table yields an
        // empty list.
        final List<ProductDetail> _result = new ArrayList<ProductDetail>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final ProductDetail _item;
          final ProductSubCat _tmpProductSubCat;
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          final boolean _tmpIsSelectBn;
          final int _tmp;
          // Any non-zero value counts as selected, so a stored 2 reads as true and only 0 reads as
          // false.
          _tmp = _cursor.getInt(_cursorIndexOfIsSelectBn);
          _tmpIsSelectBn = _tmp != 0;
          final String _tmpCatIdentifier;
          // Text columns turn SQL NULL into null, while the numeric columns below are read with no
          // null check.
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
          // Price is the only value read as a double; the other price columns stay strings exactly
          // as stored.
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
          // Arguments are matched by position, not name, so this order must follow ProductSubCat's
          // constructor exactly; swapping two String or int arguments still compiles but puts
          // values in the wrong fields.
          _tmpProductSubCat = new ProductSubCat(_tmpId,_tmpIsSelectBn,_tmpCatIdentifier,_tmpCreatedAt,_tmpCtype,_tmpDetail,_tmpEnglishname,_tmpFree,_tmpHasbn,_tmpIfbest,_tmpImage,_tmpImg,_tmpIos_packagediscountprice,_tmpIos_packagediscountprice_bn,_tmpIos_packageprice,_tmpIos_packageprice_bn,_tmpIos_price,_tmpIpadImage,_tmpIsBrainwaves,_tmpIsLogin,_tmpIsnew,_tmpKeyword,_tmpManual,_tmpName,_tmpNew_product,_tmpNum,_tmpPackagebrainstate,_tmpPackagedescription,_tmpPackagediscountprice,_tmpPackagediscountprice_bn,_tmpPackagename,_tmpPackagename_en,_tmpPackageprice,_tmpPackageprice_bn,_tmpPid,_tmpPrice,_tmpRelatedProducts,_tmpTagColor,_tmpTagType,_tmpTeacher,_tmpTeacherId,_tmpTitle,_tmpUnit,_tmpUpdatedAt,_tmpVersionSubcatImg);
          final ArrayList<Product> _tmpRelatedProductsCollection;
          final long _tmpKey_1;
          // The key is read as a long, the same way as in the first pass, so the lookup finds the
          // list stored there even though the id field itself is read as an int.
          _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
          _tmpRelatedProductsCollection = _collectionRelatedProducts.get(_tmpKey_1);
          // Every id was put in the map during the first pass, so this branch is only a fallback;
          // it still ensures a ProductDetail never gets a null list.
          if (_tmpRelatedProductsCollection == null) {
            _item = new ProductDetail(_tmpProductSubCat,new ArrayList<Product>());
          } else {
            _item = new ProductDetail(_tmpProductSubCat,_tmpRelatedProductsCollection);
          }
          _result.add(_item);
        }
        // The transaction is marked successful only after every row is built; an exception skips
        // this, and endTransaction then rolls back.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor and the pooled statement are released on every exit, so neither may be used
        // after this.
        _cursor.close();
        _statement.release();
      }
    } finally {
      // This always runs, even when the query throws, so the transaction is never left open.
      __db.endTransaction();
    }
  }

  @Override
  public String queryBrainwavesIdsByPackageName(String packageName) {
    final String _sql = "SELECT brainwaves_ids FROM custom_package WHERE package_name=?";
    // The argument count must equal the number of placeholders in the query, and bind indexes
    // start at 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name binds SQL NULL, and package_name=NULL is never true in SQL, so a null name
    // always returns null.
    if (packageName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, packageName);
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // False here means the cursor is not copied, since it is read only once.
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final String _result;
        // Only the first matching row is used; with no ORDER BY, which row comes first is not
        // fixed when several share a name.
        if(_cursor.moveToFirst()) {
          if (_cursor.isNull(0)) {
            _result = null;
          } else {
            _result = _cursor.getString(0);
          }
        } else {
          // No matching row and a matching row with a NULL value both return null, so callers
          // cannot tell them apart.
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
}
