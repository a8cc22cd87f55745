/*
 * Wraps the friend list returned by myFriendList. The outer bean only holds the list; each
 * ContentBean carries server fields plus two fields a page fills in later.
 */
package com.renbetor.yysh.bean.contact;

import java.util.List;

/**
 * 好友列表
 */
public class SweetFriendBean {
    /**
     * Stays null if the response lacks the list, so callers should check before iterating.
     */
    private List<ContentBean> employeeFriendVoList;

    public List<ContentBean> getEmployeeFriendVoList() {
        return employeeFriendVoList;
    }

    /**
     * 一个好友;pinyin和firstLetter由页面按名字算出
     */
    public static class ContentBean {
        /**
         * Same id that easemobApi.deleteFriends takes to remove this friend.
         */
        private String hxid;
        private String name;
        /**
         * Phone number, the same kind of value addFriends takes.
         */
        private String tel;
        private String pic;
        private String comname;
        /**
         * Not part of the server data; these two are the only fields with setters, so they can be
         * filled after parsing.
         */
        private String pinyin;
        private String firstLetter;

        public String getHxid() {
            return hxid;
        }

        public String getName() {
            return name;
        }

        public String getTel() {
            return tel;
        }

        public String getPic() {
            return pic;
        }

        public String getComname() {
            return comname;
        }

        public String getPinyin() {
            return pinyin;
        }

        public void setPinyin(String pinyin) {
            this.pinyin = pinyin;
        }

        public String getFirstLetter() {
            return firstLetter;
        }

        public void setFirstLetter(String firstLetter) {
            this.firstLetter = firstLetter;
        }
    }
}
