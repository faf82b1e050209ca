/*
 * Lays out a parenting screen in a RecyclerView as a header view, a two-tab title row and, below
 * them, either a list of articles with an optional load-more footer (tab one) or a single row of
 * resource tiles (tab two). The field type_tab selects the tab and is read by getItemCount,
 * getItemViewType and onCreateViewHolder, so tabs are switched through showTab, which also
 * recolors the title row and refreshes everything. Callers supply the header view, the tab click
 * listener and the row heights, and feed articles through setDatas. Clicks on articles, tags and
 * tiles start other activities using the context taken from the parent view.
 */
package com.renritix.sunbabyyuanzhang.parenting.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.renritix.sunbabyyuanzhang.R;
import com.renritix.sunbabyyuanzhang.parenting.activity.BabyResourceActivity;
import com.renritix.sunbabyyuanzhang.parenting.activity.ParentingActivity;
import com.renritix.sunbabyyuanzhang.parenting.activity.ParentingDetailActivity;
import com.renritix.sunbabyyuanzhang.parenting.activity.VadioResourceActivity;
import com.renritix.sunbabyyuanzhang.parenting.bean.ParentingBean;

import java.util.List;

/**
 * 育儿adapter
 */

public class ParentingRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View types returned by getItemViewType and matched in onCreateViewHolder; the values only
     * need to differ from each other.
     */
    private static final int TYPE_ITEM = 1;
    private static final int TYPE_FOOT = 2;
    private static final int TYPE_HEARD = 3;
    private static final int TYPE_TITLE = 4;
    private static final int TYPE_RESOURCE = 5;

    /**
     * Tab ids passed to showTab; TYPE_TABONE shares the value 1 with TYPE_ITEM, but the two sets
     * are compared against different variables and never mixed.
     */
    public static final int TYPE_TABONE = 1;
    public static final int TYPE_TABTWO = 2;
    /**
     * Current tab, starting on the article list; any value other than the two tab ids makes
     * getItemCount return 0.
     */
    private int type_tab = TYPE_TABONE;


    /**
     * The list passed to setDatas, held by reference; null counts as no articles.
     */
    private List<ParentingBean.ResultBean.CmsResourceArticleListBean> mDatas;
    /**
     * Taken from the parent view on the first onCreateViewHolder call and used for inflating,
     * Glide, colors and starting activities, so showTab and clicks need it set.
     */
    private Context context;
    /**
     * Whether tab one ends with a footer row; starts true and is changed by isShowFoot or
     * setDatas.
     */
    private boolean onLoadMore = true;
    private int heardHeight;
    /**
     * Height applied to the resource container on every bind of the tab two row; stays 0 until
     * setResourceHeight is called.
     */
    private int resourceHeight;

    /**
     * Each holder field keeps the most recently created holder of its type; showTab reads
     * titleViewHolder to recolor the tabs.
     */
    private ItemViewHolder itemViewHolder;
    private FootViewHolder footViewHolder;
    private HeardViewHolder heardViewHolder;
    private TitleViewHolder titleViewHolder;
    private ResourceViewHolder resourceViewHolder;
    /**
     * Receives clicks on both tab labels of the title row.
     */
    private View.OnClickListener clickListener;


    public ParentingRecyclerAdapter(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Tab one with 5 articles and the footer shown has 8 rows: 0 header, 1 title, 2 to 6 articles,
     * 7 footer. The footer test runs first but skips positions 0 and 1, so with mDatas null the
     * count is 2 and only the header and the title are shown.
     */
    @Override
    public int getItemViewType(int position) {
        int viewType = TYPE_ITEM;
        if (type_tab == TYPE_TABONE) {
            // With an empty but non-null list and the footer on, the count is 3, so position 2
            // becomes the footer while positions 0 and 1 stay header and title.
            if (onLoadMore && position > 1 && position + 1 == getItemCount()) {
                viewType = TYPE_FOOT;
            } else if (position == 0) {
                viewType = TYPE_HEARD;
            } else if (position == 1) {
                viewType = TYPE_TITLE;
            }
        } else {
            // Tab two always has 3 rows, so position 2 is the only resource row.
            if (position == 0) {
                viewType = TYPE_HEARD;
            } else if (position == 1) {
                viewType = TYPE_TITLE;
            } else {
                viewType = TYPE_RESOURCE;
            }
        }
        return viewType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Cached once from the first parent, so all later inflation and activity starts use that
        // parent's context.
        if (context == null) {
            context = parent.getContext();
        }

        // Header and title rows are built the same way under either tab; only tab two can create a
        // resource row and only tab one can create article or footer rows.
        if (type_tab == TYPE_TABTWO) {
            if (viewType == TYPE_HEARD) {
                // The header holder wraps the view given to setHeardView instead of inflating one,
                // so setHeardView must be called before the list first lays out.
                heardViewHolder = new HeardViewHolder(heardView);
                return heardViewHolder;
            } else if (viewType == TYPE_TITLE) {
                View view = LayoutInflater.from(context).inflate(R.layout.item_parentingfrag_title, parent, false);
                titleViewHolder = new TitleViewHolder(view);
                return titleViewHolder;
            } else if (viewType == TYPE_RESOURCE) {
                View view = LayoutInflater.from(context).inflate(R.layout.item_parenting_resource, parent, false);
                resourceViewHolder = new ResourceViewHolder(view);
                return resourceViewHolder;
            }
        }

        if (type_tab == TYPE_TABONE) {
            if (viewType == TYPE_ITEM) {
                View view = LayoutInflater.from(context).inflate(R.layout.item_parentingfrag_recycler, parent, false);
                itemViewHolder = new ItemViewHolder(view);
                return itemViewHolder;
            } else if (viewType == TYPE_FOOT) {
                View view = LayoutInflater.from(context).inflate(R.layout.item_loadmore_foot, parent, false);
                footViewHolder = new FootViewHolder(view);
                return footViewHolder;
            } else if (viewType == TYPE_HEARD) {
                heardViewHolder = new HeardViewHolder(heardView);
                return heardViewHolder;
            } else if (viewType == TYPE_TITLE) {
                View view = LayoutInflater.from(context).inflate(R.layout.item_parentingfrag_title, parent, false);
                titleViewHolder = new TitleViewHolder(view);
                return titleViewHolder;
            }
        }

        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only article and resource rows are filled here; header, title and footer rows keep what
        // their construction or layout gave them.
        if (holder instanceof ItemViewHolder) {
            final ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
            // Rows 0 and 1 are the header and title, so position 2 maps to mDatas.get(0) and
            // position 6 to mDatas.get(4).
            final int itemPosition = position - 2;
            // A null list or a null entry skips all filling and listener setup, leaving the row's
            // views as they were.
            if (mDatas != null && mDatas.get(itemPosition) != null) {
                //标题
                itemViewHolder.tvParentingfragitemTitle.setText(mDatas.get(itemPosition).getTitle() + "");
                //标签
                itemViewHolder.tvParentingfragitemClassname.setText(mDatas.get(itemPosition).getClassname() + "");
                //阅读量
                itemViewHolder.tvParentingfragitemCount.setText(mDatas.get(itemPosition).getOnclick() + "");
                //时间
                itemViewHolder.tvParentingfragitemTime.setText(mDatas.get(itemPosition).getNewspath() + "");
                //图片
                Glide.with(context).load(mDatas.get(itemPosition).getTitlepic())
                        .placeholder(R.drawable.parenting_loading_item)
                        .error(R.drawable.parenting_loading_item)
                        .into(itemViewHolder.ivParentingfragitemContent);
                //点击进入详情
                itemViewHolder.ivParentingfragitemContent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Looks the article up at click time by the itemPosition captured at bind,
                        // so it reads whatever list mDatas holds when tapped, then passes the
                        // article's fields to the detail page as string extras.
                        Intent intent = new Intent(context, ParentingDetailActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("title", mDatas.get(itemPosition).getTitle());
                        bundle.putString("ftitle", mDatas.get(itemPosition).getFtitle());
                        bundle.putString("imgurl", mDatas.get(itemPosition).getTitlepic());
                        bundle.putString("url", mDatas.get(itemPosition).getTitleurl() + "");
                        bundle.putString("classname", mDatas.get(itemPosition).getClassname());
                        bundle.putString("id", mDatas.get(itemPosition).getId() + "");
                        intent.putExtras(bundle);
                        context.startActivity(intent);
                        // The click count is raised by one in the held list and shown at once
                        // without a rebind; the entry keeps the new count for later binds.
                        mDatas.get(itemPosition).setOnclick(mDatas.get(itemPosition).getOnclick() + 1);
                        itemViewHolder.tvParentingfragitemCount.setText(mDatas.get(itemPosition).getOnclick() + "");
                    }
                });
                //点击标签进入列表
                itemViewHolder.tvParentingfragitemClassname.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens ParentingActivity with the article's classid and classname as
                        // extras.
                        Intent intent = new Intent(context, ParentingActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("classid", mDatas.get(itemPosition).getClassid() + "");
                        bundle.putString("classname", mDatas.get(itemPosition).getClassname());
                        intent.putExtras(bundle);
                        context.startActivity(intent);
                    }
                });
            }

            // The tag holds the adapter position, not the list index, which is 2 less.
            itemViewHolder.itemView.setTag(position);
        } else if (holder instanceof ResourceViewHolder) {
            ResourceViewHolder resourceViewHolder = (ResourceViewHolder) holder;
            // Sets the container's height to resourceHeight by changing its existing layout params
            // object in place; the cast holds only when its parent is a LinearLayout.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) resourceViewHolder.layoutParentingResource.getLayoutParams();
            layoutParams.height = resourceHeight;
        }

    }

    @Override
    public int getItemCount() {
        // Starts at 2 for the header and title; for example tab one with 10 articles has 13 rows
        // with the footer and 12 without, and a null list stays at 2 either way.
        int itemCount = 2;
        if (type_tab == TYPE_TABTWO) {
            itemCount = 3;
        } else if (type_tab == TYPE_TABONE) {
            if (onLoadMore) {
                if (mDatas != null) {
                    itemCount = mDatas.size() + 2 + 1;
                }
            } else {
                if (mDatas != null) {
                    itemCount = mDatas.size() + 2;
                }
            }
        } else {
            // Reached only when type_tab is neither tab id, which empties the list.
            itemCount = 0;
        }

        return itemCount;

    }

    /**
     * Replaces the article list and the footer flag together before one full refresh, so the count
     * and the footer position are recomputed from both.
     */
    public void setDatas(List<ParentingBean.ResultBean.CmsResourceArticleListBean> datas, boolean showFoot) {
        mDatas = datas;
        isShowFoot(showFoot);
        notifyDataSetChanged();
    }


    /**
     * Article row; ButterKnife.bind fills its six views by id, throwing if any is missing.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_parentingfragitem_content)
        ImageView ivParentingfragitemContent;
        @BindView(R.id.tv_parentingfragitem_title)
        TextView tvParentingfragitemTitle;
        @BindView(R.id.tv_parentingfragitem_time)
        TextView tvParentingfragitemTime;
        @BindView(R.id.tv_parentingfragitem_classname)
        TextView tvParentingfragitemClassname;
        @BindView(R.id.tv_parentingfragitem_count)
        TextView tvParentingfragitemCount;
        @BindView(R.id.iv_parentingfragitem_hot)
        ImageView ivParentingfragitemHot;

        ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Footer row shown below the articles; its two texts are bound but this adapter never changes
     * them.
     */
    class FootViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_onloadmore_foot)
        TextView tvOnloadmoreFoot;
        @BindView(R.id.tv_whillloadmore_foot)
        TextView tvWhillloadmoreFoot;

        FootViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Header row around the supplied view; it binds nothing and is never filled in
     * onBindViewHolder.
     */
    class HeardViewHolder extends RecyclerView.ViewHolder {


        HeardViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Title row with two tab labels and their underlines; taps on either label go to the
     * clickListener given to the adapter, and showTab recolors the row.
     */
    class TitleViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_yuertwo_tab1)
        TextView tvYuertwoTab1;
        @BindView(R.id.iv_yuer_tablineone)
        ImageView ivYuerTablineone;
        @BindView(R.id.tv_yuertwo_tab2)
        TextView tvYuertwoTab2;
        @BindView(R.id.iv_yuer_tablinetwo)
        ImageView ivYuerTablinetwo;

        TitleViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            tvYuertwoTab1.setOnClickListener(clickListener);
            tvYuertwoTab2.setOnClickListener(clickListener);
        }
    }

    /**
     * Tab two's single row of six resource tiles inside one container; each tile click starts
     * another screen.
     */
    class ResourceViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.layout_parenting_fumuxuetang)
        FrameLayout layoutParentingFumuxuetang;
        @BindView(R.id.layout_parenting_huibengushi)
        FrameLayout layoutParentingHuibengushi;
        @BindView(R.id.layout_parenting_youshenggushi)
        FrameLayout layoutParentingYoushenggushi;
        @BindView(R.id.layout_parenting_ertonggeyao)
        FrameLayout layoutParentingErtonggeyao;
        @BindView(R.id.layout_parenting_shipinziyuan)
        FrameLayout layoutParentingShipinziyuan;
        @BindView(R.id.layout_parenting_yuermeishi)
        FrameLayout layoutParentingYuermeishi;
        @BindView(R.id.layout_parenting_resource)
        LinearLayout layoutParentingResource;

        /**
         * One listener serves every tile and picks the target screen by the clicked view's id.
         */
        private View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v != null) {
                    Intent intent = new Intent();
                    // Five tiles open BabyResourceActivity with a fixed url extra and the
                    // shipinziyuan tile opens VadioResourceActivity with no extras; the
                    // container's id has no case, so its clicks start nothing.
                    switch (v.getId()) {
                        case R.id.layout_parenting_fumuxuetang:
                            intent.setClass(context, BabyResourceActivity.class);
                            Bundle bundle1 = new Bundle();
                            bundle1.putString("url", "http://m.tom61.com/index.php?bclassid=400");
                            intent.putExtras(bundle1);
                            context.startActivity(intent);
                            break;
                        case R.id.layout_parenting_huibengushi:
                            intent.setClass(context, BabyResourceActivity.class);
                            Bundle bundle2 = new Bundle();
                            bundle2.putString("url", "http://m.tom61.com/index.php?bclassid=257");
                            intent.putExtras(bundle2);
                            context.startActivity(intent);
                            break;
                        case R.id.layout_parenting_youshenggushi:
                            intent.setClass(context, BabyResourceActivity.class);
                            Bundle bundle3 = new Bundle();
                            bundle3.putString("url", "http://m.tom61.com/index.php?bclassid=135");
                            intent.putExtras(bundle3);
                            context.startActivity(intent);
                            break;
                        case R.id.layout_parenting_ertonggeyao:
                            intent.setClass(context, BabyResourceActivity.class);
                            Bundle bundle4 = new Bundle();
                            bundle4.putString("url", "http://m.tom61.com/index.php?bclassid=128");
                            intent.putExtras(bundle4);
                            context.startActivity(intent);
                            break;
                        case R.id.layout_parenting_shipinziyuan:
                            intent.setClass(context, VadioResourceActivity.class);
                            context.startActivity(intent);
                            break;
                        case R.id.layout_parenting_yuermeishi:
                            intent.setClass(context, BabyResourceActivity.class);
                            Bundle bundle5 = new Bundle();
                            bundle5.putString("url", "http://m.xiachufang.com/category/");
                            intent.putExtras(bundle5);
                            context.startActivity(intent);
                            break;
                    }
                }

            }
        };

        ResourceViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            layoutParentingFumuxuetang.setOnClickListener(listener);
            layoutParentingHuibengushi.setOnClickListener(listener);
            layoutParentingYoushenggushi.setOnClickListener(listener);
            layoutParentingErtonggeyao.setOnClickListener(listener);
            layoutParentingShipinziyuan.setOnClickListener(listener);
            layoutParentingYuermeishi.setOnClickListener(listener);
            layoutParentingResource.setOnClickListener(listener);
        }
    }

    /**
     * Sets the tab before recoloring so the refresh at the end rebuilds rows for the new tab; the
     * selected label and underline take main_title_bg_color while the other label goes grey with a
     * white underline. It needs titleViewHolder and context, which exist only after a title row
     * has been created, and a value other than the two tab ids changes type_tab without
     * recoloring.
     */
    public void showTab(int tab) {
        type_tab = tab;
        switch (tab) {
            case TYPE_TABONE:
                titleViewHolder.tvYuertwoTab1.setTextColor(context.getResources().getColor(R.color.main_title_bg_color));
                titleViewHolder.tvYuertwoTab2.setTextColor(context.getResources().getColor(R.color.grey));
                titleViewHolder.ivYuerTablineone.setBackgroundColor(context.getResources().getColor(R.color.main_title_bg_color));
                titleViewHolder.ivYuerTablinetwo.setBackgroundColor(context.getResources().getColor(R.color.white_color));
                break;
            case TYPE_TABTWO:
                titleViewHolder.tvYuertwoTab2.setTextColor(context.getResources().getColor(R.color.main_title_bg_color));
                titleViewHolder.tvYuertwoTab1.setTextColor(context.getResources().getColor(R.color.grey));
                titleViewHolder.ivYuerTablinetwo.setBackgroundColor(context.getResources().getColor(R.color.main_title_bg_color));
                titleViewHolder.ivYuerTablineone.setBackgroundColor(context.getResources().getColor(R.color.white_color));
                break;
        }
        notifyDataSetChanged();
    }

    /**
     * Only stores the flag; callers other than setDatas must refresh the adapter themselves for
     * the footer to appear or vanish.
     */
    public void isShowFoot(boolean isShow) {
        onLoadMore = isShow;
    }

    /**
     * Read at each bind of the resource row, so a change shows once that row is bound again.
     */
    public void setResourceHeight(int height) {
        this.resourceHeight = height;
    }

    public void setHeardHeight(int height) {
        this.heardHeight = height;
    }

    private View heardView;

    /**
     * Must be called before the header row is first created.
     */
    public void setHeardView(View heardView) {
        this.heardView = heardView;
    }
}
