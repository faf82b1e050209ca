/*
 * Holds the parenting banner list: a message and image items whose type adds nothing to the
 * article item it extends, so all their getters and setOnclick come from ParentingBean.
 */
package com.renritix.sunbabyyuanzhang.parenting.bean;

import java.util.List;

/**
 * 育儿轮播图(cmsResourceArticleimg)，每项与文章列表项同形
 */
public class ParentingHearderBean {
    private String message;
    private ResultBean result;

    public String getMessage() {
        return message;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private List<CmsResourceArticleimglistBean> cmsResourceArticleimglist;

        public List<CmsResourceArticleimglistBean> getCmsResourceArticleimglist() {
            return cmsResourceArticleimglist;
        }

        public static class CmsResourceArticleimglistBean extends ParentingBean.ResultBean.CmsResourceArticleListBean {
        }
    }
}
