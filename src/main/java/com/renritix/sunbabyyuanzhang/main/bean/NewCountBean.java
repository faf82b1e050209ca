/*
 * A plain data holder for a result string and a nested group of six integer counters, each read
 * and written through a getter and setter pair with no checks. The outer object only carries the
 * nested group, so callers reach a counter in two steps, getAllCounts and then the counter's
 * getter.
 */
package com.renritix.sunbabyyuanzhang.main.bean;

public class NewCountBean {

    private String result;
    /**
     * Stays null until setAllCounts is called, so a caller reading any counter through
     * getAllCounts must handle a null group first.
     */
    private AllCountsBean allCounts;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public AllCountsBean getAllCounts() {
        return allCounts;
    }

    public void setAllCounts(AllCountsBean allCounts) {
        this.allCounts = allCounts;
    }

    /**
     * Static nested class, so it can be built on its own without an outer instance. Every counter
     * is a primitive int, so one that is never set reads as 0 rather than null.
     */
    public static class AllCountsBean {

        /**
         * These fields start with a capital letter, and their getters and setters keep the same
         * spelling.
         */
        private int TeachersLeaveCounts;
        private int CampusNewsCounts;
        private int HomeworkCounts;
        private int SchoolPhotoAlbumCounts;
        private int BabyReviewCounts;
        private int SchoolToInformCounts;

        public int getTeachersLeaveCounts() {
            return TeachersLeaveCounts;
        }

        public void setTeachersLeaveCounts(int TeachersLeaveCounts) {
            this.TeachersLeaveCounts = TeachersLeaveCounts;
        }

        public int getCampusNewsCounts() {
            return CampusNewsCounts;
        }

        public void setCampusNewsCounts(int CampusNewsCounts) {
            this.CampusNewsCounts = CampusNewsCounts;
        }

        public int getHomeworkCounts() {
            return HomeworkCounts;
        }

        public void setHomeworkCounts(int HomeworkCounts) {
            this.HomeworkCounts = HomeworkCounts;
        }

        public int getSchoolPhotoAlbumCounts() {
            return SchoolPhotoAlbumCounts;
        }

        public void setSchoolPhotoAlbumCounts(int SchoolPhotoAlbumCounts) {
            this.SchoolPhotoAlbumCounts = SchoolPhotoAlbumCounts;
        }

        public int getBabyReviewCounts() {
            return BabyReviewCounts;
        }

        public void setBabyReviewCounts(int BabyReviewCounts) {
            this.BabyReviewCounts = BabyReviewCounts;
        }

        public int getSchoolToInformCounts() {
            return SchoolToInformCounts;
        }

        public void setSchoolToInformCounts(int SchoolToInformCounts) {
            this.SchoolToInformCounts = SchoolToInformCounts;
        }
    }
}
