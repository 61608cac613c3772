package com.lanbetra.brainwave.db;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import com.lanbetra.brainwave.entity.db.Product;
import com.lanbetra.brainwave.entity.db.ProductDetail;
import com.lanbetra.brainwave.entity.db.ProductSubCat;

import java.util.ArrayList;
import java.util.List;

/**
 * Room-backed implementation of ProductDetailDao. Each query binds its arguments, runs inside its
 * own transaction, and maps rows to entities by column name.
 */
public final class ProductDetailDao_Impl implements ProductDetailDao {
  private final RoomDatabase __db;

  @Override
  public List<Product> queryProductByGoogleId(List<String> productIds) {
    // One placeholder is appended per id. For 3 ids the SQL ends in "IN (?,?,?)" and _argCount is
    // 3. A null list throws at size() before any SQL runs.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM product WHERE product_identifier IN (");
    final int _inputSize = productIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The count must equal the number of placeholders built above. Each one is bound below, and a
    // mismatch fails when the statement runs.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    // Bind indexes start at 1 and follow list order. The first id fills the first "?", so binding
    // order must match placeholder order.
    int _argIndex = 1;
    for (String _item : productIds) {
      // A null id binds SQL NULL. "product_identifier IN (NULL)" is never true, so a null id
      // matches no row, not even rows whose identifier is NULL.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // This is a blocking read. It must not be called from inside a suspending transaction on the
    // same database.
    __db.assertNotSuspendingTransaction();
    // The transaction gives the read one consistent snapshot. It is ended in the outer finally, so
    // a throw while mapping still closes it.
    __db.beginTransaction();
    try {
      // The false argument asks for no cursor copy because this cursor is walked once, forward
      // only. The null means no cancellation signal.
      final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
      try {
        // Indexes are looked up by name, not position. A renamed or dropped column throws here
        // instead of filling a field with the wrong value.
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
        // Sized from the row count so the list does not grow while filling. Zero rows yield an
        // empty list, never null.
        final List<Product> _result = new ArrayList<Product>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final Product _item_1;
          _item_1 = new Product();
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          _item_1.setId(_tmpId);
          final boolean _tmpIsSelectBn;
          final int _tmp;
          // Booleans are stored as INTEGER, and any nonzero value reads as true. Primitive columns
          // get no isNull check, unlike the String and Integer ones.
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
          // cat_id is boxed so a NULL column stays null on the entity instead of collapsing to 0.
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
          // Same INTEGER-to-boolean rule as isSelectBn: only 0 maps to false.
          _tmp_1 = _cursor.getInt(_cursorIndexOfCurrentProductIsBn);
          _tmpCurrentProductIsBn = _tmp_1 != 0;
          _item_1.setCurrentProductIsBn(_tmpCurrentProductIsBn);
          _result.add(_item_1);
        }
        // The transaction is marked successful only after every row has been mapped.
        // endTransaction in the finally then commits; if anything throws first, it rolls back.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor is closed and the statement released on every path. After release, _stmt goes
        // back to Room's pool and must not be touched.
        _cursor.close();
        _stmt.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public ProductDetail queryProductBySubCatEnglishName(String subCatEnglishName) {
    // Exact, case-sensitive match on the sub-category's English name. A null argument binds NULL,
    // which matches nothing, so the method returns null.
    final String _sql = "SELECT * FROM product_sub_cat WHERE englishname =?";
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (subCatEnglishName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, subCatEnglishName);
    }
    // Same rule as the first query: this blocking read must not run inside a suspending
    // transaction. The transaction here also covers the related-product fetch, so the sub-category
    // and its products come from one snapshot.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Passing true lets the result be copied, because this cursor is traversed twice: once to
      // collect keys and again to build the result.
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
        // First pass. One empty list is created per distinct sub-category id, and these lists are
        // the only keys handed to the relationship fetch.
        final LongSparseArray<ArrayList<Product>> _collectionProduct = new LongSparseArray<ArrayList<Product>>();
        while (_cursor.moveToNext()) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_cursorIndexOfId);
          // Duplicate ids are skipped, so each id owns exactly one list no matter how many rows
          // carry it.
          if (_collectionProduct.get(_tmpKey) == null) {
            _collectionProduct.put(_tmpKey, new ArrayList<Product>());
          }
        }
        // Rewinds after the key pass so the cursor can be read from the start again.
        _cursor.moveToPosition(-1);
        // Runs once with all keys collected, not once per row. It must come after the key pass and
        // before the lists are read below.
        __fetchRelationshipproductAscomLanbetraBrainwaveEntityDbProduct(_collectionProduct);
        final ProductDetail _result;
        // Only the first matching row becomes the result, and any further rows with the same
        // English name are ignored. With no rows the result is null, not an empty ProductDetail.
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
          // free, hasbn, ifbest, is_brainwaves, isnew, new_product, num, pid and teacher_id are
          // primitive ints with no isNull check. The entity cannot hold null for them.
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
          // is_login is read as a String, unlike the integer flags around it, so it keeps a NULL
          // as null.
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
          // The sub-category's price is read as a double, while every other price column in both
          // tables is read as a String.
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
          // The constructor takes its values by position. Reordering these arguments, or the
          // ProductSubCat parameters, silently shifts values into the wrong fields.
          _tmpProductSubCat = new ProductSubCat(_tmpId,_tmpIsSelectBn,_tmpCat_identifier,_tmpCreated_at,_tmpCtype,_tmpDetail,_tmpEnglishname,_tmpFree,_tmpHasbn,_tmpIfbest,_tmpImage,_tmpImg,_tmpIos_packagediscountprice,_tmpIos_packagediscountprice_bn,_tmpIos_packageprice,_tmpIos_packageprice_bn,_tmpIos_price,_tmpIpad_image,_tmpIs_brainwaves,_tmpIs_login,_tmpIsnew,_tmpKeyword,_tmpManual,_tmpName,_tmpNew_product,_tmpNum,_tmpPackagebrainstate,_tmpPackagedescription,_tmpPackagediscountprice,_tmpPackagediscountprice_bn,_tmpPackagename,_tmpPackagename_en,_tmpPackageprice,_tmpPackageprice_bn,_tmpPid,_tmpPrice,_tmpRelated_products,_tmpTag_color,_tmpTag_type,_tmpTeacher,_tmpTeacher_id,_tmpTitle,_tmpUnit,_tmpUpdated_at,_tmpVersion_subcat_img);
          final ArrayList<Product> _tmpProductCollection;
          final long _tmpKey_1;
          // The id is read again as a long so the lookup uses the same key type as the map filled
          // in the first pass.
          _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
          _tmpProductCollection = _collectionProduct.get(_tmpKey_1);
          // Substituting an empty list means a ProductDetail never carries a null product list,
          // even when the fetch left no entry for this id.
          _result = new ProductDetail(_tmpProductSubCat,_tmpProductCollection != null ? _tmpProductCollection : new ArrayList<Product>());
        } else {
          _result = null;
        }
        // Marked successful only once the ProductDetail, or null, is fully built, so the fetch and
        // the mapping commit together.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor is closed and the statement released even when mapping throws. The outer
        // finally then ends the transaction.
        _cursor.close();
        _stmt.release();
      }
    } finally {
      __db.endTransaction();
    }
  }
}
