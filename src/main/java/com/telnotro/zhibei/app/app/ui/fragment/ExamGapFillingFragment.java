/*
 * getInstance packs the question, an optional composite parent and the review flag into arguments,
 * and initData reads them back. initData then picks this question's slot in the ExamAnswer
 * singleton from the 1-based question numbers, renders the numbered, scored subject HTML into a
 * WebView, fills the answer and analysis views in review mode, and finally builds the blank
 * inputs. Each edit rebuilds the stored answer from all the blanks and calls ExamAnswer.cache. The
 * update button hands control to the host activity or the parent fragment, whichever must
 * implement Callback.ChangeQuestion.
 */
package com.telnotro.zhibei.app.app.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jess.arms.di.component.AppComponent;
import com.telnotro.zhibei.app.R;
import com.telnotro.zhibei.app.app.base.MainSupportFragment;
import com.telnotro.zhibei.app.app.data.entity.exam.ExamAnswer;
import com.telnotro.zhibei.app.app.data.entity.exam.ResponseExamData.DataBean.ExamQuestionItemListBean.QuestionItemBean;
import com.telnotro.zhibei.app.app.ui.listener.Callback;
import com.telnotro.zhibei.app.utils.NavigationToCheckFile;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows one gap-filling question (item type 4), standalone or as a sub-question of a composite
 * item (parentItem non-null). There is one input per blank (one per item answer, at least one);
 * the blanks are stored in the shared ExamAnswer joined by ",", the form ExamAnswer builds from
 * the server's answers.
 */
public class ExamGapFillingFragment extends MainSupportFragment {

    Unbinder unbinder;
    @BindView(R.id.ll_question_type)
    LinearLayout llQuestionType;
    @BindView(R.id.tv_examContent)
    WebView tvExamContent;
    @BindView(R.id.tv_checkFile)
    TextView tvCheckFile;
    @BindView(R.id.tv_checkImage)
    TextView tvCheckImage;
    @BindView(R.id.item_container)
    LinearLayout itemContainer;
    @BindView(R.id.tv_update)
    TextView tvUpdate;
    @BindView(R.id.tv_description)
    TextView tvDescription;
    @BindView(R.id.answer_container)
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

    /**
     * Name and URL of the first subject attachment, opened by tv_checkFile.
     */
    private String fileName;
    private String fileUrl;
    /**
     * The same for the first analysis attachment, set only in review mode.
     */
    private String analyseFileName;
    private String analyseFileUrl;

    private QuestionItemBean item;
    private QuestionItemBean parentItem;
    private ExamAnswer.AnswerItem answerItem;
    /**
     * Kept in blank order; the input at index i holds part i of the comma-joined answer.
     */
    private List<EditText> blankList;
    private boolean isReview;

    /**
     * Both beans go through putSerializable; parentItem is null for a standalone question.
     */
    public static ExamGapFillingFragment getInstance(QuestionItemBean item, QuestionItemBean parentItem, boolean isReview) {
        ExamGapFillingFragment fragment = new ExamGapFillingFragment();
        Bundle args = new Bundle();
        args.putSerializable("item", item);
        args.putSerializable("parentItem", parentItem);
        args.putBoolean("isReview", isReview);
        fragment.setArguments(args);
        return fragment;
    }

    public void setData(Object data) {

    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {

    }

    @Override
    public View initView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Without a container no view is created.
        if (container == null) {
            return null;
        }
        // The inflated view is kept and reused when the view is created again; it is first
        // detached from its old parent, because a view cannot be added to a second parent.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_exam_gap_filling, container, false);
        } else {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
        }
        return view;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        // Binding happens only after the base class has produced the view, so that the ids can be
        // found in it.
        this.unbinder = ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind clears the bound fields; this assumes onCreateView ran and set unbinder.
        unbinder.unbind();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The arguments must come from getInstance; item is dereferenced below, so it must be
        // non-null.
        item = (QuestionItemBean) getArguments().getSerializable("item");
        parentItem = (QuestionItemBean) getArguments().getSerializable("parentItem");
        isReview = getArguments().getBoolean("isReview");

