/*
 * Turns an exam response into answer entries grouped by question type, keeps one shared copy in a
 * static field, and can save that copy as JSON in shared preferences under "examCache" and read it
 * back. create() walks the question item list and builds the AnswerItem list for each item through
 * generateAnswerList. Each list is then appended as an AnswerGroup by setTypedAnswerList. The
 * typed getters return the list of the first group whose type matches. getInstance() returns the
 * in-memory copy, or parses the cached JSON when the field is null, so cache() has to run after
 * create() for a later load to see the new answers. The static methods are synchronized on the
 * class.
 */
package com.telnotro.zhibei.app.app.data.entity.exam;

import com.google.gson.Gson;
import com.telnotro.zhibei.app.utils.SharedPreferenceUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 试卷答案分类管理类
 */

public class ExamAnswer {
    /**
     * Shared copy set by create(), or by getInstance() when it loads a copy from the cache.
     */
    public static ExamAnswer instance;
    /**
     * Groups in the order they were appended; null until the first set call. Groups of the same
     * type are all kept, but typed lookups only reach the first.
     */
    private List<AnswerGroup> allAnswerList;

    /**
     * Does nothing while no instance exists; otherwise serializes the whole object tree, nested
     * items included, overwriting any earlier cache under the same key.
     */
    public static synchronized void cache() {
        if (instance == null)
            return;
        Gson gson = new Gson();
        String json = gson.toJson(instance);
        SharedPreferenceUtil.getInstance().putString("examCache", json);
    }

    /**
     * On null data or an empty item list it returns null and leaves the current shared instance
     * and the cache untouched. Item types other than 1 to 5 and 7 fall through the switch and add
     * no group.
     */
    public static synchronized ExamAnswer create(ResponseExamData.DataBean data, boolean isReturnFromReview) {
        if (data == null || data.getExamQuestionItemList() == null || data.getExamQuestionItemList().size() <= 0)
            return null;

        // The shared field is replaced before the loop, so the setters below write into the new
        // object and callers of getInstance() see it from here on.
        instance = new ExamAnswer();

        // Each item bean becomes one group, so two beans with the same type give two groups and
        // getSingleAnswers() and the other getters return only the first.
        for (ResponseExamData.DataBean.ExamQuestionItemListBean bean : data.getExamQuestionItemList()) {
            switch (bean.getItemType()) {
                case 1: {//单选
                    List<AnswerItem> list = generateAnswerList(bean.getQuestionItem());
                    instance.setSingleAnswers(list);
                    break;
                }
                case 2: {//多选
                    List<AnswerItem> list = generateAnswerList(bean.getQuestionItem());
                    instance.setMutiAnswers(list);
                    break;
                }
                case 3: {//判断
                    List<AnswerItem> list = generateAnswerList(bean.getQuestionItem());
                    instance.setJudgmentAnswers(list);
                    break;
                }
                case 4: {//填空
                    List<AnswerItem> list = generateAnswerList(bean.getQuestionItem());
                    instance.setBlanksAnswers(list);
                    break;
                }
                case 5: {//简答
                    List<AnswerItem> list = generateAnswerList(bean.getQuestionItem());
                    instance.setAbstractAnswers(list);
                    break;
                }
                case 7: {//组合
                    List<AnswerItem> list = generateAnswerList(bean.getQuestionItem());
                    instance.setCompAnswers(list);
                    break;
                }

            }
        }

        return instance;
    }

