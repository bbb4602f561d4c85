/*
 * Shows one true-or-false exam question and records the user's choice. getInstance stores the
 * question, an optional parent question and a review flag as arguments. initData reads them back,
 * finds the matching answer record in the shared ExamAnswer singleton, renders the question into a
 * WebView, and then builds one selectable row per option. Outside review, tapping a row saves its
 * letter into that record, caches ExamAnswer and asks the host to advance. In review, taps do
 * nothing, and the user's answer, right answer, score and analysis are shown instead. The host is
 * the activity when there is no parent question and the parent fragment otherwise, and either must
 * implement ChangeQuestion.
 */
package com.telnotro.zhibei.app.app.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.PictureSelector;
import com.telnotro.zhibei.app.R;
import com.telnotro.zhibei.app.app.base.MainSupportFragment;
import com.telnotro.zhibei.app.app.data.entity.exam.ExamAnswer;
import com.telnotro.zhibei.app.app.data.entity.exam.ExamAnswer.AnswerItem;
import com.telnotro.zhibei.app.app.data.entity.exam.ResponseExamData.DataBean.ExamQuestionItemListBean.QuestionItemBean;
import com.telnotro.zhibei.app.app.data.entity.exam.ResponseExamData.DataBean.ExamQuestionItemListBean.QuestionItemBean.ItemAnswersBean;
import com.telnotro.zhibei.app.app.ui.listener.Callback.ChangeQuestion;
import com.telnotro.zhibei.app.utils.NavigationToCheckFile;
import com.telnotro.zhibei.app.utils.WpsModel;

import java.util.ArrayList;
import java.util.List;

import org.jsoup.helper.StringUtil;

public class ExamTrueOrFalseFragment extends MainSupportFragment {

    @BindView(R.id.ll_question_type)
    LinearLayout llQuestionType;
    @BindView(R.id.tv_exam_content)
    WebView tvExamContent;
    @BindView(R.id.tv_check_file)
    TextView tvCheckFile;
    @BindView(R.id.tv_check_image)
    TextView tvCheckImage;
    @BindView(R.id.itemContainer)
    LinearLayout itemContainer;
    @BindView(R.id.tv_update)
    TextView tvUpdate;
    @BindView(R.id.tv_description)
    TextView tvDescription;
    @BindView(R.id.answerContainer)
    LinearLayout answerContainer;
    @BindView(R.id.tv_myAnswer)
    TextView tvMyAnswer;
    @BindView(R.id.tv_rightAnswer)
    TextView tvRightAnswer;
    @BindView(R.id.tv_score)
    TextView tvScore;
    @BindView(R.id.ll_analyse)
    LinearLayout ll_analyse;
    @BindView(R.id.tv_analyse)
    WebView tvAnalyse;
    @BindView(R.id.tv_analysisFile)
    TextView tv_analysisFile;
    Unbinder unbinder;
    /**
     * First subject attachment, set in initData and opened by the tv_check_file click; it stays
     * null when the question has no attachment, and that button is then hidden.
     */
    private String fileName;
    private String fileUrl;
    /**
     * Entry for this question inside the ExamAnswer singleton; setUserAnswer changes that shared
     * record, and ExamAnswer.cache then persists the whole set.
     */
    private AnswerItem answerItem;
    private QuestionItemBean item;
    /**
     * Non-null when this question is a sub-question of a composite question; it decides both where
     * the answer record is looked up and which host receives showNextQuestion.
     */
    private QuestionItemBean parentItem;
    private boolean isReview;
    /**
     * Row currently marked as chosen; it is used to clear the previous row so only one stays
     * highlighted, and saveUserAnswer reads the letter from it.
     */
    private View selectedAnswerView;
    private String analyseFileName;
    private String analyseFileUrl;

