package com.lanbetra.brainwave.db;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import com.lanbetra.brainwave.entity.db.Product;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads rows of the product table into Product objects. Every query selects whole rows and maps
 * each column by name, with the same NULL and boolean rules in all three methods.
 */
public final class ProductDetailDao_Impl implements ProductDetailDao {
  private final RoomDatabase __db;

    @Override
  public List<Product> queryProductByBrainstate(String brainstate) {
    // Substring match: the value is wrapped as '%' || value || '%', so "alpha" becomes the pattern
    // '%alpha%' and matches any brainstate that contains it. Any % or _ inside the value also act
    // as wildcards, and SQLite's LIKE ignores ASCII case by default. An empty string gives '%%',
    // which matches every row whose brainstate is not NULL.
    final String _sql = "SELECT * FROM product WHERE brainstate LIKE '%' || ? || '%'";
    // Statements come from a shared pool and are sized here for one argument. Each acquired
    // statement goes back through release() in the inner finally and must not be touched after
    // that.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (brainstate == null) {
      // A null argument makes the whole pattern NULL, so LIKE is never true and the list comes
      // back empty.
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, brainstate);
    }
    // This check fails fast, before any work is done, when the call comes from a coroutine context
    // that belongs to a suspending transaction this thread is not part of.
    __db.assertNotSuspendingTransaction();
    // The read runs inside a transaction that is always ended in the outer finally. It is marked
    // successful only after every row has been mapped, so an exception during mapping ends it
    // without success.
    __db.beginTransaction();
    try {
      // false asks for the cursor as-is, without copying it. null means the query is run without a
      // cancellation signal.
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        // Column positions are looked up by name once, before the loop, so the mapping does not
        // depend on the column order of SELECT *. A column missing from the result throws
        // IllegalArgumentException here, before any row is read.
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
        // Capacity is taken from the row count, so the list does not grow while it is filled.
        final List<Product> _result = new ArrayList<Product>(_cursor.getCount());
        // The cursor starts before the first row, so moveToNext visits every row. No rows gives an
        // empty list, never null.
        while(_cursor.moveToNext()) {
          final Product _item;
          _item = new Product();
          final int _tmpId;
          // id is read without a NULL check, so a NULL id would arrive as 0.
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          _item.setId(_tmpId);
          final boolean _tmpIsSelectBn;
          final int _tmp;
          // Booleans are stored as integers: 0 is false and any other value is true. A NULL here
          // reads as 0 and so becomes false.
          _tmp = _cursor.getInt(_cursorIndexOfIsSelectBn);
          _tmpIsSelectBn = _tmp != 0;
          _item.setSelectBn(_tmpIsSelectBn);
          final String _tmpBrainstate;
          // Every text column is checked for NULL first, so a missing value reaches the Product as
          // null.
          if (_cursor.isNull(_cursorIndexOfBrainstate)) {
            _tmpBrainstate = null;
          } else {
            _tmpBrainstate = _cursor.getString(_cursorIndexOfBrainstate);
          }
          _item.setBrainstate(_tmpBrainstate);
          final Integer _tmpCat_id;
          // cat_id is an Integer so that a NULL stays null instead of becoming 0.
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
            // Prices are carried as text exactly as stored; no numeric parsing or rounding happens
            // here.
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
          // The same integer-to-boolean rule as for isSelectBn applies: any non-zero value is
          // true.
          _tmp_1 = _cursor.getInt(_cursorIndexOfCurrentProductIsBn);
          _tmpCurrentProductIsBn = _tmp_1 != 0;
          _item.setCurrentProductIsBn(_tmpCurrentProductIsBn);
          _result.add(_item);
        }
        // This line is reached only after the whole result has been built. Without it,
        // endTransaction would end the transaction as failed.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor is closed before the statement is released, on both a normal return and an
        // exception.
        _cursor.close();
        _statement.release();
      }
    } finally {
      // This runs after the inner finally, so the cursor and statement are already released when
      // the transaction ends.
      __db.endTransaction();
    }
  }

  @Override
  public Product queryProductByEnglishName(String englishname) {
    final String _sql = "SELECT * FROM product WHERE englishname =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (englishname == null) {
      // Binding NULL here never matches, because englishname = NULL is not true in SQL, even for
      // rows whose englishname is NULL. The method then returns null.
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
        // Only the first row is mapped. There is no ORDER BY, so if several rows share the same
        // englishname, which one comes back is not fixed.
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
          // When no row matches, the method returns null rather than an empty Product, so callers
          // must check for it.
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

  @Override
  public List<Product> queryProductByEnglishNames(List<String> englishnames) {
    // The SQL is built per call because the number of placeholders depends on the list size.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM product WHERE englishname IN (");
    // englishnames must not be null, because size() is called before any statement is acquired. An
    // empty list produces "IN ()", which SQLite accepts and which matches nothing, so the result
    // is an empty list.
    final int _inputSize = englishnames.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The fixed part of the query has no parameters, so the count equals the list size. For
    // example, three names give "IN (?,?,?)" and three arguments. SQLite caps how many parameters
    // one statement may bind, so a list longer than that cap makes the statement fail.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // Bind indexes start at 1. They advance in list iteration order, which is the same order in
    // which the placeholders were written.
    int _argIndex = 1;
    for (String _item : englishnames) {
      // A null element is bound as NULL, and IN never matches a row on a NULL entry, so it only
      // takes a slot. A duplicate name also takes its own slot, but a matching row is still
      // returned once.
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
        // Capacity is taken from the row count, as in the substring query.
        final List<Product> _result = new ArrayList<Product>(_cursor.getCount());
        // No matching rows gives an empty list, never null.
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

}
