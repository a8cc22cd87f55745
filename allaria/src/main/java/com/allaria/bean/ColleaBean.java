/*
 * A top-level result holding myEmpId, myBackUrl and myheadImgUrl plus a list of
 * ColleagueMessageVoListBean entries. Each entry holds the author, text, date and int flags, along
 * with three nested lists: file entries with a url, likes with a name, and comments.
 * CommunityAtyAdapter and CommunityAtyAdapter123 take the file entries as their items. Everything
 * is stored as set, and the lists are returned by reference.
 */
package com.allaria.bean;

import java.util.List;

public class ColleaBean {
    /**
     * A String, while each entry's empId is an int, so comparing the two needs a conversion, and
     * text that is not a number fails there.
     */
    private String myEmpId;
    private String myBackUrl;
    private String myheadImgUrl;
    /**
     * Null until set, so check it before iterating.
     */
    private List<ColleagueMessageVoListBean> colleagueMessageVoList;

    public String getMyEmpId() {
        return myEmpId;
    }

    public void setMyEmpId(String myEmpId) {
        this.myEmpId = myEmpId;
    }

    public String getMyBackUrl() {
        return myBackUrl;
    }

    public void setMyBackUrl(String myBackUrl) {
        this.myBackUrl = myBackUrl;
    }

    public String getMyheadImgUrl() {
        return myheadImgUrl;
    }

    public void setMyheadImgUrl(String myheadImgUrl) {
        this.myheadImgUrl = myheadImgUrl;
    }

    public List<ColleagueMessageVoListBean> getColleagueMessageVoList() {
        return colleagueMessageVoList;
    }

    public void setColleagueMessageVoList(List<ColleagueMessageVoListBean> colleagueMessageVoList) {
        this.colleagueMessageVoList = colleagueMessageVoList;
    }

    public static class ColleagueMessageVoListBean {
        /**
         * id and empId are separate ints; an unset one reads as 0.
         */
        private int id;
        private int empId;
        private String empName;
        private String headImgUrl;
        private String content;
        private String addDate;
        /**
         * isMy, isDel and type are ints taken as they come; no range is checked here, and unset
         * ones read as 0.
         */
        private int isMy;
        private int isDel;
        private int type;
        /**
         * Each of the three lists is null until its setter runs, so any of them may be missing
         * while the others are set.
         */
        private List<FileListBean> fileList;
        private List<LikeListBean> likeList;
        private List<CommentListBean> commentList;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getEmpId() {
            return empId;
        }

        public void setEmpId(int empId) {
            this.empId = empId;
        }

        public String getEmpName() {
            return empName;
        }

        public void setEmpName(String empName) {
            this.empName = empName;
        }

        public String getHeadImgUrl() {
            return headImgUrl;
        }

        public void setHeadImgUrl(String headImgUrl) {
            this.headImgUrl = headImgUrl;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getAddDate() {
            return addDate;
        }

        public void setAddDate(String addDate) {
            this.addDate = addDate;
        }

        public int getIsMy() {
            return isMy;
        }

        public void setIsMy(int isMy) {
            this.isMy = isMy;
        }

        public int getIsDel() {
            return isDel;
        }

        public void setIsDel(int isDel) {
            this.isDel = isDel;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public List<FileListBean> getFileList() {
            return fileList;
        }

        public void setFileList(List<FileListBean> fileList) {
            this.fileList = fileList;
        }

        public List<LikeListBean> getLikeList() {
            return likeList;
        }

        public void setLikeList(List<LikeListBean> likeList) {
            this.likeList = likeList;
        }

        public List<CommentListBean> getCommentList() {
            return commentList;
        }

        public void setCommentList(List<CommentListBean> commentList) {
            this.commentList = commentList;
        }

        /**
         * Holds only the url, which is stored as given with no check.
         */
        public static class FileListBean {
            private String url;

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }

        /**
         * Carries only a name and no id, so two likes with the same empName cannot be told apart
         * from this bean alone.
         */
        public static class LikeListBean {
            private String empName;

            public String getEmpName() {
                return empName;
            }

            public void setEmpName(String empName) {
                this.empName = empName;
            }
        }

        public static class CommentListBean {
            /**
             * id, msgId and commentId are plain ints that read 0 when unset.
             */
            private int id;
            private int msgId;
            /**
             * commentId pairs with commentName, and commentedId with commentedName; each field is
             * set separately, so nothing keeps an id and its name in step.
             */
            private int commentId;
            private String commentName;
            /**
             * A boxed Integer, unlike the other ids, so it may be null; unboxing a null into an
             * int throws NullPointerException, so check it before comparing it or passing it as an
             * int.
             */
            private Integer commentedId;
            private String commentedName;
            private String content;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getMsgId() {
                return msgId;
            }

            public void setMsgId(int msgId) {
                this.msgId = msgId;
            }

            public int getCommentId() {
                return commentId;
            }

            public void setCommentId(int commentId) {
                this.commentId = commentId;
            }

            public String getCommentName() {
                return commentName;
            }

            public void setCommentName(String commentName) {
                this.commentName = commentName;
            }

            /**
             * Returns the Integer as stored, including null.
             */
            public Integer getCommentedId() {
                return commentedId;
            }

            public void setCommentedId(Integer commentedId) {
                this.commentedId = commentedId;
            }

            public String getCommentedName() {
                return commentedName;
            }

            public void setCommentedName(String commentedName) {
                this.commentedName = commentedName;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }
        }
    }
}
