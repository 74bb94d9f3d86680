package com.pelbeza.welvelio.model;

import android.content.Context;
import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Repository of backpage.com categories and sub-categories
 */
public class Categories {
    /**
     * Each instance owns its own repository and database helper, so instances never share a
     * connection.
     */
    final private CategoryRepository repository;
    final private int categoryId;

    /**
     * @param context
     */
    Categories(Context context, int categoryId) {
        repository = new CategoryRepository(context);
        this.categoryId = categoryId;
    }

    /**
     * Gets the category, loading it on first use.
     * @return The category for {@code this} categories.
     */
    Category getCategory() {
        // Loaded once on first call; a null result (no matching row) causes a new lookup on the
        // next call.
        if (category == null) {
            this.category = repository.findCategory(categoryId);
        }
        return this.category;
    }

    private Category category;
    /**
     * Gets a list of the sub categories for {@code this} category;
     * @return {@code List<Category>} List of sub categories for {@code this} category;
     */
    List<Category> getCategories() {
        // Cached after the first lookup; a null result is retried on the next call.
        if (categories == null) {
            this.categories = repository.findCategories(categoryId);
        }
        return categories;
    }

    private List<Category> categories;

    /**
     * Gets the {@link com.pelbeza.welvelio.model.Categories.Category} record
     * for the given {@code categoryId}.
     */
    public static final class CategoryRepository {
        final private BackpageDatabase database;
        public CategoryRepository(Context context) {
            this.database = new BackpageDatabase(context);
        }
        /**
         * Returns null when the cursor is null or has no rows. Columns are read by position: 0 id,
         * 1 name, 2 url name, 3 position.
         */
        public Category findCategory(int categoryId) {
            Category category = null;
            database.openForRead();
            Cursor cursor = database.queryCategoryById(categoryId);
            // The cursor is read at its current row without a move, so this relies on the query
            // returning it already positioned on the first row.
            if (cursor != null) {
                if (cursor.getCount() > 0) {
                    category = new Category(cursor.getInt(0), cursor.getString(1), cursor.getString(2), cursor.getInt(3));
                }
                cursor.close();
            }
            database.close();
            return category;
        }

        /**
         *
         * @return {@code List<Category>} or {@code null}
         */
        public List<Category> findCategories(int parentCategoryId) {
            // Like findCategory, this closes the database before returning.
            List<Category> ret = null;
            database.openForRead();
            Cursor db = database.queryCategories(parentCategoryId);
            if (db != null) {
                ret = new ArrayList<>();
                // The do-while reads the current row before moving, so a non-null cursor must
                // already sit on a row; an empty one would fail on the first read.
                do {
                    ret.add(new Category(db.getInt(0), db.getString(1), db.getString(2), db.getInt(3)));
                } while (db.moveToNext());
                db.close();
            }
            database.close();
            return ret;
        }
    }

    public static class Category implements Parcelable {
        final String urlName;
        public final String name;
        final int position;
        final int categoryId;

        public int getCategoryId() {
            return categoryId;
        }

        /**
         * Creates the category for "buy sell trade".
         * @return A Category for "buy sell trade"
         */
        public static Category createBuySellTrade() {
            // Uses the same argument order as the constructor: id, display name, url name,
            // position.
            return new Category(16, "Buy Sell Trade", "buyselltrade", 15);
        }

        private Category(int categoryId, String name, String urlName, int position) {
            this.categoryId = categoryId;
            this.name = name;
            this.urlName = urlName;
            this.position = position;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Fields must be read in exactly the order writeToParcel writes them: id, url name, name,
         * position.
         */
        Category(Parcel in) {
            categoryId = in.readInt();
            this.urlName = in.readString();
            this.name = in.readString();
            this.position = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(categoryId);
            dest.writeString(urlName);
            dest.writeString(name);
            dest.writeInt(position);
        }

        public static final Creator<Category> CREATOR
                = new Creator<Category>() {
            public Category createFromParcel(Parcel in) {
                return new Category(in);
            }

            public Category[] newArray(int size) {
                return new Category[size];
            }
        };
    }
}
