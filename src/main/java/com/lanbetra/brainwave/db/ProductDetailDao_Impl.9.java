package com.lanbetra.brainwave.db;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import com.lanbetra.brainwave.entity.db.ProductDetail;
import com.lanbetra.brainwave.entity.db.ProductSubCat;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ProductDetailDao_Impl implements ProductDetailDao {
  // Database every query and transaction in this DAO runs against.
  private final RoomDatabase __db;

  @Override
  public Flow<ProductDetail> queryProductDetailFlowByEnglishName(final String englistName) {
    final String _sql = "SELECT * FROM product_sub_cat WHERE englishname =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument binds SQL NULL, and "englishname = NULL" never matches in SQL, so a null
    // name always yields a null emission.
    if (englistName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, englistName);
    }
    // Both tables are observed even though the SQL reads only product_sub_cat, because the
    // attached product lists come from the product table. The true flag runs every re-query inside
    // a transaction.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"product","product_sub_cat"}, new Callable<ProductDetail>() {
      @Override
      public ProductDetail call() throws Exception {
        // The sub-category row and its products are read in two separate queries, and the
        // transaction keeps both reads on one consistent state of the database.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            // Each column is looked up by name and throws if it is absent, so a schema mismatch
            // fails loudly instead of reading the wrong column.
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
            // Maps each sub-category id to the list its related products will be added to. The
            // first pass over the cursor only registers the keys with empty lists.
            final LongSparseArray<ArrayList> _productSubCatIdToProductsAssociationMap = new LongSparseArray<ArrayList>();
            while(_cursor.moveToNext()) {
              final long _tmpKey;
              _tmpKey = _cursor.getLong(_cursorIndexOfId);
              // Duplicate ids reuse the list already registered, so each id gets exactly one list.
              ArrayList _prods = _productSubCatIdToProductsAssociationMap.get(_tmpKey);
              if (_prods == null) {
                _prods = new ArrayList();
                _productSubCatIdToProductsAssociationMap.put(_tmpKey, _prods);
              }
            }
            // Returns the cursor to before the first row after the key-collecting pass has
            // consumed it.
            _cursor.moveToPosition(-1);
            // Fills the lists in the map in place. This must finish before the row is read below,
            // because the lists are attached to the result by reference.
            ProductDetailDao_Impl.this.__fetchRelationshipProduct(_productSubCatIdToProductsAssociationMap);
            final ProductDetail _result;
            // Only the first matching row becomes the result; any further rows with the same
            // englishname are ignored apart from having their keys registered above.
            if(_cursor.moveToFirst()) {
              final ProductSubCat _tmpProductSubCat;
              final int _tmpId;
              // The id is read as an int for the entity but as a long for the map key, so both
              // reads must agree on the same column.
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              final boolean _tmpIsSelectBn;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsSelectBn);
              // Booleans are stored as integers; any nonzero value reads as true.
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
              // Integer columns are read without a null check because the entity takes primitives
              // for them.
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
              // Price is the only column read as a double; the other price fields are strings.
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
              // Argument order must match the ProductSubCat constructor exactly, since many
              // adjacent parameters share the type String and a swap would still compile.
              _tmpProductSubCat = new ProductSubCat(_tmpId,_tmpIsSelectBn,_tmpCatIdentifier,_tmpCreatedAt,_tmpCtype,_tmpDetail,_tmpEnglishname,_tmpFree,_tmpHasbn,_tmpIfbest,_tmpImage,_tmpImg,_tmpIosPackagediscountprice,_tmpIosPackagediscountpriceBn,_tmpIosPackageprice,_tmpIosPackagepriceBn,_tmpIosPrice,_tmpIpadImage,_tmpIsBrainwaves,_tmpIsLogin,_tmpIsnew,_tmpKeyword,_tmpManual,_tmpName,_tmpNewProduct,_tmpNum,_tmpPackagebrainstate,_tmpPackagedescription,_tmpPackagediscountprice,_tmpPackagediscountpriceBn,_tmpPackagename,_tmpPackagenameEn,_tmpPackageprice,_tmpPackagepriceBn,_tmpPid,_tmpPrice,_tmpRelatedProducts,_tmpTagColor,_tmpTagType,_tmpTeacher,_tmpTeacherId,_tmpTitle,_tmpUnit,_tmpUpdatedAt,_tmpVersionSubcatImg);
              ArrayList _tmpProducts;
              final long _tmpKey_1;
              // Looked up again with the same id used as the key in the first pass.
              _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
              _tmpProducts = _productSubCatIdToProductsAssociationMap.get(_tmpKey_1);
              // The key was registered in the first pass, so this fallback only guarantees
              // ProductDetail never receives a null product list.
              if (_tmpProducts == null) {
                _tmpProducts = new ArrayList();
              }
              _result = new ProductDetail(_tmpProductSubCat,_tmpProducts);
            } else {
              _result = null;
            }
            // Marked successful only after the whole result is built; an exception anywhere above
            // ends the transaction without this mark.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed before the transaction ends, on both the normal and the
            // exceptional path.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        // The same bound statement is re-executed on every emission, so it cannot be released
        // after one call; it goes back to the pool only when this callable is finalized.
        _statement.release();
      }
    });
  }
}
