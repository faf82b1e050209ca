/*
 * Holds a parsed response listing the user's collected articles: a message string and a result
 * whose list reuses ParentingBean's article item type, so code written for that type also works on
 * collected items.
 */
package com.renritix.sunbabyyuanzhang.mine.bean;

import com.renritix.sunbabyyuanzhang.parenting.bean.ParentingBean;

import java.util.List;

/**
 * 我收藏的育儿文章(articleCollectionList)，每项与文章列表项同形
 */
public class MyCollectedBean {
    private String message;
    private ResultBean result;

    public String getMessage() {
        return message;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private List<ParentingBean.ResultBean.CmsResourceArticleListBean> articleCollectionList;

        public List<ParentingBean.ResultBean.CmsResourceArticleListBean> getArticleCollectionList() {
            return articleCollectionList;
        }
    }
}
