/*
 * Builds the screen for one short-answer question from the arguments set by getInstance and binds
 * it to its ExamAnswer.AnswerItem. initData renders the stem as HTML and fills et_answer with the
 * stored answer. It then either saves each edit and lets the update button move on, or, in review
 * mode, locks the field and shows the marked result through showReview. Saving only updates
 * answerItem and calls ExamAnswer.cache().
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
import android.widget.TextView;

import com.jess.arms.di.component.AppComponent;
import com.telnotro.zhibei.app.R;
import com.telnotro.zhibei.app.app.base.MainSupportFragment;
import com.telnotro.zhibei.app.app.data.entity.exam.ExamAnswer;
import com.telnotro.zhibei.app.app.data.entity.exam.ResponseExamData.DataBean.ExamQuestionItemListBean.QuestionItemBean;
import com.telnotro.zhibei.app.app.ui.listener.Callback;
import com.telnotro.zhibei.app.utils.NavigationToCheckFile;

/**
 * Shows one short-answer question (item type 5), standalone or as a sub-question of a composite
 * item (parentItem non-null). The text of et_answer is the answer kept in the shared ExamAnswer.
 * This fragment has no ViewBinding class, so its views are looked up by id.
 */
public class ExamShortAnswerFragment extends MainSupportFragment {

    private EditText etAnswer;
    private TextView tvUpdate;

    private String fileName;
    private String fileUrl;
    private String analyseFileName;
    private String analyseFileUrl;

    private QuestionItemBean item;
    private QuestionItemBean parentItem;
    private ExamAnswer.AnswerItem answerItem;
    private boolean isReview;

    /**
     * parentItem is null for a standalone question, which then uses the standalone answer list and
     * the activity for navigation.
     */
    public static ExamShortAnswerFragment getInstance(QuestionItemBean item, QuestionItemBean parentItem, boolean isReview) {
        ExamShortAnswerFragment fragment = new ExamShortAnswerFragment();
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
        if (container == null) {
            return null;
        }
        // The inflated view is kept in the inherited view field and reused; a reused view is first
        // detached from its old parent, since a view that has a parent cannot be added to another.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_exam_short_answer, container, false);
        } else {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
        }
        return view;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        item = (QuestionItemBean) getArguments().getSerializable("item");
        parentItem = (QuestionItemBean) getArguments().getSerializable("parentItem");
        isReview = getArguments().getBoolean("isReview");

        TextView tvDescription = (TextView) view.findViewById(R.id.tv_description);
        WebView tvExamContent = (WebView) view.findViewById(R.id.tv_examContent);
        TextView tvCheckFile = (TextView) view.findViewById(R.id.tv_checkFile);
        etAnswer = (EditText) view.findViewById(R.id.et_answer);
        tvUpdate = (TextView) view.findViewById(R.id.tv_update);

        // The type's description is added only on question 1, so it shows once per type; e.g. 5
        // questions at 2 points read "(共5道小题,共2分)", plus the description on the first one only.
        if (!TextUtils.isEmpty(item.getQuestionTypeDescription()) && item.getQuestionNo() == 1) {
            tvDescription.setText("(共" + item.getQuestionCount() + "道小题,共" + item.getEachQuestionScore() + "分)说明:" + item.getQuestionTypeDescription());
        } else {
            tvDescription.setText("(共" + item.getQuestionCount() + "道小题,共" + item.getEachQuestionScore() + "分)");
        }

        // Question numbers are 1-based list indexes: sub-question 2 of composite 3 reads
        // getCompAnswers().get(2).getCompSubAnswers().get(1), and standalone question 4 reads
        // getAbstractAnswers().get(3).
        if (parentItem != null) {
            answerItem = ExamAnswer.getInstance().getCompAnswers().get(parentItem.getQuestionNo() - 1).getCompSubAnswers().get(
                    item.getQuestionNo() - 1);
        } else {
            answerItem = ExamAnswer.getInstance().getAbstractAnswers().get(item.getQuestionNo() - 1);
        }