    /**
     * 把item信息生成到UI界面上面
     */
    private void generateOptionItems() {
        // A null option list produces no rows at all.
        if (item.getItemAnswers() != null) {
            LayoutInflater inflater = LayoutInflater.from(mContext);

            // Letters come from position: index 0 gives A, index 1 gives B. The saved answer is
            // this letter, not the option text.
            for (int i = 0; i < item.getItemAnswers().size(); i++) {
                final View view = inflater.inflate(R.layout.exam_single_choice_item, null);

                final TextView letterView = (TextView) view.findViewById(R.id.option_letter);
                final TextView contentView = (TextView) view.findViewById(R.id.option_content);
                TextView pics = (TextView) view.findViewById(R.id.answer_pics);
                ItemAnswersBean answersBean = item.getItemAnswers().get(i);
                letterView.setText(String.valueOf((char) ('A' + i)));
                contentView.setText(answersBean.getItemAnswer());

                // The picture link stays only for options with pictures, and its label shows the
                // count; for example, two pictures give 查看2张图片.
                if (answersBean.getPicList() != null && answersBean.getPicList().size() > 0) {
                    pics.setText("查看" + answersBean.getPicList().size() + "张图片");
                    final List<LocalMedia> mediaList = new ArrayList<>();
                    for (String string : answersBean.getPicList()) {
                        LocalMedia localMedia = new LocalMedia();
                        // Each stored picture path is prefixed with WpsModel.EXAM_FILE_SERVICE to
                        // form the preview path.
                        localMedia.setPath(WpsModel.EXAM_FILE_SERVICE + string);
                        mediaList.add(localMedia);
                    }
                    pics.setOnClickListener(v -> {
                        PictureSelector.create(getActivity()).externalPicturePreview(mediaList);

                    });
                } else {
                    pics.setVisibility(View.GONE);
                }

                view.setOnClickListener(v -> {
                    if (!isReview) {
                        // The previous row is cleared first, so a single choice stays highlighted.
                        if (selectedAnswerView != null) {
                            selectedAnswerView.findViewById(R.id.option_letter).setSelected(false);
                            selectedAnswerView.findViewById(R.id.option_content).setSelected(false);
                        }
                        letterView.setSelected(true);
                        contentView.setSelected(true);
                        selectedAnswerView = view;
                        // The answer is saved before the host is told to switch, with isAutoNext
                        // true to mark that the switch followed a tap.
                        saveUserAnswer();//保存答案
                        showNextQuestion(true);
                    }
                });

                //回显答案
                if (!isReview) {
                    // Restores an earlier choice by matching this row's letter to the saved
                    // answer; for example, a saved B highlights the second row.
                    String currentAnswer = letterView.getText().toString();
                    if (currentAnswer.equals(answerItem.getUserAnswer())) {
                        letterView.setSelected(true);
                        contentView.setSelected(true);
                        selectedAnswerView = view;
                    }
                }

                itemContainer.addView(view);
            }
        }
    }

    /**
     * Puts the inputs into the arguments Bundle under the keys initData reads back, so they come
     * back when the fragment is recreated.
     */
    public static ExamTrueOrFalseFragment getInstance(QuestionItemBean item, QuestionItemBean parentItem, boolean isReview) {
        ExamTrueOrFalseFragment fragment = new ExamTrueOrFalseFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("item", item);
        bundle.putSerializable("parentItem", parentItem);
        bundle.putBoolean("isReview", isReview);
        fragment.setArguments(bundle);
        return fragment;
    }

    public void setData(Object data) {

    }

    /**
     * Copies the chosen row's letter into answerItem and then caches ExamAnswer. When no row is
     * chosen it does nothing, so tv_update can advance without recording an answer.
     */
    private void saveUserAnswer() {
        if (selectedAnswerView != null) {
            TextView letterView = (TextView) selectedAnswerView.findViewById(R.id.option_letter);
            answerItem.setUserAnswer(letterView.getText().toString());
            //缓存答案
            ExamAnswer.cache();
        }
    }

    /**
     * 切换到下一题
     *
     * @param isAutoNext <code>true</code>表示答完后自动切换到下一题
     */
    private void showNextQuestion(boolean isAutoNext) {
        // A sub-question reports to its parent fragment and a top-level question to the activity;
        // the cast needs that host to implement ChangeQuestion.
        if (parentItem == null) {
            ((ChangeQuestion) getActivity()).showNextQuestion(isAutoNext);
        } else {
            ((ChangeQuestion) getParentFragment()).showNextQuestion(isAutoNext);
        }
    }

    @Override
    public void setupFragmentComponent(com.jess.arms.di.component.AppComponent appComponent) {

    }

