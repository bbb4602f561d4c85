/*
 * Shows one single-choice exam question, either standalone or as a sub-question of a composite
 * question, and records the user's pick in the shared ExamAnswer store. initData reads the
 * arguments that getInstance stored, finds the matching answer slot by 1-based question numbers,
 * renders the question HTML into a WebView and, in review mode, fills in the user's answer, the
 * correct answer, the score and the analysis. generateOptionItems then adds one row per option,
 * lettered A, B, C and so on. Outside review mode, tapping a row selects it, saves its letter,
 * caches ExamAnswer and asks the host to move on. For a standalone question the host is the
 * activity; for a sub-question it is the parent fragment, and either must implement
 * Callback.ChangeQuestion.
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
import com.telnotro.zhibei.app.app.data.entity.exam.ResponseExamData;
import com.telnotro.zhibei.app.app.ui.listener.Callback;
import com.telnotro.zhibei.app.utils.NavigationToCheckFile;
import com.telnotro.zhibei.app.utils.WpsModel;

import java.util.ArrayList;
import java.util.List;

import org.jsoup.helper.StringUtil;

public class ExamSingleChoiceFragment extends MainSupportFragment {
    @BindView(R.id.ll_question_type)
    LinearLayout llQuestionType;
    @BindView(R.id.tv_exam_content)
    WebView tvExamContent;
    @BindView(R.id.tv_check_file)
    TextView tvCheckFile;
    @BindView(R.id.tv_check_image)
    TextView tvCheckImage;
    Unbinder unbinder;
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
     * The option row now marked selected. saveUserAnswer reads its title letter; null means
     * nothing is chosen yet.
     */
    private View selectedAnswerView;
    /**
     * item is this question; parentItem is the composite question it belongs to, or null when
     * standalone. That choice decides both the answer slot and which host receives navigation
     * calls.
     */
    private ResponseExamData.DataBean.ExamQuestionItemListBean.QuestionItemBean item, parentItem;
    /**
     * The answer slot fetched from ExamAnswer for this question. Calling setUserAnswer on it and
     * then ExamAnswer.cache() is how a choice gets saved.
     */
    private ExamAnswer.AnswerItem answerItem;
    private boolean isReview;
    /**
     * Set only when the question or its analysis has at least one attached file, and then from the
     * first file only; onViewClicked passes them on to open the file.
     */
    private String fileName, fileUrl, analyseFileName, analyseFileUrl;

    /**
     * Pass null as parentItem for a standalone question. The keys used here are the ones initData
     * reads back.
     */
    public static ExamSingleChoiceFragment getInstance(ResponseExamData.DataBean.ExamQuestionItemListBean.QuestionItemBean singleItem, ResponseExamData.DataBean.ExamQuestionItemListBean.QuestionItemBean parentItem, boolean isReview) {
        ExamSingleChoiceFragment fragment = new ExamSingleChoiceFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("item", singleItem);
        bundle.putSerializable("parentItem", parentItem);
        bundle.putBoolean("isReview", isReview);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(com.jess.arms.di.component.AppComponent appComponent) {

    }

    @Override
    public View initView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Without a container to attach to, no view is inflated.
        if (container == null) {
            return null;
        }
        // A view kept from an earlier call is detached from its old parent so it can be attached
        // again; Android rejects adding a view that already has a parent.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_exam_single_choice, container, false);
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
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the annotated fields to this view; the unbinder is released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    public void setData(@Nullable Object data) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        item = (ResponseExamData.DataBean.ExamQuestionItemListBean.QuestionItemBean) getArguments().getSerializable("item");
        parentItem = (ResponseExamData.DataBean.ExamQuestionItemListBean.QuestionItemBean) getArguments().getSerializable("parentItem");
        isReview = getArguments().getBoolean("isReview");

        // The type note is appended only for question 1 of the group, so it appears once rather
        // than on every question.
        if (!StringUtil.isBlank(item.getQuestionTypeDescription()) && item.getQuestionNo() == 1) {
            tvDescription.setText("(共" + item.getQuestionCount() + "道小题,共" + item.getEachQuestionScore() + "分)说明:" + item.getQuestionTypeDescription());
        } else {
            tvDescription.setText("(共" + item.getQuestionCount() + "道小题,共" + item.getEachQuestionScore() + "分)");
        }

        if (parentItem != null) {
            // Question numbers are 1-based. For example, sub-question 3 of composite question 2
            // maps to getCompAnswers().get(1).getCompSubAnswers().get(2).
            answerItem = ExamAnswer.getInstance().getCompAnswers().get(parentItem.getQuestionNo() - 1).getCompSubAnswers().get(item.getQuestionNo() - 1);
        } else {
            answerItem = ExamAnswer.getInstance().getSingleAnswers().get(item.getQuestionNo() - 1);
        }

        String index;

        // A sub-question hides the type header and gets the prefix "(n) 【单选题】"; a standalone
        // question gets "n、".
        if (parentItem != null) {
            llQuestionType.setVisibility(View.GONE);
            index = "(" + item.getQuestionNo() + ")" + " 【单选题】";
        } else {
            index = item.getQuestionNo() + "、";
        }

        String content = item.getSubject();
        // Putting the prefix inside the first paragraph keeps it on the same line as the question
        // text; for example, "<p>Pick...</p>" with index "3、" becomes "<p>3、Pick...</p>".
        if (content != null && content.startsWith("<p>")) {
            content = content.replaceFirst("<p>", "<p>" + index);
        } else {
            content = index + item.getSubject();
        }

        // The int cast truncates, so a score of 2.5 shows as "(2分)".
        String score = "(" + (int) (item.getQuestionScore()) + "分)";
        if (content != null && content.endsWith("</p>")) {
            // The regex matches only a closing tag at the very end, so the score lands inside the
            // last paragraph, as in "...(2分)</p>".
            content = content.replaceAll("</p>$", score + "</p>");
        } else {
            content += score;
        }

        // The style rule caps images at the WebView's width so they don't force horizontal
        // scrolling.
        content = "<html><head><style>" + "img{max-width:100% !important;}" + "</style></head><body>" + content + "</body>";
        content = content + "</html>";

        tvExamContent.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);
        if (item.getSubjectFile() != null && item.getSubjectFile().size() > 0) {
            fileName = item.getSubjectFile().get(0).getFileName();
            fileUrl = item.getSubjectFile().get(0).getUrl();
        } else {
            tvCheckFile.setVisibility(View.GONE);
        }

        // Review mode hides the update button and shows the answer panel with the stored results.
        if (isReview) {
            tvUpdate.setVisibility(View.GONE);
            answerContainer.setVisibility(View.VISIBLE);
            // A blank answer shows 未答 in its own color; otherwise the color depends on isRight.
            if (StringUtil.isBlank(answerItem.getUserAnswer())) {
                tvMyAnswer.setText("未答");
                tvMyAnswer.setTextColor(getResources().getColor(R.color.text_color_002));
            } else {
                tvMyAnswer.setText(answerItem.getUserAnswer());
                if (answerItem.isRight()) {
                    tvMyAnswer.setTextColor(getResources().getColor(R.color.text_color_003));
                } else {
                    tvMyAnswer.setTextColor(getResources().getColor(R.color.text_color_004));
                }
            }
            tvRightAnswer.setText(answerItem.getRightAnswer());
            tvScore.setText(String.valueOf((int) answerItem.getUserScore()));

            String html = "<html><head><style>" + "img{max-width:100% !important;}" + "</style></head><body style='margin:0;padding:0'>" + answerItem.getAnalysis() + "</body></html>";
            tvAnalyse.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
            // The analysis HTML is loaded regardless, but the panel is hidden when the analysis
            // text is empty.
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
        // Options are built last because their click and preselect logic relies on answerItem and
        // isReview, which are set above.
        generateOptionItems();
    }

    /**
     * Inflates one row per option into itemContainer, wires picture previews and selection, and
     * re-marks the previously stored choice.
     */
    private void generateOptionItems() {
        if (item.getItemAnswers() != null) {
            LayoutInflater inflater = LayoutInflater.from(mContext);
            for (int i = 0; i < item.getItemAnswers().size(); i++) {

                View itemView = inflater.inflate(R.layout.layout_exam_option, null);
                TextView tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
                TextView tvInformation = (TextView) itemView.findViewById(R.id.tv_information);
                TextView tvImage = (TextView) itemView.findViewById(R.id.tv_image);

                ResponseExamData.DataBean.ExamQuestionItemListBean.QuestionItemBean.ItemAnswersBean itemAnswer = item.getItemAnswers().get(i);

                // Letters come from ASCII codes starting at 65: i = 0 gives "A" and i = 2 gives
                // "C". This letter is the value saved as the user's answer.
                tvTitle.setText(String.valueOf((char) (i + 65)));
                tvInformation.setText(itemAnswer.getItemAnswer());

                if (itemAnswer.getPicList() != null && itemAnswer.getPicList().size() > 0) {
                    tvImage.setText("查看" + itemAnswer.getPicList().size() + "张图片");
                    final List<LocalMedia> images = new ArrayList<>();
                    // Each picture name is prefixed with WpsModel.EXAM_FILE_SERVICE to form the
                    // preview path, and all of an option's pictures go to one preview.
                    for (String fileName : itemAnswer.getPicList()) {
                        LocalMedia media = new LocalMedia();
                        media.setPath(WpsModel.EXAM_FILE_SERVICE + fileName);
                        images.add(media);
                    }
                    tvImage.setOnClickListener(v -> {
                        PictureSelector.create(getActivity()).externalPicturePreview(images);
                    });
                } else {
                    tvImage.setVisibility(View.GONE);
                }

                // In review mode clicks do nothing. Otherwise the previous row is deselected, this
                // row is selected, the answer is saved and the host is told to move on.
                itemView.setOnClickListener(v -> {
                    if (!isReview) {
                        if (selectedAnswerView != null) {
                            selectedAnswerView.findViewById(R.id.tv_title).setSelected(false);
                            selectedAnswerView.findViewById(R.id.tv_information).setSelected(false);
                        }
                        tvTitle.setSelected(true);
                        tvInformation.setSelected(true);
                        selectedAnswerView = itemView;
                        saveUserAnswer();
                        showNextQuestion(true);
                    }
                });
                // When the view is rebuilt, the option whose letter equals the stored answer is
                // shown as selected without saving again.
                if (!isReview && tvTitle.getText().toString().equals(answerItem.getUserAnswer())) {
                    tvTitle.setSelected(true);
                    tvInformation.setSelected(true);
                    selectedAnswerView = itemView;
                }
                itemContainer.addView(itemView);
            }
        }
    }

    /**
     * Does nothing when no row is selected, so the stored answer is left as is.
     */
    private void saveUserAnswer() {
        if (selectedAnswerView != null) {
            TextView tvTitle = (TextView) selectedAnswerView.findViewById(R.id.tv_title);
            answerItem.setUserAnswer(tvTitle.getText().toString());
            ExamAnswer.cache();
        }
    }

    /**
     * The update button saves and then calls showNextQuestion with false, where an option click
     * passes true.
     */
    @OnClick({R.id.tv_check_file, R.id.tv_check_image, R.id.tv_update, R.id.tv_analysisFile})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_check_image:
                break;
            case R.id.tv_check_file:
                NavigationToCheckFile.navigationToExcle(getActivity(), fileName, fileUrl);
                break;
            case R.id.tv_update:
                saveUserAnswer();
                showNextQuestion(false);
                break;
            case R.id.tv_analysisFile:
                NavigationToCheckFile.navigationToExcle(getActivity(), analyseFileName, analyseFileUrl);
                break;
        }
    }

    /**
     * A standalone question reports to its activity and a sub-question reports to its parent
     * fragment; the cast fails if that host does not implement Callback.ChangeQuestion.
     */
    private void showNextQuestion(boolean next) {
        if (parentItem == null) {
            ((Callback.ChangeQuestion) getActivity()).showNextQuestion(next);
        } else {
            ((Callback.ChangeQuestion) getParentFragment()).showNextQuestion(next);
        }
    }
}
