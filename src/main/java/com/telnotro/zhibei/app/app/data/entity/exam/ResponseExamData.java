/*
 * Holds one exam response as plain data: an outer object with an int status, a message and one
 * DataBean, which nests the user, the attempt, per-item records, the exam text and the grouped
 * questions. No method computes anything; each getter returns the stored field as is and each
 * setter replaces it, so whatever fills these objects sets the whole tree at once. Callers read it
 * top down, from getData() through getExamQuestionItemList() to each QuestionItemBean and its
 * options, files and answers. A value the filler leaves out keeps its Java default: 0 for numbers,
 * null for strings, lists and Object fields.
 */
package com.telnotro.zhibei.app.app.data.entity.exam;

import java.io.Serializable;
import java.util.List;

/**
 * The exam envelope {status, msg, data} of examNotice, saveUserPhoto, continueExamTest and
 * reviewExamTest. ResponseExamData is not Serializable; only its nested DataBean is. The nested
 * classes are static, so serializing a DataBean never pulls in an outer ResponseExamData instance.
 */
public class ResponseExamData {
    /**
     * The outer class has no setters and no constructor, so status, msg and data can only be
     * filled from outside this class by reflection; a status that was never filled reads 0, which
     * a caller cannot tell apart from a real 0.
     */
    private int status;
    private String msg;
    /**
     * Null when the response carries no data part, so a caller must check getData() before calling
     * any DataBean getter, or the chained call throws NullPointerException.
     */
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Returns the stored reference itself, so calling a DataBean setter on the result changes the
     * data this response holds.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Unlike the outer class, each field here has both a getter and a setter, so code can build or
     * patch a DataBean by hand after it is filled; each field a given response omits stays 0 or
     * null, and nothing checks which fields belong together.
     */
    public static class DataBean implements Serializable{

        /**
         * totalNum and allNum are separate ints with nothing here relating them; both read 0 when
         * absent, which matters to any caller dividing by them.
         */
        private int totalNum;
        private int allNum;
        private String folderName;
        /**
         * Null unless the response carries the exam description; the getters of ExamTextBean can
         * only be reached after a null check on this.
         */
        private ExamTextBean examText;
        private String addressUrl;

        private UserBean user;
        /**
         * A String id; SubUserTestItemListBean carries a field of the same name, and nothing in
         * this class keeps the two values in step.
         */
        private String testUserRecordId;

        private UserTestBean userTest;
        /**
         * Both item lists hold whatever list the filler or setter put here, so each may be null
         * rather than empty and must be checked before iterating.
         */
        private List<UserTestItemListBean> userTestItemList;
        private List<SubUserTestItemListBean> subUserTestItemList;

        /**
         * UsetAnswerMapBean declares no fields, so this value carries no data of its own; the only
         * thing a caller can learn from it is whether it is null.
         */
        private UsetAnswerMapBean usetAnswerMap;
        /**
         * rightNum and failNum are independent ints. A caller turning them into a ratio must
         * divide in double and guard a zero total: rightNum 3 over allNum 4 gives 0 in int
         * division but 0.75 in double, and allNum 0 throws ArithmeticException in int division.
         */
        private int rightNum;
        /**
         * A String rather than a boolean, so a test on it must use equals; == compares object
         * identity and can fail for equal text.
         */
        private String isnew;
        /**
         * Questions arrive grouped by type: each entry is one ExamQuestionItemListBean, and the
         * individual questions sit in that entry's questionItem list, not in this list.
         */
        private List<ExamQuestionItemListBean> examQuestionItemList;
        private int targetType;
        /**
         * targetId is a String while targetType is an int, so the id is kept as text and never
         * parsed here.
         */
        private String targetId;
        private int failNum;
        private String examType;
        /**
         * An int that reads 0 both when the response says 0 and when it says nothing, so a caller
         * cannot use 0 to tell the two apart.
         */
        private int leftTime;
        /**
         * An int flag rather than a boolean; a missing value reads 0, the same as an explicit 0.
         */
        private int isContainsBlankOrAnswer;

        public String getAddressUrl() {
            return addressUrl;
        }

        public int getAllNum() {
            return allNum;
        }

        /**
         * Hands out the stored list without copying, so adding, removing or sorting through the
         * returned list changes this DataBean.
         */
        public List<ExamQuestionItemListBean> getExamQuestionItemList() {
            return examQuestionItemList;
        }

        public ExamTextBean getExamText() {
            return examText;
        }

        public String getExamType() {
            return examType;
        }

