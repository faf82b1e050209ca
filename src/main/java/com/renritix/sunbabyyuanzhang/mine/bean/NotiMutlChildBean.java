/*
 * Pairs a name with a checked flag and makes the pair Parcelable: writeToParcel writes the name
 * and then the flag, and CREATOR rebuilds an instance through the protected Parcel constructor.
 */
package com.renritix.sunbabyyuanzhang.mine.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 多选列表的子项(ExpandableGroup 的子项须为 Parcelable)
 */
public class NotiMutlChildBean implements Parcelable {
    private String name;
    private boolean checked;

    public NotiMutlChildBean(String name, boolean checked) {
        this.name = name;
        this.checked = checked;
    }

    protected NotiMutlChildBean(Parcel in) {
        name = in.readString();
        // Fields must be read in the same order writeToParcel writes them; any nonzero byte counts
        // as checked.
        checked = in.readByte() != 0;
    }

    public String getName() {
        return name;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        // The flag goes out as one byte, 1 or 0, because the Parcel constructor reads it back with
        // readByte.
        dest.writeByte((byte) (checked ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<NotiMutlChildBean> CREATOR = new Creator<NotiMutlChildBean>() {
        @Override
        public NotiMutlChildBean createFromParcel(Parcel in) {
            return new NotiMutlChildBean(in);
        }

        @Override
        public NotiMutlChildBean[] newArray(int size) {
            return new NotiMutlChildBean[size];
        }
    };
}
