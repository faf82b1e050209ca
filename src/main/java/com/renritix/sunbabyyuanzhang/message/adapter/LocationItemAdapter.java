/*
 * Lists nearby AMap points of interest, showing each one's title and its snippet as the address. A
 * tap reports only the row position to an optional listener, so the host looks up the PoiItem in
 * its own data.
 */
package com.renritix.sunbabyyuanzhang.message.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.amap.api.services.core.PoiItem;
import com.renritix.sunbabyyuanzhang.R;

import java.util.ArrayList;

/**
 * 选取位置 周边地点列表
 */
public class LocationItemAdapter extends RecyclerView.Adapter<LocationItemAdapter.CurViewHolder> {
    /**
     * Starts empty so the list shows nothing until setData is called.
     */
    private ArrayList<PoiItem> poiItems = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * poiItems must be non-null, because getItemCount calls size on it.
     */
    public void setData(ArrayList<PoiItem> poiItems) {
        this.poiItems = poiItems;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public CurViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CurViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.location_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final CurViewHolder holder, int position) {
        PoiItem poiItem = poiItems.get(position);
        holder.title.setText(poiItem.getTitle());
        holder.address.setText(poiItem.getSnippet());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // getAdapterPosition gives the row's current index instead of the index it had
                    // when bound; it can be RecyclerView.NO_POSITION (-1) while a change is still
                    // pending layout.
                    onItemClickListener.onItemClick(holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return poiItems.size();
    }

    static class CurViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        TextView address;

        CurViewHolder(View view) {
            super(view);
            title = (TextView) view.findViewById(R.id.location_title);
            address = (TextView) view.findViewById(R.id.location_address);
        }
    }
}
