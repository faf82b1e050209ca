/*
 * Holds one day's recipe response: a status code and a list of entries, each with a type code and
 * one text field per meal. Only getters exist, so a field that was never filled reads as null, or
 * 0 for an int.
 */
package com.renritix.sunbabyyuanzhang.school.schoolbabyfood.bean;

import java.util.List;

/**
 * 某天的食谱 (listRecipe.do)：type 1-5 为早餐、早餐加餐、午餐、午餐加餐、晚餐
 */
public class BabyFoodBean {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            /**
             * An entry with no type reads as 0, which matches none of the meal types 1 to 5.
             */
            private int type;
            private String breakfast;
            private String breakfastAdd;
            private String lunch;
            private String lunchAdd;
            private String dinner;

            public int getType() {
                return type;
            }

            public String getBreakfast() {
                return breakfast;
            }

            public String getBreakfastAdd() {
                return breakfastAdd;
            }

            public String getLunch() {
                return lunch;
            }

            public String getLunchAdd() {
                return lunchAdd;
            }

            public String getDinner() {
                return dinner;
            }
        }
    }
}