        String prefix;
        if (parentItem != null) {
            view.findViewById(R.id.ll_question_type).setVisibility(View.GONE);
            prefix = "(" + item.getQuestionNo() + ") " + "【简答题】";
        } else {
            prefix = item.getQuestionNo() + "、";
        }
        String html;
        // The prefix goes inside the first paragraph so that it starts the stem's line:
        // "<p>Explain X</p>" for question 4 becomes "<p>4、Explain X</p>".
        if (item.getSubject() != null && item.getSubject().startsWith("<p>")) {
            html = item.getSubject().replaceFirst("<p>", "<p>" + prefix);
        } else {
            html = prefix + item.getSubject();
        }
        // The score is truncated, so 7.5 shows as 7; the regex anchored at the end replaces only
        // the final </p>, giving "<p>4、Explain X(10分)</p>".
        String htmlScore = "(" + (int) item.getQuestionScore() + "分)";
        if (item.getSubject() != null && item.getSubject().endsWith("</p>")) {
            html = html.replaceAll("</p>$", htmlScore + "</p>");
        } else {
            html += htmlScore;
        }
        // The style keeps images within the WebView's width.
        html = "<html><head><style>img{max-width:100% !important;}</style></head><body>" + html + "</body></html>";
        tvExamContent.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);

        // Only the first subject file is offered; its name and URL are kept in fields for the
        // click handler.
        if (item.getSubjectFile() != null && item.getSubjectFile().size() > 0) {
            fileName = item.getSubjectFile().get(0).getFileName();
            fileUrl = item.getSubjectFile().get(0).getUrl();
            tvCheckFile.setOnClickListener(v -> NavigationToCheckFile.navigationToExcle(getActivity(), fileName, fileUrl));
        } else {
            tvCheckFile.setVisibility(View.GONE);
        }
        // Pictures of a short-answer question are part of its subject HTML.
        view.findViewById(R.id.tv_checkImage).setVisibility(View.GONE);

        // The stored answer is set before the TextWatcher is added, so restoring it does not
        // trigger a save.
        etAnswer.setText(answerItem.getUserAnswer());
        if (isReview) {
            etAnswer.setEnabled(false);
            tvUpdate.setVisibility(View.GONE);
            showReview();
        } else {
            etAnswer.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Every keystroke saves, so the shared answer matches the field without a
                    // submit step.
                    saveUserAnswer();
                }
            });
            // The update button saves again and moves on without delay.
            tvUpdate.setOnClickListener(v -> {
                saveUserAnswer();
                showNextQuestion(false);
            });
        }
    }

    /**
     * Runs in review mode only: shows the user's answer coloured by outcome, the right answer, the
     * score truncated to an int, the analysis HTML and the first analysis file if there is one.
     */
    private void showReview() {
        TextView tvMyAnswer = (TextView) view.findViewById(R.id.tv_myAnswer);
        TextView tvAnalysisFile = (TextView) view.findViewById(R.id.tv_analysisFile);
        view.findViewById(R.id.answer_container).setVisibility(View.VISIBLE);
        // An empty answer shows the unanswered label in the error colour; otherwise the theme
        // colour marks isRight() and the warning colour marks the rest.
        if (TextUtils.isEmpty(answerItem.getUserAnswer())) {
            tvMyAnswer.setText("未答");
            tvMyAnswer.setTextColor(getResources().getColor(R.color.color_tv_error));
        } else {
            tvMyAnswer.setText(answerItem.getUserAnswer());
            tvMyAnswer.setTextColor(getResources().getColor(answerItem.isRight() ? R.color.color_common_theme : R.color.color_tv_warn));
        }
        ((TextView) view.findViewById(R.id.tv_rightAnswer)).setText(answerItem.getRightAnswer());
        ((TextView) view.findViewById(R.id.tv_score)).setText(String.valueOf((int) answerItem.getUserScore()));
        String analyse = "<html><head><style>img{max-width:100% !important;}</style></head><body style='margin:0;padding:0'>" + answerItem.getAnalysis() + "</body></html>";
        ((WebView) view.findViewById(R.id.tv_analyse)).loadDataWithBaseURL(null, analyse, "text/html", "UTF-8", null);
        // The analysis is loaded even when it is empty; its block is then hidden.
        if (TextUtils.isEmpty(answerItem.getAnalysis())) {
            view.findViewById(R.id.ll_analyse).setVisibility(View.GONE);
        }
        if (item.getAnalysisFile() != null && item.getAnalysisFile().size() > 0) {
            tvAnalysisFile.setVisibility(View.VISIBLE);
            analyseFileName = item.getAnalysisFile().get(0).getFileName();
            analyseFileUrl = item.getAnalysisFile().get(0).getUrl();
            tvAnalysisFile.setOnClickListener(v -> NavigationToCheckFile.navigationToExcle(getActivity(), analyseFileName, analyseFileUrl));
        } else {
            tvAnalysisFile.setVisibility(View.GONE);
        }
    }

    /**
     * An empty text counts as unanswered (null).
     */
    private void saveUserAnswer() {
        // Trimming means an answer of only spaces is stored as null, like an empty field.
        String text = etAnswer.getText().toString().trim();
        answerItem.setUserAnswer(text.length() > 0 ? text : null);
        ExamAnswer.cache();
    }

    private void showNextQuestion(boolean delay) {
        // Standalone questions advance through the activity and sub-questions through the parent
        // fragment; whichever one applies must implement Callback.ChangeQuestion, or the cast
        // throws ClassCastException.
        if (parentItem == null) {
            ((Callback.ChangeQuestion) getActivity()).showNextQuestion(delay);
        } else {
            ((Callback.ChangeQuestion) getParentFragment()).showNextQuestion(delay);
        }
    }
}
