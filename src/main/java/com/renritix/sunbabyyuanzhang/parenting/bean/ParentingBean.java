/*
 * Holds one page of the parenting article list: a message, a page count and that page's articles.
 * The article item type is also reused by the collected-articles bean and extended by the banner
 * bean, so a field added to it shows up in all three.
 */
package com.renritix.sunbabyyuanzhang.parenting.bean;

import java.util.List;

/**
 * 育儿文章分页列表(cmsResourceArticleList)
 */
public class ParentingBean {
    private String message;
    private ResultBean result;

    public String getMessage() {
        return message;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        /**
         * Number of pages in the whole list, sent alongside each page of articles.
         */
        private int allpagesize;
        private List<CmsResourceArticleListBean> cmsResourceArticleList;

        public int getAllpagesize() {
            return allpagesize;
        }

        public List<CmsResourceArticleListBean> getCmsResourceArticleList() {
            return cmsResourceArticleList;
        }

        public static class CmsResourceArticleListBean {
            /**
             * id is an int while classid is a string, so the two cannot be compared the same way.
             */
            private int id;
            private String title;
            private String ftitle;
            private String titlepic;
            private String titleurl;
            private String classname;
            private String classid;
            /**
             * onclick is the only field with a setter, so it is the only value callers can change
             * in place after parsing.
             */
            private int onclick;
            private String newspath;

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getFtitle() {
                return ftitle;
            }

            public String getTitlepic() {
                return titlepic;
            }

            public String getTitleurl() {
                return titleurl;
            }

            public String getClassname() {
                return classname;
            }

            public String getClassid() {
                return classid;
            }

            public int getOnclick() {
                return onclick;
            }

            public void setOnclick(int onclick) {
                this.onclick = onclick;
            }

            public String getNewspath() {
                return newspath;
            }
        }
    }
}
