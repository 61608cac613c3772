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
 * Room DAO implementation that reads product_sub_cat rows and pairs each one with its related
 * Product list. Each ProductDetail is built from one sub-category row and the list keyed by that
 * row's id.
 */
public final class ProductDetailDao_Impl implements ProductDetailDao {

    /**
     * Database that every query in this class runs against. It also owns the transaction opened
     * around each read.
     */
    private final RoomDatabase __db;

    /**
     * 根据表product_sub_cat里面的englishname来查找表product对应的对象
     */
    @Override
    public List<ProductDetail> queryProductBySubCatEnglishNames(List<String> englishName) {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT * FROM product_sub_cat WHERE englishname IN (");
        // The list must not be null, because size() is called on it directly. Its size sets both
        // the placeholder count and the bind count, so the two always match.
        final int _inputSize = englishName.size();
        // Writes one "?" per name, separated by commas. For example, three names give "IN
        // (?,?,?)". An empty list gives "IN ()" with nothing bound, which SQLite accepts and which
        // matches no rows.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // Must equal the number of placeholders written above. If they differ, the bind loop would
        // address slots that do not exist.
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        // SQLite bind slots are numbered from 1, not 0.
        int _argIndex = 1;
        for (String _item : englishName) {
            // A null entry still takes its own slot so that later names keep their positions. It
            // is bound as SQL NULL, which never equals anything inside IN, so it matches no row.
            // Duplicate names do not duplicate rows, because IN matches each row at most once.
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item);
            }
            _argIndex ++;
        }
        // The query must run outside a suspending (coroutine) transaction. Room checks this here,
        // before it opens its own transaction.
        __db.assertNotSuspendingTransaction();
        // The sub-category read and the related product fetch are two separate queries. The
        // transaction makes both see the same data, so a product list cannot come from a different
        // state than its row.
        __db.beginTransaction();
        try {
            // The null argument means the query gets no cancellation signal.
            final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
            try {
                // Each lookup throws if product_sub_cat lacks the named column. Renaming or
                // dropping any of these columns fails here at runtime, before any row is read.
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
                // Maps each sub-category id to the list that will hold its products. A sparse
                // array keyed by long avoids boxing the ids.
                final LongSparseArray<ArrayList<Product>> _collectionProducts = new LongSparseArray<ArrayList<Product>>();
                // First pass only collects ids. Rows that share an id share one list.
                while (_cursor.moveToNext()) {
                    // The id is read as a long here and as an int at 110; both reads come from the
                    // same column.
                    final long _key = _cursor.getLong(_cursorIndexOfId);
                    ArrayList<Product> _tmpProductsCollection = _collectionProducts.get(_key);
                    if (_tmpProductsCollection == null) {
                        _tmpProductsCollection = new ArrayList<Product>();
                        _collectionProducts.put(_key, _tmpProductsCollection);
                    }
                }
                // Rewinds to before the first row. Without this, the second loop would start past
                // the end and return an empty result.
                _cursor.moveToPosition(-1);
                // The lists placed in the map above are the same objects handed to each
                // ProductDetail at 339. Products therefore appear in the result only if this call
                // adds them to those lists before the second pass.
                __fetchRelationshipproductAscomLanbetraBrainwaveEntityDbProduct(_collectionProducts);
                // Row count is used as the initial capacity. The result holds exactly one entry
                // per matched row, in cursor order, and the SQL has no ORDER BY.
                final List<ProductDetail> _result = new ArrayList<ProductDetail>(_cursor.getCount());
                while (_cursor.moveToNext()) {
                    final ProductSubCat _item_1;
                    final int _tmpId;
                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                    final boolean _tmpIsSelectBn;
                    final int _tmp;
                    _tmp = _cursor.getInt(_cursorIndexOfIsSelectBn);
                    // The boolean is stored as an integer; any nonzero value reads as true.
                    _tmpIsSelectBn = _tmp != 0;
                    final String _tmpCatIdentifier;
                    // Text columns are null-checked so that SQL NULL becomes a Java null. Integer
                    // and double columns are read without a check.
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
                    // Price is the only floating-point column. The other price-like columns are
                    // read as text.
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
                    // Arguments are positional, so their order must match the ProductSubCat
                    // constructor exactly. Swapping two String columns would compile without error
                    // and silently misassign values.
                    _item_1 = new ProductSubCat(_tmpId,_tmpIsSelectBn,_tmpCatIdentifier,_tmpCreatedAt,_tmpCtype,_tmpDetail,_tmpEnglishname,_tmpFree,_tmpHasbn,_tmpIfbest,_tmpImage,_tmpImg,_tmpIosPackagediscountprice,_tmpIosPackagediscountpriceBn,_tmpIosPackageprice,_tmpIosPackagepriceBn,_tmpIosPrice,_tmpIpadImage,_tmpIsBrainwaves,_tmpIsLogin,_tmpIsnew,_tmpKeyword,_tmpManual,_tmpName,_tmpNewProduct,_tmpNum,_tmpPackagebrainstate,_tmpPackagedescription,_tmpPackagediscountprice,_tmpPackagediscountpriceBn,_tmpPackagename,_tmpPackagenameEn,_tmpPackageprice,_tmpPackagepriceBn,_tmpPid,_tmpPrice,_tmpRelatedProducts,_tmpTagColor,_tmpTagType,_tmpTeacher,_tmpTeacherId,_tmpTitle,_tmpUnit,_tmpUpdatedAt,_tmpVersionSubcatImg);
                    // Looks up the list by the same id used as the key in the first pass. That
                    // keeps each row tied to its own products.
                    ArrayList<Product> _tmpProductsCollection_1 = _collectionProducts.get(_cursor.getLong(_cursorIndexOfId));
                    if (_tmpProductsCollection_1 == null) {
                        // Gives every ProductDetail a non-null list, which may be empty.
                        _tmpProductsCollection_1 = new ArrayList<Product>();
                    }
                    final ProductDetail _item_2;
                    _item_2 = new ProductDetail(_item_1,_tmpProductsCollection_1);
                    _result.add(_item_2);
                }
                // Marked successful only after every row has been mapped. If any mapping step
                // throws, the flag is never set before endTransaction runs.
                __db.setTransactionSuccessful();
                return _result;
            } finally {
                // The cursor is closed and the statement is released even when mapping throws. The
                // statement must not be used after release().
                _cursor.close();
                _statement.release();
            }
        } finally {
            // Runs on every exit path, including exceptions from the query or the column lookups.
            // This keeps a transaction from being left open on the database.
            __db.endTransaction();
        }
    }

}