    @Nullable
    @Override
    public View initView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With no container, nothing is inflated and the fragment has no view.
        if (container == null) {
            return null;
        }
        // An existing view is reused instead of inflated again. It is first detached from its old
        // parent, because a view can have only one parent.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_true_or_false, container, false);
        } else {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
        }
        return view;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // The @BindView fields stay null until this binding runs on the root view; onDestroyView
        // releases them through unbinder.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        item = (QuestionItemBean) getArguments().getSerializable("item");
        parentItem = (QuestionItemBean) getArguments().getSerializable("parentItem");
        isReview = getArguments().getBoolean("isReview");
        // The type description is added only for question number 1, so it shows once per group.
        // For example, a count of 10 and a score of 20 give (共10道小题,共20分), followed by 说明 and the
        // description.
        if (!StringUtil.isBlank(item.getQuestionTypeDescription()) && item.getQuestionNo() == 1) {
            tvDescription.setText("(共" + item.getQuestionCount() + "道小题,共" + item.getEachQuestionScore() + "分)说明:" + item.getQuestionTypeDescription());
        } else {
            tvDescription.setText("(共" + item.getQuestionCount() + "道小题,共" + item.getEachQuestionScore() + "分)");
        }
        // Question numbers are 1-based, so 1 is subtracted to index the lists. A sub-question is
        // found through its parent's composite answer, and a standalone question in the judgment
        // answers.
        if (parentItem != null) {
            answerItem = ExamAnswer.getInstance().getCompAnswers()
                    .get(parentItem.getQuestionNo() - 1)
                    .getCompSubAnswers()
                    .get(item.getQuestionNo() - 1);
        } else {
            answerItem = ExamAnswer.getInstance().getJudgmentAnswers()
                    .get(item.getQuestionNo() - 1);
        }

        // For example, question 3 gives the prefix (3) 【判断题】 as a sub-question, or 3、 when
        // standalone.
        String prefix;
        if (parentItem != null) {
            llQuestionType.setVisibility(View.GONE);
            prefix = "(" + item.getQuestionNo() + ") 【判断题】";
        } else {
            prefix = item.getQuestionNo() + "、";
        }
        String subject;

        // When the subject opens with a paragraph tag, the prefix goes inside it so it renders on
        // the same line as the text.
        if (item.getSubject() != null && item.getSubject().startsWith("<p>")) {
            subject = item.getSubject().replaceFirst("<p>",
                    "<p>" + prefix);
        } else {
            subject = prefix + item.getSubject();
        }

        // 分值放在最后一个</p>之内
        String score = "(" + (int) item.getQuestionScore() + "分)";
        // The cast to int truncates the score, so 2.5 shows as (2分). The pattern is anchored with
        // $, so only the final closing tag receives it.
        if (item.getSubject() != null && item.getSubject().endsWith("</p>")) {
            subject = subject.replaceAll("</p>$", score + "</p>");
        } else {
            subject += score;
        }
        // The style keeps images no wider than the WebView.
        String html = "<html><head><style>img{max-width:100% !important;}</style></head><body>" + subject + "</body></html>";
        tvExamContent.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);

        // Only the first subject file is offered.
        if (item.getSubjectFile() != null && item.getSubjectFile().size() > 0) {
            fileName = item.getSubjectFile().get(0).getFileName();
            fileUrl = item.getSubjectFile().get(0).getUrl();
        } else {
            tvCheckFile.setVisibility(View.GONE);
        }

        if (isReview) {
            //复习直接隐藏按钮
            tvUpdate.setVisibility(View.GONE);
            answerContainer.setVisibility(View.VISIBLE);
            // A blank answer shows 未答 in the error colour; otherwise the colour follows isRight.
            if (StringUtil.isBlank(answerItem.getUserAnswer())) {
                tvMyAnswer.setText("未答");
                tvMyAnswer.setTextColor(getResources().getColor(R.color.color_tv_error));
            } else {
                tvMyAnswer.setText(answerItem.getUserAnswer());
                if (answerItem.isRight()) {
                    tvMyAnswer.setTextColor(getResources().getColor(R.color.color_common_theme));
                } else {
                    tvMyAnswer.setTextColor(getResources().getColor(R.color.color_tv_warn));
                }
            }
            tvRightAnswer.setText(answerItem.getRightAnswer());
            tvScore.setText(String.valueOf((int) answerItem.getUserScore()));

            String analyse = answerItem.getAnalysis();
            String html1 = "<html><head><style>img{max-width:100% !important;}</style></head><body style='margin:0;padding:0'>" + analyse + "</body></html>";
            tvAnalyse.loadDataWithBaseURL(null, html1, "text/html", "UTF-8", null);

            // The analysis section is hidden when there is no analysis text.
            if (TextUtils.isEmpty(answerItem.getAnalysis())) {
                ll_analyse.setVisibility(View.GONE);
            }
            if (item.getAnalysisFile() != null && item.getAnalysisFile().size() > 0) {
                tv_analysisFile.setVisibility(View.VISIBLE);
                analyseFileName = item.getAnalysisFile().get(0).getFileName();
                analyseFileUrl = item.getAnalysisFile().get(0).getUrl();
            } else {
                tv_analysisFile.setVisibility(View.GONE);
            }
        }

        // Rows are built last because generateOptionItems reads answerItem and isReview, which are
        // set above.
        generateOptionItems();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view bindings made in onCreateView.
        unbinder.unbind();
    }

    /**
     * tv_update saves the current choice and advances with isAutoNext false, unlike a row tap.
     */
    @OnClick({R.id.tv_check_file, R.id.tv_check_image, R.id.tv_update, R.id.tv_analysisFile})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_analysisFile:
                // Opens the first analysis file recorded in initData; this button is visible only
                // in review when that file exists.
                NavigationToCheckFile.navigationToExcle(getActivity(), analyseFileName, analyseFileUrl);
                break;
            case R.id.tv_check_file:
                NavigationToCheckFile.navigationToExcle(getActivity(), fileName, fileUrl);
                break;
            case R.id.tv_check_image:
                break;
            case R.id.tv_update:
                saveUserAnswer();//保存答案
                showNextQuestion(false);
                break;
        }
    }
}