    /**
     * Returns null for a null or empty list, else one AnswerItem per question in the same order.
     * User fields are filled only when the question has at least one user answer; otherwise
     * userAnswer stays null, isRight false and userScore 0. Calls itself for type 7 sub-questions.
     */
    private static List<AnswerItem> generateAnswerList(List<ResponseExamData.DataBean.ExamQuestionItemListBean.QuestionItemBean> list) {
        List<AnswerItem> result = null;
        if (list != null && list.size() > 0) {
            result = new ArrayList<>();
            String tempUserAnswer;

            for (int i = 0; i < list.size(); i++) {
                ResponseExamData.DataBean.ExamQuestionItemListBean.QuestionItemBean bean = list.get(i);

                AnswerItem answerItem = new AnswerItem();
                answerItem.setQuestionNo(bean.getQuestionNo());
                answerItem.setQuestionId(bean.getId());
                answerItem.setQuestionType(bean.getItemType());
                answerItem.setRightAnswer(bean.getAnswers());
                answerItem.setQuestionScore(bean.getQuestionScore());
                answerItem.setAnalysis(bean.getAnalysis());
                // For types 1 to 3 the option numbers become letters joined without separators,
                // and correctness is an exact string match with rightAnswer, so order and case
                // count. Example: answers "1" then "3" give "AC", right only if rightAnswer is
                // "AC".
                if (bean.getItemType() == 1 || bean.getItemType() == 2 || bean.getItemType() == 3) {
                    if (bean.getUserAnswers() != null && bean.getUserAnswers().size() > 0) {
                        //添加空的用戶答案
                        answerItem.setUserAnswer("");
                        for (int j = 0; j < bean.getUserAnswers().size(); j++) {
                            ResponseExamData.DataBean.ExamQuestionItemListBean.QuestionItemBean.UserAnswersBean userBean = bean.getUserAnswers().get(j);

                            // One null, empty or "0" entry marks the whole question unanswered:
                            // userAnswer becomes null, the loop stops and isRight ends false
                            // through the null check below. A non-numeric entry makes parseInt
                            // throw NumberFormatException.
                            if (userBean.getAnswer() == null || userBean.getAnswer().length() <= 0 || "0".equals(userBean.getAnswer())) {
                                answerItem.setUserAnswer(null);
                                break;
                            }
                            // option number 1, 2, 3... maps to letter A, B, C...
                            char selectChar = (char) (Integer.parseInt(userBean.getAnswer()) + 'A' - 1);
                            answerItem.setUserAnswer(answerItem.getUserAnswer() + selectChar);
                        }
                        // The score is copied from the response as given, not derived from
                        // isRight.
                        answerItem.setRight(answerItem.getUserAnswer() != null && answerItem.getUserAnswer().equals(answerItem.getRightAnswer()));
                        answerItem.setUserScore(bean.getUserScore());
                    }
                } else if (bean.getItemType() == 4) {
                    // Fill-in-the-blank answers are joined with commas in received order, and the
                    // question counts as right only if every blank's result is exactly "Y".
                    // Example: answers "x", "y" with results "Y", "N" give "x,y" and isRight
                    // false.
                    if (bean.getUserAnswers() != null && bean.getUserAnswers().size() > 0) {
                        //添加空的用戶答案
                        answerItem.setUserAnswer("");
                        // Starts true so the AND across blanks holds; the first non-"Y" result
                        // keeps it false for the rest of the loop.
                        answerItem.setRight(true);
                        for (int j = 0; j < bean.getUserAnswers().size(); j++) {
                            ResponseExamData.DataBean.ExamQuestionItemListBean.QuestionItemBean.UserAnswersBean userBean = bean.getUserAnswers().get(j);

                            if (j != 0) {
                                answerItem.setUserAnswer(answerItem.getUserAnswer() + ",");
                            }
                            answerItem.setUserAnswer(answerItem.getUserAnswer() + userBean.getAnswer());
                            answerItem.setRight((answerItem.isRight() && "Y".equals(userBean.getResult())));
                        }
                        answerItem.setUserScore(bean.getUserScore());
                    }
                } else if (bean.getItemType() == 5) {
                    if (bean.getUserAnswers() != null && bean.getUserAnswers().size() > 0) {
                        // For short answers only the first user answer is read; correctness comes
                        // from its result flag alone.
                        tempUserAnswer = bean.getUserAnswers().get(0).getAnswer();

                        answerItem.setUserAnswer(tempUserAnswer);
                        answerItem.setRight("Y".equals(bean.getUserAnswers().get(0).getResult()));
                        answerItem.setUserScore(bean.getUserScore());
                    }
                } else if (bean.getItemType() == 7) {
                    // A combined question gets its sub-questions converted recursively; the item
                    // itself gets no user answer, correctness or score here.
                    answerItem.setCompSubAnswers(generateAnswerList(bean.getSubQuestionItems()));
                }

                // Every question is added, answered or not, so list positions follow the response.
                result.add(answerItem);
            }
        }

        return result;
    }

    /**
     * Falls back to the JSON cache and keeps the parsed copy as the shared instance.
     * Returns null when neither exists.
     */
    public static synchronized ExamAnswer getInstance() {
        // The preference lookup only runs while the field is null; once set, later cache() writes
        // are not read back here.
        if (instance != null)
            return instance;
        else {
            Gson gson = new Gson();
            String json = SharedPreferenceUtil.getInstance().getString("examCache", null);
            if (json != null) {
                instance = gson.fromJson(json, ExamAnswer.class);
                return instance;
            } else
                return null;
        }
    }

    public List<AnswerItem> getAbstractAnswers() {
        return getTypedAnswerList(5);
    }

    public List<AnswerGroup> getAllAnswerList() {
        return allAnswerList;
    }

    public List<AnswerItem> getBlanksAnswers() {
        return getTypedAnswerList(4);
    }

    public List<AnswerItem> getCompAnswers() {
        return getTypedAnswerList(7);
    }

    public List<AnswerItem> getJudgmentAnswers() {
        return getTypedAnswerList(3);
    }

    public List<AnswerItem> getMutiAnswers() {
        return getTypedAnswerList(2);
    }

    public List<AnswerItem> getSingleAnswers() {
        return getTypedAnswerList(1);
    }

