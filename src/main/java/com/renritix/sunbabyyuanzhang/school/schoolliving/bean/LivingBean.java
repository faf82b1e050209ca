/*
 * Camera list response whose entries travel between screens as Parcelables, each carrying an index
 * code and a display name.
 */
package com.renritix.sunbabyyuanzhang.school.schoolliving.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 学校摄像头列表 (cameraList.do)
 */
public class LivingBean {

    private List<CameraListBean> cameraList;

    public List<CameraListBean> getCameraList() {
        return cameraList;
    }

    public static class CameraListBean implements Parcelable {
        private String cameraIndexCode;
        private String cameraName;

        public String getCameraIndexCode() {
            return cameraIndexCode;
        }

        public String getCameraName() {
            return cameraName;
        }

        /**
         * Reads the fields in the same order writeToParcel writes them; swapping either side mixes
         * up the code and the name. This is the only declared constructor, so the class has no
         * no-argument constructor.
         */
        protected CameraListBean(Parcel in) {
            cameraIndexCode = in.readString();
            cameraName = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(cameraIndexCode);
            dest.writeString(cameraName);
        }

        @Override
        public int describeContents() {
            // No file descriptors are written, so no content flags are set.
            return 0;
        }

        /**
         * Android looks up this static CREATOR to rebuild entries, such as the list
         * ShipinListAdapter puts in its Intent.
         */
        public static final Creator<CameraListBean> CREATOR = new Creator<CameraListBean>() {
            @Override
            public CameraListBean createFromParcel(Parcel in) {
                return new CameraListBean(in);
            }

            @Override
            public CameraListBean[] newArray(int size) {
                return new CameraListBean[size];
            }
        };
    }
}