        public int getFailNum() {
            return failNum;
        }

        public String getFolderName() {
            return folderName;
        }

        public int getIsContainsBlankOrAnswer() {
            return isContainsBlankOrAnswer;
        }

        public String getIsnew() {
            return isnew;
        }

        public int getLeftTime() {
            return leftTime;
        }

        public int getRightNum() {
            return rightNum;
        }

        public List<SubUserTestItemListBean> getSubUserTestItemList() {
            return subUserTestItemList;
        }

        public String getTargetId() {
            return targetId;
        }

        public int getTargetType() {
            return targetType;
        }

        public String getTestUserRecordId() {
            return testUserRecordId;
        }

        public int getTotalNum() {
            return totalNum;
        }

        public UserBean getUser() {
            return user;
        }

        public UserTestBean getUserTest() {
            return userTest;
        }

        public List<UserTestItemListBean> getUserTestItemList() {
            return userTestItemList;
        }

        public UsetAnswerMapBean getUsetAnswerMap() {
            return usetAnswerMap;
        }

        public void setAddressUrl(String addressUrl) {
            this.addressUrl = addressUrl;
        }

        public void setAllNum(int allNum) {
            this.allNum = allNum;
        }

        /**
         * Keeps the caller's list reference rather than a copy, so later changes the caller makes
         * to that list show through getExamQuestionItemList().
         */
        public void setExamQuestionItemList(List<ExamQuestionItemListBean> examQuestionItemList) {
            this.examQuestionItemList = examQuestionItemList;
        }

        public void setExamText(ExamTextBean examText) {
            this.examText = examText;
        }

        public void setExamType(String examType) {
            this.examType = examType;
        }

        public void setFailNum(int failNum) {
            this.failNum = failNum;
        }

        public void setFolderName(String folderName) {
            this.folderName = folderName;
        }

        public void setIsContainsBlankOrAnswer(int isContainsBlankOrAnswer) {
            this.isContainsBlankOrAnswer = isContainsBlankOrAnswer;
        }

        public void setIsnew(String isnew) {
            this.isnew = isnew;
        }

        public void setLeftTime(int leftTime) {
            this.leftTime = leftTime;
        }

        public void setRightNum(int rightNum) {
            this.rightNum = rightNum;
        }

        public void setSubUserTestItemList(List<SubUserTestItemListBean> subUserTestItemList) {
            this.subUserTestItemList = subUserTestItemList;
        }

        public void setTargetId(String targetId) {
            this.targetId = targetId;
        }

        public void setTargetType(int targetType) {
            this.targetType = targetType;
        }

        public void setTestUserRecordId(String testUserRecordId) {
            this.testUserRecordId = testUserRecordId;
        }

        public void setTotalNum(int totalNum) {
            this.totalNum = totalNum;
        }

        public void setUser(UserBean user) {
            this.user = user;
        }

        public void setUserTest(UserTestBean userTest) {
            this.userTest = userTest;
        }

        public void setUserTestItemList(List<UserTestItemListBean> userTestItemList) {
            this.userTestItemList = userTestItemList;
        }

        public void setUsetAnswerMap(UsetAnswerMapBean usetAnswerMap) {
            this.usetAnswerMap = usetAnswerMap;
        }

        /**
         * Many fields are typed Object, so their runtime class is whatever the filler put there; a
         * caller must test with instanceof before casting, or a wrong guess throws
         * ClassCastException.
         */
        public static class UserBean implements Serializable{
            private Object adminUserName;
            private Object roleNames;
            private Object merchantId;
            /**
             * id, status, type and source are ints and read 0 when absent, while the Object fields
             * beside them read null.
             */
            private int id;
            private String phoneNum;
            private String password;
            private String registPhoneNum;
            private String inviteCode;
            private int status;
            private Object createUserId;
            private int type;
            private Object updateUserId;
            private Object roles;
            private Object webchat;
            private Object birth;
            private Object city;
            private int source;
            private Object updateTime;
            private Object gender;
            /**
             * Kept beside phoneNum as its own field; nothing in this class derives one from the
             * other.
             */
            private String phoneNumHidden;
            /**
             * A long, so values beyond the int range of about 2.1 billion fit without overflow.
             */
            private long registTime;
            private Object lastIp;
            private Object province;
            private Object description;
            private Object picture;
            private String defaultPicture;
            private Object nickname;
            private Object lastLoginTime;
            private Object email;
            private Object thirdType;

            /**
             * Returns Object, so the compiler gives no type to work with; each Object getter in
             * this class has the same rule.
             */
            public Object getAdminUserName() {
                return adminUserName;
            }

