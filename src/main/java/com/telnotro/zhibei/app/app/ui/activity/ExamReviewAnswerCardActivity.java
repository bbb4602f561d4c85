/*
 * Shows an exam answer card built from the ExamAnswer shared instance. initData turns each answer
 * group into a section of circular numbered cells, wrapped into rows that fit the screen width,
 * under a header with the section's order, type label, cell count and total score. Type 7 groups
 * are flattened into one cell per sub-question. canEdit drives the toolbar icon, hides the
 * explanation area and decides whether cell colours reveal correctness. Tapping a cell returns its
 * question and sub-question ids to the caller through setResult and finishes; the toolbar button
 * finishes without setting a result.
 */
package com.telnotro.zhibei.app.app.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.jess.arms.di.component.AppComponent;
import com.telnotro.zhibei.app.R;
import com.telnotro.zhibei.app.app.base.MainSupportActivity;
import com.telnotro.zhibei.app.app.data.entity.exam.ExamAnswer;

import java.util.List;

public class ExamReviewAnswerCardActivity extends MainSupportActivity {

    /**
     * When true, ll_explain is hidden, the toolbar shows the cancel icon and answered cells are
     * blue whatever their correctness; filled from the "canEdit" intent extra.
     */
    @Autowired
    boolean canEdit;