        // The section description is shown only on question number 1, so it appears once per
        // question type.
        if (!TextUtils.isEmpty(item.getQuestionTypeDescription()) && item.getQuestionNo() == 1) {
            tvDescription.setText("(共" + item.getQuestionCount() + "道小题,共" + item.getEachQuestionScore() + "分)说明:" + item.getQuestionTypeDescription());
        } else {
            tvDescription.setText("(共" + item.getQuestionCount() + "道小题,共" + item.getEachQuestionScore() + "分)");
        }

        if (parentItem != null) {
            // Question numbers are 1-based: parent 3 and sub-question 2 read
            // getCompAnswers().get(2).getCompSubAnswers().get(1). The lists must already hold
            // these slots, or get throws IndexOutOfBoundsException.
            answerItem = ExamAnswer.getInstance().getCompAnswers().get(parentItem.getQuestionNo() - 1).getCompSubAnswers().get(
                    item.getQuestionNo() - 1);
        } else {
            answerItem = ExamAnswer.getInstance().getBlanksAnswers().get(item.getQuestionNo() - 1);
        }

        String prefix;
        if (parentItem != null) {
            llQuestionType.setVisibility(View.GONE);
            // A sub-question hides the type header and carries its type in the prefix instead,
            // e.g. "(2) 【填空题】".
            prefix = "(" + item.getQuestionNo() + ") " + "【填空题】";
        } else {
            prefix = item.getQuestionNo() + "、";
        }
        String html;
        // The prefix goes inside the first paragraph so that it renders on the same line:
        // "<p>Fill..." becomes "<p>3、Fill...".
        if (item.getSubject() != null && item.getSubject().startsWith("<p>")) {
            html = item.getSubject().replaceFirst("<p>", "<p>" + prefix);
        } else {
            html = prefix + item.getSubject();
        }
        // The score is truncated to an int, so 2.5 shows "(2分)".
        String htmlScore = "(" + (int) item.getQuestionScore() + "分)";
        if (item.getSubject() != null && item.getSubject().endsWith("</p>")) {
            // The regex "</p>$" matches only the closing tag at the very end, so the score lands
            // inside the final paragraph.
            html = html.replaceAll("</p>$", htmlScore + "</p>");
        } else {
            html += htmlScore;
        }
        // The CSS limits images to the WebView's width.
        html = "<html><head><style>img{max-width:100% !important;}</style></head><body>" + html + "</body></html>";
        tvExamContent.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);

        // Only the first subject attachment is offered.
        if (item.getSubjectFile() != null && item.getSubjectFile().size() > 0) {
            fileName = item.getSubjectFile().get(0).getFileName();
            fileUrl = item.getSubjectFile().get(0).getUrl();
        } else {
            tvCheckFile.setVisibility(View.GONE);
        }
        // Pictures of a gap-filling question are part of its subject HTML.
        tvCheckImage.setVisibility(View.GONE);

        if (isReview) {
            tvUpdate.setVisibility(View.GONE);
            answerContainer.setVisibility(View.VISIBLE);
            // An empty answer shows 未答 in the error colour; otherwise the colour follows isRight.
            if (TextUtils.isEmpty(answerItem.getUserAnswer())) {
                tvMyAnswer.setText("未答");
                tvMyAnswer.setTextColor(getResources().getColor(R.color.color_tv_error));
            } else {
                tvMyAnswer.setText(answerItem.getUserAnswer());
                tvMyAnswer.setTextColor(getResources().getColor(answerItem.isRight() ? R.color.color_common_theme : R.color.color_tv_warn));
            }
            tvRightAnswer.setText(answerItem.getRightAnswer());
            tvScore.setText(String.valueOf((int) answerItem.getUserScore()));
            String analyse = "<html><head><style>img{max-width:100% !important;}</style></head><body style='margin:0;padding:0'>" + answerItem.getAnalysis() + "</body></html>";
            tvAnalyse.loadDataWithBaseURL(null, analyse, "text/html", "UTF-8", null);
            // The analysis HTML is loaded even when empty; the section is then hidden.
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
        generateBlanks();
    }

    /**
     * One input per blank, refilled from the stored answer. In review mode the inputs are read-only.
     */
    private void generateBlanks() {
        // With no item answers there is still one blank.
        int count = item.getItemAnswers() != null && item.getItemAnswers().size() > 0 ? item.getItemAnswers().size() : 1;
        // A limit of -1 keeps trailing empty parts, so "a,," gives ["a","",""] and the blanks stay
        // aligned. Parts beyond the blank count are ignored, and a null answer prefills nothing.
        String[] saved = answerItem.getUserAnswer() != null ? answerItem.getUserAnswer().split(",", -1) : new String[0];
        blankList = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            EditText editText = new EditText(mContext);
            editText.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            editText.setHint("第" + (i + 1) + "空");
            editText.setSingleLine(true);
            // Text is restored before the watcher is attached, so refilling does not trigger a
            // save.
            if (i < saved.length) {
                editText.setText(saved[i]);
            }
            editText.setEnabled(!isReview);
            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Every change in any blank rewrites the whole stored answer.
                    saveUserAnswer();
                }
            });
            blankList.add(editText);
            itemContainer.addView(editText);
        }
    }

    /**
     * Joins the blanks in order with ","; a comma typed inside a blank becomes a full-width one so
     * the blanks stay apart. With every blank empty the answer is null (unanswered).
     */
    private void saveUserAnswer() {
        // In review mode nothing is written back; the null check covers calls made before
        // generateBlanks.
        if (isReview || blankList == null) {
            return;
        }
        StringBuilder answer = new StringBuilder();
        boolean answered = false;
        for (int i = 0; i < blankList.size(); i++) {
            // Blanks are trimmed, and an ASCII comma becomes the full-width "，", so "1,000" is
            // stored as "1，000" and a later split still yields one part per blank.
            String text = blankList.get(i).getText().toString().trim().replace(",", "，");
            answered |= text.length() > 0;
            if (i > 0) {
                answer.append(",");
            }
            answer.append(text);
        }
        // Blanks "a" and "" give "a,"; two empty blanks give null, which review shows as 未答.
        answerItem.setUserAnswer(answered ? answer.toString() : null);
        // Called after every change, so the shared answers reflect the latest keystroke.
        ExamAnswer.cache();
    }

    @OnClick({R.id.tv_checkFile, R.id.tv_checkImage, R.id.tv_update, R.id.tv_analysisFile})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // tv_checkImage is bound but has no case here, so its clicks do nothing; initData
            // hides it.
            case R.id.tv_checkFile:
                NavigationToCheckFile.navigationToExcle(getActivity(), fileName, fileUrl);
                break;
            case R.id.tv_update:
                // Saves once more before leaving, even though each edit has already saved.
                saveUserAnswer();
                showNextQuestion(false);
                break;
            case R.id.tv_analysisFile:
                NavigationToCheckFile.navigationToExcle(getActivity(), analyseFileName, analyseFileUrl);
                break;
        }
    }

    /**
     * A standalone question asks the activity for the next one, a sub-question its composite
     * parent fragment.
     */
    private void showNextQuestion(boolean delay) {
        // The host is cast without a check, so a host that does not implement
        // Callback.ChangeQuestion throws ClassCastException. This fragment only ever passes false
        // for delay.
        if (parentItem == null) {
            ((Callback.ChangeQuestion) getActivity()).showNextQuestion(delay);
        } else {
            ((Callback.ChangeQuestion) getParentFragment()).showNextQuestion(delay);
        }
    }
}
