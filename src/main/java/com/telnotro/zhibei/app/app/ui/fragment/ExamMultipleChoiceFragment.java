/*
 * Shows one multiple-choice exam question and records the option letters the user picks into a
 * shared ExamAnswer entry. The question can stand alone or be a sub-question of a parent question.
 * initData reads the arguments that getInstance stored, finds the matching answer record and
 * renders the question as HTML. In review mode it also shows the user's answer, the right answer,
 * the score and the analysis. It then calls generateOptionItems, which builds one row per option
 * labelled A, B, C and so on. Tapping a row toggles it, and saveUserAnswer rebuilds the answer
 * string and calls ExamAnswer.cache(). The update button saves the answer, then asks the activity
 * or the parent fragment to change question.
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
import com.telnotro.zhibei.app.app.data.entity.exam.ResponseExamData;
import com.telnotro.zhibei.app.app.ui.listener.Callback;
import com.telnotro.zhibei.app.utils.NavigationToCheckFile;
import com.telnotro.zhibei.app.utils.WpsModel;

import java.util.ArrayList;
import java.util.List;

import org.jsoup.helper.StringUtil;

public class ExamMultipleChoiceFragment extends MainSupportFragment {

    /**
     * Created in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    @BindView(R.id.ll_question_type)
    LinearLayout llQuestionType;
    @BindView(R.id.tv_exam_content)
    WebView tvExamContent;
    @BindView(R.id.tv_check_file)
    TextView tvCheckFile;
    @BindView(R.id.tv_check_image)
    TextView tvCheckImage;
    @BindView(R.id.item_container)
    LinearLayout itemContainer;
    @BindView(R.id.tv_update)
    TextView tvUpdate;
    @BindView(R.id.tv_description)
    TextView tvDescription;
    @BindView(R.id.answer_container)
    LinearLayout answerContainer;
    @BindView(R.id.tv_my_answer)
    TextView tvMyAnswer;
    @BindView(R.id.tv_right_answer)
    TextView tvRightAnswer;
    @BindView(R.id.tv_score)
    TextView tvScore;
    @BindView(R.id.ll_analyse)
    LinearLayout ll_analyse;
    @BindView(R.id.tv_analyse)
    WebView tvAnalyse;
    @BindView(R.id.tv_analysisFile)
    TextView tv_analysisFile;// 解析的文件
    /**
     * Taken from the first subject file in initData. Both stay null when there is no subject file,
     * and the check-file button is hidden in that case.
     */
    private String fileName;
    private String fileUrl;

    /**
     * Set only in review mode, and only when the question has an analysis file.
     */
    private String analyseFileName;// 解析的文件名称
    private String analyseFileUrl;  // 解析的文件url


    /**
     * parentItem is null for a standalone question. When it is set, it changes which answer record
     * is used, how the question number is shown, and who receives showNextQuestion.
     */
    private ResponseExamData.DataBean.ExamQuestionItemListBean.QuestionItemBean item;
    private ResponseExamData.DataBean.ExamQuestionItemListBean.QuestionItemBean parentItem;
    /**
     * This is an entry inside the ExamAnswer singleton. Writing to it changes shared state, which
     * ExamAnswer.cache() then persists.
     */
    private AnswerItem answerItem;
    /**
     * Holds the option rows currently selected, in the order they were selected. It stays null
     * until generateOptionItems runs, and saveUserAnswer returns early while it is null.
     */
    private List<View> selectedAnswerViewList;
    private boolean isReview;

    public void setData(Object data) {

    }
    /**
     * Stores the arguments in the bundle under "item", "parentItem" and "isReview". initData reads
     * them back with the same keys.
     */
    public static  ExamMultipleChoiceFragment getInstance(ResponseExamData.DataBean.ExamQuestionItemListBean.QuestionItemBean item, ResponseExamData.DataBean.ExamQuestionItemListBean.QuestionItemBean parentItem, boolean isReview) {
        ExamMultipleChoiceFragment examMultipleChoiceFragment = new ExamMultipleChoiceFragment();
        Bundle args = new Bundle();
        args.putSerializable("item", item);
        args.putSerializable("parentItem", parentItem);
        args.putBoolean("isReview", isReview);
        examMultipleChoiceFragment.setArguments(args);
        return examMultipleChoiceFragment;
    }

    private void generateOptionItems() {
        // Returning here leaves selectedAnswerViewList null, so saveUserAnswer does nothing and
        // leaves the stored answer unchanged.
        if (item.getItemAnswers() == null) {
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(mContext);
        selectedAnswerViewList = new ArrayList<>();
        for (int index = 0; index < item.getItemAnswers().size(); index++) {
            View view = inflater.inflate(R.layout.item_question_option, null);
            TextView tvNumber = (TextView) view.findViewById(R.id.tv_option_nunber);
            TextView tvOptionContent = (TextView) view.findViewById(R.id.tv_optionContent);
            TextView tv_checkImage = (TextView) view.findViewById(R.id.tv_look_image);
            ResponseExamData.DataBean.ExamQuestionItemListBean.QuestionItemBean.ItemAnswersBean itemAnswersBean = item.getItemAnswers().get(index);
            // 65 + index gives the option letter: index 0 gives 'A' and index 2 gives 'C'.
            // saveUserAnswer joins these letters, and the restore check below matches against
            // them.
            tvNumber.setText(String.valueOf((char) (65 + index)));
            tvOptionContent.setText(itemAnswersBean.getItemAnswer());
            if (itemAnswersBean.getPicList() != null && itemAnswersBean.getPicList().size() > 0) {
                tv_checkImage.setText("查看" + itemAnswersBean.getPicList().size() + "张图片");
                List<LocalMedia> selectList = new ArrayList<>();
                // Each relative picture path is prefixed with WpsModel.EXAM_FILE_SERVICE to form
                // the path that PictureSelector previews.
                for (String url : itemAnswersBean.getPicList()) {
                    LocalMedia media = new LocalMedia();
                    media.setPath(WpsModel.EXAM_FILE_SERVICE + url);
                    selectList.add(media);
                }
                tv_checkImage.setOnClickListener(v -> PictureSelector.create(getActivity()).externalPicturePreview(selectList));
            } else {
                tv_checkImage.setVisibility(View.GONE);
            }
            // In review mode a tap changes nothing, so a submitted answer cannot be altered.
            view.setOnClickListener(v -> {
                if (isReview) {
                    return;
                }
                if (selectedAnswerViewList.contains(view)) {
                    tvNumber.setSelected(false);
                    tvOptionContent.setSelected(false);
                    selectedAnswerViewList.remove(view);
                } else {
                    tvNumber.setSelected(true);
                    tvOptionContent.setSelected(true);
                    selectedAnswerViewList.add(view);
                }
                saveUserAnswer();
            });
            // 回显
            if (!isReview && answerItem.getUserAnswer() != null && answerItem.getUserAnswer().contains(tvNumber.getText().toString())) {
                // Restores a saved answer. contains is a substring test on the stored string: a
                // saved "AC" reselects rows A and C. Review mode skips this and shows the answer
                // in tvMyAnswer instead.
                tvNumber.setSelected(true);
                tvOptionContent.setSelected(true);
                selectedAnswerViewList.add(view);
            }
            itemContainer.addView(view);
        }
    }

    private void saveUserAnswer() {
        if (selectedAnswerViewList == null) {
            return;
        }
        // The answer is reset, then the letters are joined in list order. Tapping C and then A
        // stores "CA", not "AC". When nothing is selected, the answer stays null.
        answerItem.setUserAnswer(null);
        for (View view : selectedAnswerViewList) {
            TextView tv = (TextView) view.findViewById(R.id.tv_option_nunber);
            answerItem.setUserAnswer((answerItem.getUserAnswer() != null ? answerItem.getUserAnswer() : "") + tv.getText().toString());
        }
        // Persists the updated shared answers after each change.
        ExamAnswer.cache();
    }
    @OnClick({R.id.tv_check_file, R.id.tv_check_image, R.id.tv_update, R.id.tv_analysisFile})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_check_file:
                NavigationToCheckFile.navigationToExcle(getActivity(), fileName, fileUrl);
                break;
            case R.id.tv_update:
                // Saving first makes sure the latest selection is stored before the question
                // changes.
                saveUserAnswer();
                showNextQuestion(false );
                break;
            case R.id.tv_analysisFile:
                // 解析文件
                NavigationToCheckFile.navigationToExcle(getActivity(), analyseFileName, analyseFileUrl);
                break;

        }
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        item = (ResponseExamData.DataBean.ExamQuestionItemListBean.QuestionItemBean) getArguments().getSerializable("item");
        parentItem = (ResponseExamData.DataBean.ExamQuestionItemListBean.QuestionItemBean) getArguments().getSerializable("parentItem");
        isReview = getArguments().getBoolean("isReview");
        // The type description is appended only for question number 1. Every question shows the
        // count and score prefix.
        if (!StringUtil.isBlank(item.getQuestionTypeDescription()) && item.getQuestionNo() == 1) {
            tvDescription.setText("(共" + item.getQuestionCount() + "道小题,共" + item.getEachQuestionScore() + "分)" + "说明:" + item.getQuestionTypeDescription());
        } else {
            tvDescription.setText("(共" + item.getQuestionCount() + "道小题,共" + item.getEachQuestionScore() + "分)");
        }

        if (parentItem != null) {
            // Question numbers start at 1, so subtracting 1 gives a list index. For example,
            // parent number 3 with sub number 2 reads compAnswers[2].compSubAnswers[1].
            answerItem = ExamAnswer.getInstance().getCompAnswers().get(parentItem.getQuestionNo() - 1).getCompSubAnswers().get(
                    item.getQuestionNo() - 1);
        } else {
            answerItem = ExamAnswer.getInstance().getMutiAnswers().get(item.getQuestionNo() - 1);
        }
        String exmaContent = "";
        // A sub-question hides the type header and uses a "(2) 【多选题】" style prefix. A standalone
        // question uses "2、".
        if (parentItem != null) {
            llQuestionType.setVisibility(View.GONE);
            exmaContent = "(" + item.getQuestionNo() + ") " + "【多选题】";
        } else {
            exmaContent = item.getQuestionNo() + "、";
        }
        String html;
        // When the subject starts with "<p>", the prefix goes inside the first paragraph so it
        // renders on the same line. Otherwise it is simply prepended.
        if (item.getSubject() != null && item.getSubject().startsWith("<p>")) {
            html = item.getSubject().replaceFirst("<p>", "<p>" + exmaContent);
        } else {
            html = exmaContent + item.getSubject();
        }
        // The score is truncated to an int. The "$" anchor makes replaceAll insert it only before
        // the final "</p>", which keeps it inside the last paragraph.
        String htmlScore = "(" + (int) item.getQuestionScore() + "分)";
        if (item.getSubject() != null && item.getSubject().endsWith("</p>")) {
            html = html.replaceAll("</p>$", htmlScore + "</p>");
        } else {
            html += htmlScore;
        }

        // The wrapper's CSS limits images to the WebView's width. The base URL is null, so only
        // absolute resource URLs in the HTML can load.
        html = "<html><head><style>img{max-width:100% !important;}</style></head><body>" + html + "</body></html>";
        tvExamContent.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);

        // Only the first subject file is offered.
        if (item.getSubjectFile() != null && item.getSubjectFile().size() > 0) {
            fileName = item.getSubjectFile().get(0).getFileName();
            fileUrl = item.getSubjectFile().get(0).getUrl();
        } else {
            tvCheckFile.setVisibility(View.GONE);
        }

        if (isReview) {
            tvUpdate.setVisibility(View.GONE);
            answerContainer.setVisibility(View.VISIBLE);
            if (StringUtil.isBlank(answerItem.getUserAnswer())) {
                tvMyAnswer.setText("未答");
                tvMyAnswer.setTextColor(getResources().getColor(R.color.text_unanswered));
            } else {
                tvMyAnswer.setText(answerItem.getUserAnswer());
                if (answerItem.isRight()) {
                    tvMyAnswer.setTextColor(getResources().getColor(R.color.blue));
                } else {
                    tvMyAnswer.setTextColor(getResources().getColor(R.color.text_wrong));
                }
            }

            tvRightAnswer.setText(answerItem.getRightAnswer());
            tvScore.setText(String.valueOf((int) answerItem.getUserScore()));
            // The analysis page is loaded before the emptiness check. Its whole section is then
            // hidden when the analysis is null or empty.
            html = "<html><head><style>img{max-width:100% !important;}</style></head><body style='margin:0;padding:0'>" + answerItem.getAnalysis() + "</body></html>";
            tvAnalyse.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
            if (TextUtils.isEmpty(answerItem.getAnalysis())) {
                ll_analyse.setVisibility(View.GONE);
            }
            // Only the first analysis file is offered. Its name and url feed the tv_analysisFile
            // click.
            if (item.getAnalysisFile() != null && item.getAnalysisFile().size() > 0) {
                tv_analysisFile.setVisibility(View.VISIBLE);
                analyseFileName = item.getAnalysisFile().get(0).getFileName();
                analyseFileUrl = item.getAnalysisFile().get(0).getUrl();
            } else {
                tv_analysisFile.setVisibility(View.GONE);
            }
        }
        // The options are built last because the row listeners and the restore step read isReview
        // and answerItem, which are set above.
        generateOptionItems();
    }

    @Override
    public View initView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // With no container, no view is produced.
        if (container == null) {
            return null;
        }
        // An inflated view is reused. It is first detached from its old parent, because a view can
        // belong to only one parent.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_exam_multiple_choice, container, false);
        } else {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
        }
        return view;
    }

    @Override
    public void setupFragmentComponent(com.jess.arms.di.component.AppComponent appComponent) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        // Binding runs on the view returned by super.onCreateView, so the @BindView fields are set
        // before initData uses them.
        this.unbinder = ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound fields and removes the click listeners when the view hierarchy
        // is destroyed.
        unbinder.unbind();
    }


    private void showNextQuestion(boolean isNext) {
        // A standalone question asks the activity. A sub-question asks the parent fragment. The
        // receiver is cast to Callback.ChangeQuestion, so the cast fails if it does not implement
        // that interface.
        if (parentItem == null) {
            ((Callback.ChangeQuestion) getActivity()).showNextQuestion(isNext);
        } else {
            ((Callback.ChangeQuestion) getParentFragment()).showNextQuestion(isNext);
        }
    }
}
