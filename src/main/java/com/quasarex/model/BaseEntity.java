/*
 * Base entity that holds all its data as string-keyed entries in one ContentValues map. Bulk
 * loads, including one from a Parcel, either replace the map's contents or merge into it, and
 * return the entity cast to the caller's subclass so calls can be chained.
 */
package com.quasarex.model;

import android.content.ContentValues;
import android.os.Parcel;

import core.util.StringUtil;

public class BaseEntity {

    public String getValue(String key) {
        if (null == this.mValues) {
            throw new NullPointerException();
        }
        return this.mValues.getAsString(key);
    }

    public String getValueNoNull(String key) {
        if (null == this.mValues) {
            throw new NullPointerException();
        }
        return StringUtil.valueOfNoNull(mValues.getAsString(key));
    }

    public ContentValues getValues() {
        return mValues;
    }

    /**
     * Clears the current entries before copying the new ones in.
     */
    public <T extends BaseEntity> T setValues(ContentValues values) {
        return setValues(values, true);
    }

    public <T extends BaseEntity> T setParcelValues(Parcel in) {
        // A null parcelable reaches setValues and throws NullPointerException there.
        ContentValues values = in.readParcelable(BaseEntity.class.getClassLoader());
        return setValues(values);
    }

    public void setValue(String key, String value) {
        if (null == this.mValues) {
            throw new NullPointerException();
        }
        mValues.put(key, value);
    }

    /**
     * With clear false, entries are merged and keys in values win; e.g. {a=1,b=2} merged with
     * {b=3} gives {a=1,b=3}. The cast to T is unchecked, so asking for the wrong subclass fails
     * with ClassCastException at the caller.
     */
    public <T extends BaseEntity> T setValues(ContentValues values, boolean clear) {
        if (null == values) {
            throw new NullPointerException();
        }

        if (clear) {
            mValues.clear();
        }

        mValues.putAll(values);

        return (T) this;
    }

    @Override
    public String toString() {
        return mValues.toString();
    }

    private ContentValues mValues = new ContentValues();
}
