package com.tornenia.pkproject.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 奖项: a local model built on the game-end screen and never parsed from a reply.
 * Each DataBean is one prize tier, and each PraisePeopleBean one winner of that tier.
 */
public class GamePraiseBean implements Serializable {

    private static final long serialVersionUID = 4263862597268821456L;

    /**
     * Holds the live list of winners: adapters and events share it by reference.
     */
    public static class DataBean implements Serializable {

        private String praiseLevel;
        private int praiseCode;
        private String praiseName;
        private List<PraisePeopleBean> praisePeople;

        public String getPraiseLevel() {
            return praiseLevel;
        }

        public void setPraiseLevel(String praiseLevel) {
            this.praiseLevel = praiseLevel;
        }

        public int getPraiseCode() {
            return praiseCode;
        }

        public void setPraiseCode(int praiseCode) {
            this.praiseCode = praiseCode;
        }

        public String getPraiseName() {
            return praiseName;
        }

        public void setPraiseName(String praiseName) {
            this.praiseName = praiseName;
        }

        public List<PraisePeopleBean> getPraisePeople() {
            return praisePeople;
        }

        public void setPraisePeople(List<PraisePeopleBean> praisePeople) {
            this.praisePeople = praisePeople;
        }

        /**
         * Id and pId come from GameEndPeopleListBean.DataBean.DtBean. The pId accessors are
         * getpId/setpId, with a lower-case p, as the callers spell them.
         */
        public static class PraisePeopleBean implements Serializable {

            private String peopleName;
            private String praisLevelName;
            private String praisName;
            private int Id;
            private int pId;

            public String getPeopleName() {
                return peopleName;
            }

            public void setPeopleName(String peopleName) {
                this.peopleName = peopleName;
            }

            public void setPraisLevelName(String praisLevelName) {
                this.praisLevelName = praisLevelName;
            }

            public String getPraisName() {
                return praisName;
            }

            public void setPraisName(String praisName) {
                this.praisName = praisName;
            }

            public int getId() {
                return Id;
            }

            public void setId(int Id) {
                this.Id = Id;
            }

            public int getpId() {
                return pId;
            }

            public void setpId(int pId) {
                this.pId = pId;
            }
        }
    }
}
