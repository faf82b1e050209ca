/*
 * Reuses the parent article-list adapter unchanged, adding only a one-argument setDatas that
 * always passes false as the second argument.
 */
package com.renritix.sunbabyyuanzhang.mine.adapter;

import com.renritix.sunbabyyuanzhang.parenting.adapter.ParentingRecyclerActAdapter;
import com.renritix.sunbabyyuanzhang.parenting.bean.ParentingBean;

import java.util.List;

/**
 * 我的收藏：与育儿分类列表同样的文章行(点击进入详情)，不分页
 */
public class MyCollectedAdapter extends ParentingRecyclerActAdapter {

    public void setDatas(List<ParentingBean.ResultBean.CmsResourceArticleListBean> datas) {
        setDatas(datas, false);
    }
}
