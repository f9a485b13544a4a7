/*
 * Plain data holder for a message listing: the top level holds an int code, a text message and a
 * BodyBean, and the body holds an unread count and a list of MessageVoListBean items, each of
 * which may hold a SourceDinerVoBean in sourceDinerVo. Every nested class is static, so each can
 * be created without an outer instance. No field is validated or derived: each getter returns the
 * stored value or reference, and each setter replaces it. Unset int fields read as 0 and unset
 * object fields read as null.
 */
package com.quasarex.ui.activity.account.model;

import java.util.List;

public class NotifyMessage {

    /**
     * Reads 0 when never set, so 0 cannot be told apart from an absent value.
     */
    private int code;
    /**
     * Null until set, so a caller chaining getBody().getUnreadAmount() must handle a null body
     * first.
     */
    private BodyBean body;
    private String message;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public BodyBean getBody() {
        return body;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public static class BodyBean {

        /**
         * Stored apart from the list and never recomputed from the items' alreadyRead values, so
         * the two can disagree.
         */
        private int unreadAmount;
        /**
         * The setter keeps the caller's own list rather than a copy, so later changes to that list
         * show through the getter.
         */
        private List<MessageVoListBean> messageVoList;

        public int getUnreadAmount() {
            return unreadAmount;
        }

        public void setUnreadAmount(int unreadAmount) {
            this.unreadAmount = unreadAmount;
        }

        public List<MessageVoListBean> getMessageVoList() {
            return messageVoList;
        }

        public void setMessageVoList(List<MessageVoListBean> messageVoList) {
            this.messageVoList = messageVoList;
        }

        /**
         * type, dateType and alreadyRead are raw ints, and this class gives no meaning to any of
         * their values.
         */
        public static class MessageVoListBean {

            private int type;
            /**
             * Null unless set, so each item may come without a source record.
             */
            private SourceDinerVoBean sourceDinerVo;
            /**
             * The three id fields are ints, so a missing id reads as 0, not null.
             */
            private int fkId;
            private int fkDinerId;
            private int messageId;
            private String content;
            private String markText;
            private String markInfo;
            private String contentImage;
            /**
             * dateString and dateType are stored separately, and nothing here derives one from the
             * other.
             */
            private String dateString;
            private int dateType;
            private int alreadyRead;
            /**
             * Kept as raw text; nothing in this class parses it.
             */
            private String parameter;

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public SourceDinerVoBean getSourceDinerVo() {
                return sourceDinerVo;
            }

            public void setSourceDinerVo(SourceDinerVoBean sourceDinerVo) {
                this.sourceDinerVo = sourceDinerVo;
            }

            public int getFkId() {
                return fkId;
            }

            public void setFkId(int fkId) {
                this.fkId = fkId;
            }

            public int getFkDinerId() {
                return fkDinerId;
            }

            public void setFkDinerId(int fkDinerId) {
                this.fkDinerId = fkDinerId;
            }

            public int getMessageId() {
                return messageId;
            }

            public void setMessageId(int messageId) {
                this.messageId = messageId;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getMarkText() {
                return markText;
            }

            public void setMarkText(String markText) {
                this.markText = markText;
            }

            public String getMarkInfo() {
                return markInfo;
            }

            public void setMarkInfo(String markInfo) {
                this.markInfo = markInfo;
            }

            public String getContentImage() {
                return contentImage;
            }

            public void setContentImage(String contentImage) {
                this.contentImage = contentImage;
            }

            public String getDateString() {
                return dateString;
            }

            public void setDateString(String dateString) {
                this.dateString = dateString;
            }

            public int getDateType() {
                return dateType;
            }

            public void setDateType(int dateType) {
                this.dateType = dateType;
            }

            public int getAlreadyRead() {
                return alreadyRead;
            }

            public void setAlreadyRead(int alreadyRead) {
                this.alreadyRead = alreadyRead;
            }

            public String getParameter() {
                return parameter;
            }

            public void setParameter(String parameter) {
                this.parameter = parameter;
            }

            /**
             * All fields are independent; the int flags and counters default to 0 and the text
             * fields to null.
             */
            public static class SourceDinerVoBean {

                private int dinerId;
                private String bonappId;
                private String userStatusIcon;
                private String userName;
                private String headImage;
                /**
                 * powerStatus and userLevel are plain ints with no range enforced by the setters.
                 */
                private int powerStatus;
                private String nation;
                private String gender;
                private int userLevel;
                /**
                 * reviewsAmount and reviewAmount are separate String fields with separate
                 * accessors, so setting one leaves the other unchanged.
                 */
                private String reviewsAmount;
                private int isDinerSelf;
                /**
                 * isDinerSelf, isFollowing, followStatus and isChat are ints, not booleans, and
                 * nothing here keeps isFollowing and followStatus in step.
                 */
                private int isFollowing;
                private int followStatus;
                private int isChat;
                private String reviewAmount;

                public int getDinerId() {
                    return dinerId;
                }

                public void setDinerId(int dinerId) {
                    this.dinerId = dinerId;
                }

                public String getBonappId() {
                    return bonappId;
                }

                public void setBonappId(String bonappId) {
                    this.bonappId = bonappId;
                }

                public String getUserStatusIcon() {
                    return userStatusIcon;
                }

                public void setUserStatusIcon(String userStatusIcon) {
                    this.userStatusIcon = userStatusIcon;
                }

                public String getUserName() {
                    return userName;
                }

                public void setUserName(String userName) {
                    this.userName = userName;
                }

                public String getHeadImage() {
                    return headImage;
                }

                public void setHeadImage(String headImage) {
                    this.headImage = headImage;
                }

                public int getPowerStatus() {
                    return powerStatus;
                }

                public void setPowerStatus(int powerStatus) {
                    this.powerStatus = powerStatus;
                }

                public String getNation() {
                    return nation;
                }

                public void setNation(String nation) {
                    this.nation = nation;
                }

                public String getGender() {
                    return gender;
                }

                public void setGender(String gender) {
                    this.gender = gender;
                }

                public int getUserLevel() {
                    return userLevel;
                }

                public void setUserLevel(int userLevel) {
                    this.userLevel = userLevel;
                }

                public String getReviewsAmount() {
                    return reviewsAmount;
                }

                public void setReviewsAmount(String reviewsAmount) {
                    this.reviewsAmount = reviewsAmount;
                }

                public int getIsDinerSelf() {
                    return isDinerSelf;
                }

                public void setIsDinerSelf(int isDinerSelf) {
                    this.isDinerSelf = isDinerSelf;
                }

                public int getIsFollowing() {
                    return isFollowing;
                }

                public void setIsFollowing(int isFollowing) {
                    this.isFollowing = isFollowing;
                }

                public int getFollowStatus() {
                    return followStatus;
                }

                public void setFollowStatus(int followStatus) {
                    this.followStatus = followStatus;
                }

                public int getIsChat() {
                    return isChat;
                }

                public void setIsChat(int isChat) {
                    this.isChat = isChat;
                }

                /**
                 * Returns reviewAmount, not reviewsAmount.
                 */
                public String getReviewAmount() {
                    return reviewAmount;
                }

                public void setReviewAmount(String reviewAmount) {
                    this.reviewAmount = reviewAmount;
                }
            }
        }
    }
}