            public Object getRoleNames() {
                return roleNames;
            }

            public Object getMerchantId() {
                return merchantId;
            }

            public int getId() {
                return id;
            }

            public String getPhoneNum() {
                return phoneNum;
            }

            public String getPassword() {
                return password;
            }

            public String getRegistPhoneNum() {
                return registPhoneNum;
            }

            public String getInviteCode() {
                return inviteCode;
            }

            public int getStatus() {
                return status;
            }

            public Object getCreateUserId() {
                return createUserId;
            }

            public int getType() {
                return type;
            }

            public Object getUpdateUserId() {
                return updateUserId;
            }

            public Object getRoles() {
                return roles;
            }

            public Object getWebchat() {
                return webchat;
            }

            public Object getBirth() {
                return birth;
            }

            public Object getCity() {
                return city;
            }

            public int getSource() {
                return source;
            }

            public Object getUpdateTime() {
                return updateTime;
            }

            public Object getGender() {
                return gender;
            }

            public String getPhoneNumHidden() {
                return phoneNumHidden;
            }

            public long getRegistTime() {
                return registTime;
            }

            public Object getLastIp() {
                return lastIp;
            }

            public Object getProvince() {
                return province;
            }

            public Object getDescription() {
                return description;
            }

            public Object getPicture() {
                return picture;
            }

            public String getDefaultPicture() {
                return defaultPicture;
            }

            public Object getNickname() {
                return nickname;
            }

            public Object getLastLoginTime() {
                return lastLoginTime;
            }

            public Object getEmail() {
                return email;
            }

            public Object getThirdType() {
                return thirdType;
            }

            public void setAdminUserName(Object adminUserName) {
                this.adminUserName = adminUserName;
            }

            public void setRoleNames(Object roleNames) {
                this.roleNames = roleNames;
            }

