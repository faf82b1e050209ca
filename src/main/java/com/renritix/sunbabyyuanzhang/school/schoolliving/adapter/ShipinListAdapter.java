/*
 * Grid of cameras: each cell shows the camera name and a cover loaded from a per-camera JPEG file.
 * Tapping a cell opens ShipinVericalActivity with the full camera list and the tapped index. The
 * Context comes from the first parent seen in onCreateViewHolder and is reused both for Glide and
 * for starting the activity.
 */
package com.renritix.sunbabyyuanzhang.school.schoolliving.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.renritix.sunbabyyuanzhang.R;
import com.renritix.sunbabyyuanzhang.school.schoolliving.activity.ShipinVericalActivity;
import com.renritix.sunbabyyuanzhang.school.schoolliving.bean.LivingBean;
import com.renritix.sunbabyyuanzhang.util.Constants;

import java.io.File;
import java.util.ArrayList;

/**
 * 摄像头宫格：封面为上次开播时的截图 (LIVE_PIC_DIR_CAPTURE/Picture<cameraIndexCode>.jpg)，点击进入直播页
 */
public class ShipinListAdapter extends RecyclerView.Adapter<ShipinListAdapter.ShipinViewHolder> implements View.OnClickListener {

    private ArrayList<LivingBean.CameraListBean> data = new ArrayList<>();
    private Context context;

    /**
     * Replaces the list reference without copying it and redraws every cell.
     */
    public void setData(ArrayList<LivingBean.CameraListBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public ShipinViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Set only once; parents seen later are ignored.
        if (context == null) {
            context = parent.getContext();
        }
        View view = LayoutInflater.from(context).inflate(R.layout.shipin_list_item, parent, false);
        return new ShipinViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ShipinViewHolder holder, int position) {
        LivingBean.CameraListBean camera = data.get(position);
        holder.name.setText(camera.getCameraName());
        // Memory and disk caches are skipped, so a file rewritten at the same path is read again.
        // For example, code "7" loads LIVE_PIC_DIR_CAPTURE + "Picture7.jpg", and a missing file
        // falls back to live_display.
        Glide.with(context)
                .load(new File(Constants.LIVE_PIC_DIR_CAPTURE + "Picture" + camera.getCameraIndexCode() + ".jpg"))
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .placeholder(R.drawable.live_display)
                .error(R.drawable.live_display)
                .into(holder.cover);
        // The position stored here at bind time is what onClick sends as the index.
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(this);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(context, ShipinVericalActivity.class);
        // Unboxes the tag, so the tag must be the Integer set in onBindViewHolder.
        intent.putExtra("index", (int) v.getTag());
        // Passes the whole list, which is possible because CameraListBean implements Parcelable.
        intent.putParcelableArrayListExtra("datalist", data);
        context.startActivity(intent);
    }

    static class ShipinViewHolder extends RecyclerView.ViewHolder {
        ImageView cover;
        TextView name;

        ShipinViewHolder(View view) {
            super(view);
            cover = (ImageView) view.findViewById(R.id.shipin_cover);
            name = (TextView) view.findViewById(R.id.shipin_name);
        }
    }
}