    @BindView(R.id.toolbar_left)
    ImageButton toolbarLeft;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.ll_explain)
    LinearLayout ll_explain;
    @BindView(R.id.card_container)
    LinearLayout cardContainer;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view fields stay null until this bind runs.
        ButterKnife.bind(this);
    }

    @Override
    protected void onStart() {
        super.onStart();

        // onStart runs on every return to the foreground, so the title and icon are reapplied each
        // time.
        toolbarTitle.setText("答题卡");
        if (canEdit) {
            toolbarLeft.setImageResource(R.drawable.ic_cancel_exam);
        } else {
            toolbarLeft.setImageResource(R.drawable.ic_arrow_back);
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_exam_answer_card;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (canEdit) {
            ll_explain.setVisibility(View.GONE);
        }

        // Groups come from ExamAnswer's shared instance rather than from the intent.
        ExamAnswer answer = ExamAnswer.getInstance();
        assert answer != null;

        // The section number is i + 1 even when earlier groups are skipped, so a null group at
        // index 1 gives sections numbered 1 and 3.
        for (int i = 0; i < answer.getAllAnswerList().size(); i++) {
            ExamAnswer.AnswerGroup group = (ExamAnswer.AnswerGroup) answer.getAllAnswerList().get(i);
            if (group == null) {
                continue;
            }

            View typeArea = null;
            // question type 7 is the composite type whose items hold sub-questions
            if (group.getQuestionType() != 7) {
                typeArea = generateQuestionTypeArea(i + 1, group.getQuestionType(), group.getAnswerList());
            } else {
                typeArea = generateQuestionTypeArea(i + 1, group.getAnswerList());
            }

            // Empty or null answer lists yield null, so such groups add no section.
            if (typeArea != null) {
                cardContainer.addView(typeArea);
            }
        }
    }

    /**
     * Rounds to the nearest pixel: at density 3.0, dp2px(50) = (int)(150 + 0.5) = 150.
     */
    private int dp2px(float dp) {
        float density = getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }

    /**
     * Builds one section for a plain question type, with one cell per item labelled with its
     * question number.
     */
    private View generateQuestionTypeArea(int order, int questionType, List<ExamAnswer.AnswerItem> answerItemList) {
        if (answerItemList == null || answerItemList.size() <= 0) {
            return null;
        }

        LayoutInflater layoutInflater = LayoutInflater.from(this);
        final View areaView = layoutInflater.inflate(R.layout.item_answer_card_type, null);

        TextView typeDesc = (TextView) areaView.findViewById(R.id.tv_answer_type_desc);
        LinearLayout typeItem = (LinearLayout) areaView.findViewById(R.id.ll_type_item);

        int itemSizeWidth = dp2px(50);
        int screenWidth = this.getResources().getDisplayMetrics().widthPixels - dp2px(20);
        // Cells per row use integer division: a 1080 px screen at density 3 gives (1080 - 60) /
        // 150 = 6; a screen narrower than 70dp would make this 0 and the modulo below would throw.
        int rowItemNum = screenWidth / itemSizeWidth;

        LinearLayout rowLayout = null;

        double total = 0;
        for (int i = 0; i < answerItemList.size(); i++) {
            final ExamAnswer.AnswerItem answerItem = answerItemList.get(i);
            // A new row opens at each multiple of rowItemNum: with 6 per row, 14 items fill rows
            // of 6, 6 and 2.
            if (i % rowItemNum == 0) {
                rowLayout = new LinearLayout(this);
                rowLayout.setOrientation(LinearLayout.HORIZONTAL);
                rowLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                typeItem.addView(rowLayout);
            }

            View gridItem = layoutInflater.inflate(R.layout.item_answer_card_type_grid, null);
            gridItem.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            TextView itemTv = (TextView) gridItem.findViewById(R.id.tv_type_grid_item);
            itemTv.setText(String.valueOf(answerItem.getQuestionNo()));

            setQuestionItemStatus(itemTv, answerItem);
            gridItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // -1 as the sub-question id tells the caller the cell has no sub-question.
                    returnExamPage(answerItem.getQuestionId(), -1L);
                }
            });

            assert rowLayout != null;
            rowLayout.addView(gridItem);
            // Scores are summed as double and truncated in the header: 2.5 + 2.5 + 1.5 = 6.5 shows
            // as 6.
            total += answerItem.getQuestionScore();
        }

        String questionTypeDesc = "";
        // Types 1 to 5 get a label; any other value leaves the label empty.
        switch (questionType) {
            case 1:
                questionTypeDesc = "单选题";
                break;
            case 2:
                questionTypeDesc = "多选题";
                break;
            case 3:
                questionTypeDesc = "判断题";
                break;
            case 4:
                questionTypeDesc = "填空题";
                break;
            case 5:
                questionTypeDesc = "简答题";
                break;
            default:
                questionTypeDesc = "";
                break;
        }

        typeDesc.setText(order + "、" + questionTypeDesc + " (共" + answerItemList.size() + "个小题、共" + (int) total + "分)");

        return areaView;
    }

    /**
     * Builds the composite section: every item's getCompSubAnswers list becomes cells labelled
     * "parentNo-subNo", such as "3-2". size() is called on each list without a null check, so each
     * item needs one.
     */
    private View generateQuestionTypeArea(int order, List<ExamAnswer.AnswerItem> answerItemList) {
        if (answerItemList == null || answerItemList.size() <= 0) {
            return null;
        }

        LayoutInflater layoutInflater = LayoutInflater.from(this);
        final View areaView = layoutInflater.inflate(R.layout.item_answer_card_type, null);

        TextView typeDesc = (TextView) areaView.findViewById(R.id.tv_answer_type_desc);
        LinearLayout typeItem = (LinearLayout) areaView.findViewById(R.id.ll_type_item);

        int itemSizeWidth = dp2px(50);
        int screenWidth = this.getResources().getDisplayMetrics().widthPixels - dp2px(20);
        int rowItemNum = screenWidth / itemSizeWidth;

        LinearLayout rowLayout = null;

        // index counts cells across all parents, so rows wrap continuously across parent
        // boundaries and the header count is the number of sub-questions, not parents.
        int index = 0;
        double total = 0;
        for (int i = 0; i < answerItemList.size(); i++) {
            final ExamAnswer.AnswerItem answerItem = answerItemList.get(i);
            List<ExamAnswer.AnswerItem> compItemList = answerItem.getCompSubAnswers();
            for (int pos = 0; pos < compItemList.size(); pos++) {
                final ExamAnswer.AnswerItem item = compItemList.get(pos);
                if (index % rowItemNum == 0) {
                    rowLayout = new LinearLayout(this);
                    rowLayout.setOrientation(LinearLayout.HORIZONTAL);
                    rowLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    typeItem.addView(rowLayout);
                }

                View gridItem = layoutInflater.inflate(R.layout.item_answer_card_type_grid, null);
                gridItem.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

                TextView itemTv = (TextView) gridItem.findViewById(R.id.tv_type_grid_item);
                itemTv.setText(answerItem.getQuestionNo() + "-" + item.getQuestionNo());

                // Status and score come from the sub-item, while the tap sends both the parent's
                // and the sub-item's ids.
                setQuestionItemStatus(itemTv, item);
                gridItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        returnExamPage(answerItem.getQuestionId(), item.getQuestionId());
                    }
                });

                assert rowLayout != null;
                rowLayout.addView(gridItem);

                index++;
                total += item.getQuestionScore();
            }
        }

        // The total includes only sub-item scores; the parents' own scores are not added.
        typeDesc.setText(order + "、综合题 (共" + index + "个小题、共" + (int) total + "分)");

        return areaView;
    }

    /**
     * The caller reads the "questionId" and "subQuestionId" extras from the RESULT_OK intent;
     * finish() closes the card right after.
     */
    final void returnExamPage(long questionId, long subQuestionId) {
        Intent data = new Intent();
        data.putExtra("questionId", questionId);
        data.putExtra("subQuestionId", subQuestionId);
        setResult(RESULT_OK, data);

        finish();
    }

    private void setQuestionItemStatus(TextView textView, ExamAnswer.AnswerItem item) {
        // An answer that is null or empty counts as unanswered and gets the gray outline, whatever
        // canEdit is.
        if (item.getUserAnswer() == null || item.getUserAnswer().length() <= 0) {
            textView.setBackgroundResource(R.drawable.shape_oval_gray_stroke);
            textView.setTextColor(getResources().getColor(R.color.gray_color));
        } else {
            // Answered cells turn green only when canEdit is false and the answer is right; in
            // edit mode every answered cell is blue, so correctness is never shown.
            if (canEdit || !item.isRight()) {
                textView.setBackgroundResource(R.drawable.shape_oval_blue_bg_blue_stroke);
                textView.setTextColor(getResources().getColor(R.color.blueHelpColor));
            } else {
                textView.setBackgroundResource(R.drawable.shape_oval_blue_bg_green_stroke);
                textView.setTextColor(getResources().getColor(R.color.green_color));
            }
        }

    }

    @OnClick(R.id.toolbar_left)
    public void onViewClicked() {
        // No setResult precedes this, so the caller receives no question ids.
        finish();
    }
}