    /**
     * Linear scan that skips null groups and stops at the first type match; returns null when
     * there are no groups or no match. The group's own list is returned, so edits to it change the
     * shared data that cache() writes.
     */
    public List<AnswerItem> getTypedAnswerList(int type) {
        List<AnswerItem> result = null;
        if (allAnswerList != null) {
            for (AnswerGroup group : allAnswerList) {
                if (group != null && group.getQuestionType() == type) {
                    result = group.getAnswerList();
                    break;
                }
            }
        }
        return result;
    }

    public void setAbstractAnswers(List<AnswerItem> answerList) {
        setTypedAnswerList(5, answerList);
    }

    public void setAllAnswerList(List<AnswerGroup> allAnswerList) {
        this.allAnswerList = allAnswerList;
    }

    public void setBlanksAnswers(List<AnswerItem> answerList) {
        setTypedAnswerList(4, answerList);
    }

    public void setCompAnswers(List<AnswerItem> answerList) {
        setTypedAnswerList(7, answerList);
    }

    public void setJudgmentAnswers(List<AnswerItem> answerList) {
        setTypedAnswerList(3, answerList);
    }

    public void setMutiAnswers(List<AnswerItem> answerList) {
        setTypedAnswerList(2, answerList);
    }

    public void setSingleAnswers(List<AnswerItem> answerList) {
        setTypedAnswerList(1, answerList);
    }

    /**
     * Creates the group list on first use and always appends a new group, even when one of the
     * same type exists, so calling a setter twice does not change what the matching getter
     * returns.
     */
    public void setTypedAnswerList(int questionType, List<AnswerItem> answerList) {
        if (allAnswerList == null) {
            allAnswerList = new ArrayList<>();
        }

        AnswerGroup group = new AnswerGroup();
        group.setQuestionType(questionType);
        group.setAnswerList(answerList);

        allAnswerList.add(group);
    }

    /**
     * 每种题型答案分类管理类
     */
    public static class AnswerGroup {
        private List<AnswerItem> answerList;
        /**
         * Holds the same type codes create() uses: 1 to 5 and 7.
         */
        private int questionType;

        public List<AnswerItem> getAnswerList() {
            return answerList;
        }

        public int getQuestionType() {
            return questionType;
        }

        public void setAnswerList(List<AnswerItem> answerList) {
            this.answerList = answerList;
        }

        public void setQuestionType(int questionType) {
            this.questionType = questionType;
        }
    }

    /**
     * 单项答案类
     */
    public static class AnswerItem {
        private boolean isRight; //用戶當前選擇是否正確
        private String analysis;
        /**
         * Set only for type 7 items; null otherwise, or when the item has no sub-questions.
         */
        private List<AnswerItem> compSubAnswers;
        private long questionId;
        private int questionNo;
        private double questionScore;
        /**
         * Copied from the question's item type, so the same codes as AnswerGroup apply.
         */
        private long questionType;
        /**
         * Compared as an exact string with the letter answer for types 1 to 3.
         */
        private String rightAnswer;
        /**
         * Null means unanswered, or a choice answer that contained an empty or "0" entry. It holds
         * letters for types 1 to 3, comma-joined text for type 4 and raw text for type 5.
         */
        private String userAnswer;
        /**
         * Stays 0 when the question has no user answers.
         */
        private double userScore;

        public String getAnalysis() {
            return analysis;
        }

        public List<AnswerItem> getCompSubAnswers() {
            return compSubAnswers;
        }

        public long getQuestionId() {
            return questionId;
        }

        public int getQuestionNo() {
            return questionNo;
        }

        public double getQuestionScore() {
            return questionScore;
        }

        public long getQuestionType() {
            return questionType;
        }

        public String getRightAnswer() {
            return rightAnswer;
        }

        public String getUserAnswer() {
            return userAnswer;
        }

        public double getUserScore() {
            return userScore;
        }

        public boolean isRight() {
            return isRight;
        }

        public void setAnalysis(String analysis) {
            this.analysis = analysis;
        }

        public void setCompSubAnswers(List<AnswerItem> compSubAnswers) {
            this.compSubAnswers = compSubAnswers;
        }

        public void setQuestionId(long questionId) {
            this.questionId = questionId;
        }

        public void setQuestionNo(int questionNo) {
            this.questionNo = questionNo;
        }

        public void setQuestionScore(double questionScore) {
            this.questionScore = questionScore;
        }

        public void setQuestionType(long questionType) {
            this.questionType = questionType;
        }

        public void setRight(boolean right) {
            isRight = right;
        }

        public void setRightAnswer(String rightAnswer) {
            this.rightAnswer = rightAnswer;
        }

        public void setUserAnswer(String userAnswer) {
            this.userAnswer = userAnswer;
        }

        public void setUserScore(double userScore) {
            this.userScore = userScore;
        }
    }
}
