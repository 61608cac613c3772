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

/**
 * Reads a product_sub_cat row by its English name and pairs it with its related Product rows as a
 * ProductDetail.
 */
public final class ProductDetailDao_Impl implements ProductDetailDao {
  private final RoomDatabase __db;

  /**
   *
   * 根据英文名查询该分类下,所有节目
   */
  @Override
  public ProductDetail queryProductDetailByEnglishName(String englishName) {
    // The filter matches every row with this englishname, and the whole row is selected because
    // every column is mapped below.
    final String _sql = "SELECT * FROM product_sub_cat WHERE englishname =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name binds SQL NULL. "englishname = NULL" is never true in SQL, so a null argument
    // always yields a null result rather than rows with a null name.
    if (englishName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, englishName);
    }
    __db.assertNotSuspendingTransaction();
    // Both reads, the sub-category row and its related products, run in one transaction so they
    // see the same database state.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        // Each lookup throws if the column is missing from the result. A renamed or dropped column
        // fails here instead of filling fields from the wrong column.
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
        // Maps each sub-category id to the list of related Product rows attached to it.
        final LongSparseArray<ArrayList<Product>> _collectionRelatedProducts = new LongSparseArray<ArrayList<Product>>();
        // The first pass over every row only gathers sub-category ids. Rows sharing an id reuse
        // one list, so each id is fetched once. An empty cursor leaves the map empty and the
        // method returns null.
        while (_cursor.moveToNext()) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_cursorIndexOfId);
          ArrayList<Product> _tmpRelation = _collectionRelatedProducts.get(_tmpKey);
          if (_tmpRelation == null) {
            _tmpRelation = new ArrayList<Product>();
            _collectionRelatedProducts.put(_tmpKey, _tmpRelation);
          }
        }
        // The loop leaves the cursor past the last row. Rewinding it puts the cursor back before
        // the first row ahead of the second pass.
        _cursor.moveToPosition(-1);
        // The lists created above are handed over here keyed by id. The result below reads them
        // back from the same map, so this call must come before that read.
        __fetchRelationshipproductAscomLanbetraBrainwaveEntityDbProduct(_collectionRelatedProducts);
        final ProductDetail _result;
        // Only the first matching row becomes the result; any further rows with the same
        // englishname are dropped. Their ids were still collected in the first pass. No match
        // gives null.
        if (_cursor.moveToFirst()) {
          final ProductSubCat _tmpProduct;
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          final boolean _tmpIsSelectBn;
          final int _tmp;
          // The flag is stored as an integer; any non-zero value means true.
          _tmp = _cursor.getInt(_cursorIndexOfIsSelectBn);
          _tmpIsSelectBn = _tmp != 0;
          final String _tmpCatIdentifier;
          // Text columns are checked for NULL first so SQL NULL becomes a Java null. The int and
          // double columns below have no such check.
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
          // Price is read as a double, unlike the package and iOS prices, which are read as text.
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
          // Arguments are matched to the ProductSubCat constructor by position only. Many
          // neighbours are Strings, so swapping two of them still compiles but fills the wrong
          // fields; keep this order in step with the constructor.
          _tmpProduct = new ProductSubCat(_tmpId,_tmpIsSelectBn,_tmpCatIdentifier,_tmpCreatedAt,_tmpCtype,_tmpDetail,_tmpEnglishname,_tmpFree,_tmpHasbn,_tmpIfbest,_tmpImage,_tmpImg,_tmpIosPackagediscountprice,_tmpIosPackagediscountpriceBn,_tmpIosPackageprice,_tmpIosPackagepriceBn,_tmpIosPrice,_tmpIpadImage,_tmpIsBrainwaves,_tmpIsLogin,_tmpIsnew,_tmpKeyword,_tmpManual,_tmpName,_tmpNewProduct,_tmpNum,_tmpPackagebrainstate,_tmpPackagedescription,_tmpPackagediscountprice,_tmpPackagediscountpriceBn,_tmpPackagename,_tmpPackagenameEn,_tmpPackageprice,_tmpPackagepriceBn,_tmpPid,_tmpPrice,_tmpRelatedProducts,_tmpTagColor,_tmpTagType,_tmpTeacher,_tmpTeacherId,_tmpTitle,_tmpUnit,_tmpUpdatedAt,_tmpVersionSubcatImg);
          final ArrayList<Product> _tmpRelatedProductsCollection;
          final long _tmpKey_1;
          // The key is read as a long, exactly as in the first pass, so the lookup finds the list
          // stored under that id.
          _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
          _tmpRelatedProductsCollection = _collectionRelatedProducts.get(_tmpKey_1);
          // A row with no list in the map gets a new empty list. The result therefore never holds
          // a null product collection.
          final ArrayList<Product> _tmpRelatedProductsCollection_1 = _tmpRelatedProductsCollection != null ? _tmpRelatedProductsCollection : new ArrayList<Product>();
          _result = new ProductDetail(_tmpProduct,_tmpRelatedProductsCollection_1);
        } else {
          _result = null;
        }
        // Success is marked only after the result is fully built. An exception anywhere above
        // skips this line, and endTransaction then ends the transaction without committing.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor is closed and the statement released on every path, including exceptions. The
        // statement came from RoomSQLiteQuery.acquire and must not be used after release.
        _cursor.close();
        _statement.release();
      }
    } finally {
      // This runs after the inner finally, so the cursor is already closed when the transaction
      // ends.
      __db.endTransaction();
    }
  }
}