            public void setMerchantId(Object merchantId) {
                this.merchantId = merchantId;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setPhoneNum(String phoneNum) {
                this.phoneNum = phoneNum;
            }

            public void setPassword(String password) {
                this.password = password;
            }

            public void setRegistPhoneNum(String registPhoneNum) {
                this.registPhoneNum = registPhoneNum;
            }

            public void setInviteCode(String inviteCode) {
                this.inviteCode = inviteCode;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setCreateUserId(Object createUserId) {
                this.createUserId = createUserId;
            }

            public void setType(int type) {
                this.type = type;
            }

            public void setUpdateUserId(Object updateUserId) {
                this.updateUserId = updateUserId;
            }

            public void setRoles(Object roles) {
                this.roles = roles;
            }

            public void setWebchat(Object webchat) {
                this.webchat = webchat;
            }

            public void setBirth(Object birth) {
                this.birth = birth;
            }

            public void setCity(Object city) {
                this.city = city;
            }

            public void setSource(int source) {
                this.source = source;
            }

            public void setUpdateTime(Object updateTime) {
                this.updateTime = updateTime;
            }

            public void setGender(Object gender) {
                this.gender = gender;
            }

            public void setPhoneNumHidden(String phoneNumHidden) {
                this.phoneNumHidden = phoneNumHidden;
            }

            public void setRegistTime(long registTime) {
                this.registTime = registTime;
            }

            public void setLastIp(Object lastIp) {
                this.lastIp = lastIp;
            }

            public void setProvince(Object province) {
                this.province = province;
            }

            public void setDescription(Object description) {
                this.description = description;
            }

            public void setPicture(Object picture) {
                this.picture = picture;
            }

            public void setDefaultPicture(String defaultPicture) {
                this.defaultPicture = defaultPicture;
            }

            public void setNickname(Object nickname) {
                this.nickname = nickname;
            }

            public void setLastLoginTime(Object lastLoginTime) {
                this.lastLoginTime = lastLoginTime;
            }

            public void setEmail(Object email) {
                this.email = email;
            }

            public void setThirdType(Object thirdType) {
                this.thirdType = thirdType;
            }
        }

        /**
         * One attempt record: int ids, a long startTime and String result and passTime, beside
         * Object fields whose runtime class is not fixed here.
         */
        public static class UserTestBean implements Serializable{
            private Object startTimeString;
            private int testId;
            private int knowledgeId;
            private Object syscode;
            private int examType;
            private int serviceId;
            private Object orgId;
            private Object name;
            private int score;
            private Object endTime;
            private int id;
            private Object endTimeString;
            private  int accountItemId;
            private int userId;
            private Object code;
            private int proStrId;
            /**
             * startTime is a long while endTime is an Object, so working out a span from the two
             * needs a check and cast on endTime first.
             */
            private  long startTime;
            private int source;
            private Object isOnlineExam;
            private int testPaperId;
            /**
             * result is text and is never compared or parsed in this class; callers testing it
             * must use equals.
             */
            private String result;
            private int status;
            private Object userPhoto;
            /**
             * overplusTime is an int, separate from DataBean.leftTime; nothing here keeps the two
             * equal.
             */
            private int overplusTime;
            private int accountId;
            /**
             * passTime is a String rather than a number, so any arithmetic on it needs parsing,
             * which throws NumberFormatException on non-numeric text.
             */
            private String passTime;
            private Object createDate;
            /**
             * Typed Object, not List, so a caller cannot iterate it without first checking and
             * casting its runtime class.
             */
            private Object userPhotoList;

            public Object getStartTimeString() {
                return startTimeString;
            }

            public int getTestId() {
                return testId;
            }

            public int getKnowledgeId() {
                return knowledgeId;
            }

            public Object getSyscode() {
                return syscode;
            }

            public int getExamType() {
                return examType;
            }

            public int getServiceId() {
                return serviceId;
            }

            public Object getOrgId() {
                return orgId;
            }

            public Object getName() {
                return name;
            }

            public int getScore() {
                return score;
            }

            public Object getEndTime() {
                return endTime;
            }

            public int getId() {
                return id;
            }

            public Object getEndTimeString() {
                return endTimeString;
            }

            public int getAccountItemId() {
                return accountItemId;
            }

            public int getUserId() {
                return userId;
            }

            public Object getCode() {
                return code;
            }

            public int getProStrId() {
                return proStrId;
            }

            public long getStartTime() {
                return startTime;
            }

            public int getSource() {
                return source;
            }

            public Object getIsOnlineExam() {
                return isOnlineExam;
            }

            public int getTestPaperId() {
                return testPaperId;
            }

            public String getResult() {
                return result;
            }

            public int getStatus() {
                return status;
            }

            public Object getUserPhoto() {
                return userPhoto;
            }

            public int getOverplusTime() {
                return overplusTime;
            }

            public int getAccountId() {
                return accountId;
            }

            public String getPassTime() {
                return passTime;
            }

            public Object getCreateDate() {
                return createDate;
            }

            public Object getUserPhotoList() {
                return userPhotoList;
            }

            public void setStartTimeString(Object startTimeString) {
                this.startTimeString = startTimeString;
            }

            public void setTestId(int testId) {
                this.testId = testId;
            }

            public void setKnowledgeId(int knowledgeId) {
                this.knowledgeId = knowledgeId;
            }

            public void setSyscode(Object syscode) {
                this.syscode = syscode;
            }

            public void setExamType(int examType) {
                this.examType = examType;
            }

            public void setServiceId(int serviceId) {
                this.serviceId = serviceId;
            }

            public void setOrgId(Object orgId) {
                this.orgId = orgId;
            }

            public void setName(Object name) {
                this.name = name;
            }

            public void setScore(int score) {
                this.score = score;
            }

            public void setEndTime(Object endTime) {
                this.endTime = endTime;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setEndTimeString(Object endTimeString) {
                this.endTimeString = endTimeString;
            }

            public void setAccountItemId(int accountItemId) {
                this.accountItemId = accountItemId;
            }

            public void setUserId(int userId) {
                this.userId = userId;
            }

            public void setCode(Object code) {
                this.code = code;
            }

            public void setProStrId(int proStrId) {
                this.proStrId = proStrId;
            }

            public void setStartTime(long startTime) {
                this.startTime = startTime;
            }

            public void setSource(int source) {
                this.source = source;
            }

            public void setIsOnlineExam(Object isOnlineExam) {
                this.isOnlineExam = isOnlineExam;
            }

            public void setTestPaperId(int testPaperId) {
                this.testPaperId = testPaperId;
            }

            public void setResult(String result) {
                this.result = result;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setUserPhoto(Object userPhoto) {
                this.userPhoto = userPhoto;
            }

            public void setOverplusTime(int overplusTime) {
                this.overplusTime = overplusTime;
            }

            public void setAccountId(int accountId) {
                this.accountId = accountId;
            }

            public void setPassTime(String passTime) {
                this.passTime = passTime;
            }

            public void setCreateDate(Object createDate) {
                this.createDate = createDate;
            }

            public void setUserPhotoList(Object userPhotoList) {
                this.userPhotoList = userPhotoList;
            }
        }

        /**
         * One per-item record of an attempt, linked to the attempt by userTestId and to a question
         * by questionId and questionAllId; nothing in this class checks those links.
         */
        public static class UserTestItemListBean implements Serializable{
            private String answer;
            private String fileUrl;
            private int id;
            private int itemType;
            /**
             * order is only stored; nothing here sorts userTestItemList by it, so a caller that
             * needs that order must sort the list itself.
             */
            private int order;
            private String pdfUrl;
            private int questionAllId;
            private int questionId;
            /**
             * questionScore and score are doubles, so comparing them with == can fail on rounding:
             * 0.1 + 0.2 is not exactly 0.3 in double.
             */
            private double questionScore;
            private String result;
            private double score;
            private int userTestId;

            public String getAnswer() {
                return answer;
            }

            public String getFileUrl() {
                return fileUrl;
            }

            public int getId() {
                return id;
            }

            public int getItemType() {
                return itemType;
            }

            public int getOrder() {
                return order;
            }

            public String getPdfUrl() {
                return pdfUrl;
            }

            public int getQuestionAllId() {
                return questionAllId;
            }

            public int getQuestionId() {
                return questionId;
            }

            public double getQuestionScore() {
                return questionScore;
            }

            public String getResult() {
                return result;
            }

            public double getScore() {
                return score;
            }

            public int getUserTestId() {
                return userTestId;
            }

            public void setAnswer(String answer) {
                this.answer = answer;
            }

            public void setFileUrl(String fileUrl) {
                this.fileUrl = fileUrl;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setItemType(int itemType) {
                this.itemType = itemType;
            }

            public void setOrder(int order) {
                this.order = order;
            }

            public void setPdfUrl(String pdfUrl) {
                this.pdfUrl = pdfUrl;
            }

            public void setQuestionAllId(int questionAllId) {
                this.questionAllId = questionAllId;
            }

            public void setQuestionId(int questionId) {
                this.questionId = questionId;
            }

            public void setQuestionScore(double questionScore) {
                this.questionScore = questionScore;
            }

            public void setResult(String result) {
                this.result = result;
            }

            public void setScore(double score) {
                this.score = score;
            }

            public void setUserTestId(int userTestId) {
                this.userTestId = userTestId;
            }
        }

        /**
         * Holds a single String id and nothing else, so a list of these is in effect a list of
         * record ids.
         */
        public static class SubUserTestItemListBean implements Serializable{
            private String testUserRecordId;

            public String getTestUserRecordId() {

                return testUserRecordId;
            }

            public void setTestUserRecordId(String testUserRecordId) {
                this.testUserRecordId = testUserRecordId;
            }

        }

        /**
         * No fields and no methods; serializing an instance writes only its class, and any content
         * a source sends for it is not kept.
         */
        public static class UsetAnswerMapBean implements Serializable{
        }

        /**
         * The exam sat: name, description, duration in minutes, allowed attempts (0 = unlimited),
         * pass mark and full mark.
         */
        public static class ExamTextBean implements Serializable {
            /**
             * These fields have no setters, so after filling, an ExamTextBean can only be read,
             * never changed, by code outside it.
             */
            private int id;
            private String name;
            private String description;
            private int duration;
            /**
             * Since a missing repeatTotal also reads 0, a response that omits it falls under the 0
             * rule documented above for this class.
             */
            private int repeatTotal;
            /**
             * passScore is an int while allScore and QuestionItemBean.userScore are doubles;
             * comparing a score to passScore widens it to double, so 59.5 against 60 counts as
             * below.
             */
            private int passScore;
            private double allScore;
            private int status;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getDescription() {
                return description;
            }

            public int getDuration() {
                return duration;
            }

            public int getRepeatTotal() {
                return repeatTotal;
            }

            public int getPassScore() {
                return passScore;
            }

            public double getAllScore() {
                return allScore;
            }

            public int getStatus() {
                return status;
            }
        }

        /**
         * The questions of one type: itemType 1 single choice, 2 multiple choice, 3 true/false,
         * 4 gap filling, 5 short answer, 7 composite.
         */
        public static class ExamQuestionItemListBean implements Serializable {
            /**
             * The type code for every question in questionItem; each QuestionItemBean also holds
             * its own itemType, and nothing here keeps them equal.
             */
            private int itemType;
            /**
             * May be null rather than empty, and the getter returns this same list, so changes
             * through it reach the bean.
             */
            private List<QuestionItemBean> questionItem;

            public int getItemType() {
                return itemType;
            }

            public List<QuestionItemBean> getQuestionItem() {
                return questionItem;
            }

            /**
             * One question. subject and analysis are HTML; answers holds the right option letters
             * (e.g. "AC"); userAnswers the sitter's answers (option numbers "1".. for choice
             * questions, text otherwise) with their result "Y"/"N". A composite question (type 7)
             * holds its parts in subQuestionItems.
             */
            public static class QuestionItemBean implements Serializable {
                /**
                 * id is a long, unlike the int ids elsewhere in this file, so it must not be
                 * narrowed to int.
                 */
                private long id;
                private int questionNo;
                private int itemType;
                private String subject;
                private List<FileBean> subjectFile;
                private List<ItemAnswersBean> itemAnswers;
                /**
                 * The right options as one String of letters, while userAnswers holds its entries
                 * as separate beans, so checking an answer means comparing two differently shaped
                 * values.
                 */
                private String answers;
                private double questionScore;
                private String analysis;
                private List<FileBean> analysisFile;
                /**
                 * One UserAnswersBean per entry; may be null when the response carries no answers.
                 */
                private List<UserAnswersBean> userAnswers;
                private double userScore;
                /**
                 * The same type as its parent, so the questions form a tree; code that visits
                 * every question must recurse into this list, which may be null for a question
                 * without parts.
                 */
                private List<QuestionItemBean> subQuestionItems;
                /**
                 * questionCount, eachQuestionScore and questionTypeDescription sit on each
                 * question although they describe a whole type, so every QuestionItemBean carries
                 * its own copy.
                 */
                private int questionCount;
                private String eachQuestionScore;
                private String questionTypeDescription;

                public long getId() {
                    return id;
                }

                public int getQuestionNo() {
                    return questionNo;
                }

                public int getItemType() {
                    return itemType;
                }

                public String getSubject() {
                    return subject;
                }

                public List<FileBean> getSubjectFile() {
                    return subjectFile;
                }

                public List<ItemAnswersBean> getItemAnswers() {
                    return itemAnswers;
                }

                public String getAnswers() {
                    return answers;
                }

                public double getQuestionScore() {
                    return questionScore;
                }

                public String getAnalysis() {
                    return analysis;
                }

                public List<FileBean> getAnalysisFile() {
                    return analysisFile;
                }

                public List<UserAnswersBean> getUserAnswers() {
                    return userAnswers;
                }

                public double getUserScore() {
                    return userScore;
                }

                /**
                 * Returns the stored list of parts without copying; a recursive walk must
                 * null-check each level before descending.
                 */
                public List<QuestionItemBean> getSubQuestionItems() {
                    return subQuestionItems;
                }

                /** Number of questions of this type. */
                public int getQuestionCount() {
                    return questionCount;
                }

                /** Total score of this type's questions, as the server writes it. */
                public String getEachQuestionScore() {
                    return eachQuestionScore;
                }

                public String getQuestionTypeDescription() {
                    return questionTypeDescription;
                }

                /**
                 * One option: its text and the urls of its pictures (relative to
                 * WpsModel.EXAM_FILE_SERVICE).
                 */
                public static class ItemAnswersBean implements Serializable {
                    /**
                     * The option text; its pictures are kept apart in picList rather than inside
                     * this text.
                     */
                    private String itemAnswer;
                    /**
                     * Holds urls as plain Strings, and the list may be null when an option has no
                     * pictures.
                     */
                    private List<String> picList;

                    public String getItemAnswer() {
                        return itemAnswer;
                    }

                    public List<String> getPicList() {
                        return picList;
                    }
                }

                /**
                 * result is a String, so testing it against "Y" or "N" must use equals, not ==.
                 */
                public static class UserAnswersBean implements Serializable {
                    private String answer;
                    private String result;

                    public String getAnswer() {
                        return answer;
                    }

                    public String getResult() {
                        return result;
                    }
                }

                /** An attached file: its name and url (relative to WpsModel.EXAM_FILE_SERVICE). */
                public static class FileBean implements Serializable {
                    /**
                     * fileName and url are only stored; nothing here joins the url to a base or
                     * checks that it is set.
                     */
                    private String fileName;
                    private String url;

                    public String getFileName() {
                        return fileName;
                    }

                    /**
                     * Returns the url as stored, so a caller needing a full address must add the
                     * base itself.
                     */
                    public String getUrl() {
                        return url;
                    }
                }
            }
        }

    }


}
