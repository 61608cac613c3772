package com.lanbetra.brainwave.db;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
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
import com.lanbetra.brainwave.entity.db.ProductSubCat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room-backed implementation of ProductDetailDao. Every public write and the full product read run
 * inside their own database transaction, so a failure part-way leaves the tables as they were
 * before the call.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ProductDetailDao_Impl implements ProductDetailDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Product> __insertionAdapterOfProduct;

  private final EntityInsertionAdapter<ProductSubCat> __insertionAdapterOfProductSubCat;

  private final EntityInsertionAdapter<CustomPackage> __insertionAdapterOfCustomPackage;

  private final EntityDeletionOrUpdateAdapter<Product> __deletionAdapterOfProduct;

  private final EntityDeletionOrUpdateAdapter<ProductSubCat> __deletionAdapterOfProductSubCat;

  // Each shared statement holds one fixed SQL delete that is compiled once and reused. Every
  // acquire must be paired with a release, or later callers cannot reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteProductAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteCustomPackage;

  private final SharedSQLiteStatement __preparedStmtOfDeleteSubCtAll;

  @Override
  public void insertProduct(final List<Product> products) {
    // This check throws when the call is made inside a suspending (coroutine) transaction, where
    // this blocking transaction must not be started.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    // All rows go in under one transaction. If any insert throws, setTransactionSuccessful is
    // skipped and endTransaction rolls back every row from this call.
    try {
      __insertionAdapterOfProduct.insert(products);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertProduct(final Product... objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An empty array still opens and commits a transaction, but it writes nothing.
      __insertionAdapterOfProduct.insert(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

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

  @Override
  public void deleteProduct(final List<Product> products) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Rows are deleted by primary key inside one transaction. An entity with no matching row
      // deletes nothing, and the row count that handleMultiple returns is dropped.
      __deletionAdapterOfProduct.handleMultiple(products);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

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

  @Override
  public void deleteProductAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction starts and released after it ends. The
    // release sits in finally, so it is returned even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteProductAll.acquire();
    __db.beginTransaction();
    try {
      // The count of deleted rows is discarded. An empty table is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteProductAll.release(_stmt);
    }
  }

  @Override
  public void deleteCustomPackage() {
    // The same acquire, transaction and release order as deleteProductAll, applied to the custom
    // package statement.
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

  @Override
  public List<Product> queryAllProduct() {
    // The query has no parameters, so it is acquired with a bind count of 0.
    final String _sql = "SELECT * FROM product";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The transaction wraps the whole read. It is marked successful only after every row has been
    // mapped. The inner finally closes the cursor and releases the statement before the outer
    // finally ends the transaction.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        // The column indexes are resolved once, before the loop. A table missing any of these
        // columns throws here, before any row is read.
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
        // The cursor's row count is used as the initial capacity, so the list does not grow while
        // it is filled.
        final List<Product> _result = new ArrayList<Product>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final Product _item;
          _item = new Product();
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          _item.setId(_tmpId);
          final boolean _tmpIsSelectBn;
          final int _tmp;
          // Booleans are stored as integers, and any nonzero value reads as true.
          _tmp = _cursor.getInt(_cursorIndexOfSelectBn);
          _tmpIsSelectBn = _tmp != 0;
          _item.setSelectBn(_tmpIsSelectBn);
          final String _tmpBrainstate;
          // Each nullable text column maps SQL NULL to a Java null, not to an empty string.
          if (_cursor.isNull(_cursorIndexOfBrainstate)) {
            _tmpBrainstate = null;
          } else {
            _tmpBrainstate = _cursor.getString(_cursorIndexOfBrainstate);
          }
          _item.setBrainstate(_tmpBrainstate);
          final Integer _tmpCat_id;
          // cat_id is checked for NULL first, so a missing category stays null instead of becoming
          // 0 through getInt.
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

  // Fills the lists held in _map with the products whose cat_id equals each key. The lists are
  // changed in place and nothing is returned. Keys with no matching rows keep their lists
  // unchanged.
  private void __fetchRelationshipproductAscomLanbetraBrainwaveEntityDbProduct(
      final LongSparseArray<ArrayList<Product>> _map) {
    // An empty map returns before building SQL, because "IN ()" with no placeholders is not valid
    // SQLite.
    if (_map.isEmpty()) {
      return;
    }
    // SQLite caps the number of bound parameters per statement, so a larger key set is split into
    // chunks of at most MAX_BIND_PARAMETER_CNT keys. With the Room value of 999, 2100 keys run as
    // chunks of 999, 999 and 102. Each chunk is within the limit, so the nested calls never split
    // again.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<Product>> _tmpInnerMap = new LongSparseArray<ArrayList<Product>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The same ArrayList objects are put into the chunk map, so rows added during the nested
        // call land in the caller's lists.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // A full chunk is flushed right away and a fresh map is started, which keeps every query
        // at or below the limit.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipproductAscomLanbetraBrainwaveEntityDbProduct(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<Product>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Flushes the remaining keys that did not fill a whole chunk. When the key count is an exact
      // multiple of the limit, this count is 0 and no extra query runs.
      if (_tmpIndex > 0) {
        __fetchRelationshipproductAscomLanbetraBrainwaveEntityDbProduct(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The column list is spelled out, not "*", so each column's position is fixed and matches the
    // hard-coded indexes below.
    _stringBuilder.append("SELECT `id`,`isSelectBn`,`brainstate`,`cat_id`,`created_at`,`description`,`discountprice`,`discountprice_bn`,`englishname`,`ios_discountprice`,`ios_discountprice_bn`,`ios_price`,`ios_price_bn`,`length`,`name`,`price`,`price_bn`,`product_identifier`,`related_products`,`tips`,`updated_at`,`currentProductIsBn` FROM `product` WHERE `cat_id` IN (");
    final int _inputSize = _map.size();
    // Writes one "?" per key, so the placeholder count always equals _inputSize.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    // SQLite bind indexes start at 1, not 0.
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // If the result has no cat_id column, no row can be matched to a key, so the method returns
      // and leaves every list as it was.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "cat_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // These positions follow the order of the SELECT list above. Reordering or adding columns
      // there means renumbering these.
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
        // The key is read as a long for the LongSparseArray lookup, while the entity keeps cat_id
        // as a nullable Integer.
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<Product> _tmpRelation = _map.get(_tmpKey);
        // A row whose cat_id is not among the keys is skipped, not added to any list.
        if (_tmpRelation != null) {
          final Product _item_1;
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
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      // The cursor is closed on every path, including the early return when cat_id is missing.
      _cursor.close();
    }
  }

  // This DAO uses no type converters, so the list is always empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
