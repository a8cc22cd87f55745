/*
 * Holds one new-friend message entry as seven String fields with plain accessors. Ids, times and
 * the isfriend flag are all kept as raw text, with no parsing, so any comparison, ordering by time
 * or boolean test must convert the value first. Every field is null until it is set.
 */
package com.renbetor.yysh.bean.contact;

public class NewFriendsMsgBean {

    private String id;
    private String emId;
    private String friendId;
    private String addtime;
    /**
     * A String rather than a boolean, so test it by comparing its value, and treat null as "not
     * set".
     */
    private String isfriend;
    private String operationtime;
    private String emname;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getEmId() {
        return emId;
    }

    public void setEmId(String emId) {
        this.emId = emId;
    }

    public String getFriendId() {
        return friendId;
    }

    public void setFriendId(String friendId) {
        this.friendId = friendId;
    }

    public String getAddtime() {
        return addtime;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }

    public String getIsfriend() {
        return isfriend;
    }

    public void setIsfriend(String isfriend) {
        this.isfriend = isfriend;
    }

    public String getOperationtime() {
        return operationtime;
    }

    public void setOperationtime(String operationtime) {
        this.operationtime = operationtime;
    }

    public String getEmname() {
        return emname;
    }

    public void setEmname(String emname) {
        this.emname = emname;
    }
}
