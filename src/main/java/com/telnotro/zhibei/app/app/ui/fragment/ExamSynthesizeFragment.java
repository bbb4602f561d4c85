/*
 * Shows one composite exam question whose sub-questions are paged in a ScrollableViewPager, one
 * child fragment per sub-question. Arguments set by getInstance are read back in initData, which
 * fills the header, the HTML stem and the attachment link, and installs the pager adapter. Views
 * are bound in onCreateView and released in onDestroyView, so initData relies on the bound fields.
 * showNextQuestion moves through the sub-questions and hands off to the host activity after the
 * last one, and openQuestionPage jumps straight to a sub-question by id.
 */
package com.telnotro.zhibei.app.app.ui.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.telnotro.zhibei.app.R;
import com.telnotro.zhibei.app.app.base.MainSupportFragment;
import com.telnotro.zhibei.app.app.data.entity.exam.ResponseExamData.DataBean.ExamQuestionItemListBean.QuestionItemBean;
import com.telnotro.zhibei.app.app.ui.listener.Callback.ChangeQuestion;
import com.telnotro.zhibei.app.app.ui.widget.MaxHeightWebView;
import com.telnotro.zhibei.app.app.ui.widget.ScrollableViewPager;
import com.telnotro.zhibei.app.utils.NavigationToCheckFile;

import org.jsoup.helper.StringUtil;

public class ExamSynthesizeFragment extends MainSupportFragment implements ChangeQuestion {
    @BindView(R.id.mViewPager)
    ScrollableViewPager mViewPager;
    @BindView(R.id.tvExamContent)
    MaxHeightWebView tvExamContent;
    @BindView(R.id.tv_check_file)
    TextView tvCheckFile;
    @BindView(R.id.tv_check_image)
    TextView tvCheckImage;
    @BindView(R.id.tv_description)
    TextView tvDescription;
    QuestionItemBean item;
    boolean isReview;
    Unbinder unbinder;

    /**
     * Puts the question and review flag into the argument Bundle under "item" and "isReview", the
     * keys initData reads back, so they are restored if the fragment is recreated.
     */
    public static ExamSynthesizeFragment getInstance(QuestionItemBean item, boolean isReview) {
        ExamSynthesizeFragment fragment = new ExamSynthesizeFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("item", item);
        bundle.putBoolean("isReview", isReview);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(com.jess.arms.di.component.AppComponent appComponent) {

    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With no container there is nothing to attach to, so no view is built.
        if (container == null) {
            return null;
        }

        // The inherited view is inflated once and then reused; a reused view is first detached
        // from its old parent, because a view that still has a parent cannot be added to another
        // one.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_exam_synthesize, container, false);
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
        isReview = getArguments().getBoolean("isReview");

        // 题型说明
        if (!StringUtil.isBlank(item.getQuestionTypeDescription()) && item.getQuestionNo() == 1) {
            // The type description is appended only for question number 1 and only when it is not
            // blank; with 3 sub-questions worth 10 points the text starts "(共3道小题,共10分)".
            tvDescription.setText("(共" + item.getQuestionCount() + "道小题,共" + item.getEachQuestionScore() + "分)说明:" + item.getQuestionTypeDescription());
        } else {
            tvDescription.setText("(共" + item.getQuestionCount() + "道小题,共" + item.getEachQuestionScore() + "分)");
        }


        // 图文混排
        WindowManager wm = getActivity().getWindowManager();
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        // Caps the stem at a third of the screen height, so a 1920-pixel-high display gives 640
        // pixels, leaving room for the pager below.
        tvExamContent.setMaxHeight(dm.heightPixels / 3);
        String prefix = item.getQuestionNo() + "、";
        // The question number is inserted inside a leading paragraph tag so it shares a line with
        // the text: number 2 and "<p>Text</p>" become "<p>2、Text</p>"; without the tag the prefix
        // simply comes first.
        String contentPrefix = item.getSubject() != null && item.getSubject().startsWith("<p>") ? item.getSubject().replaceFirst("<p>", "<p>" + prefix) : prefix + item.getSubject();
        // Limits images to the page width so wide pictures in the stem do not scroll sideways.
        String css = "<html><head><style>img{max-width:100% !important;}</style></head><body>" + contentPrefix + "</body></html>";
        tvExamContent.loadDataWithBaseURL(null, css, "text/html", "UTF-8", null);

        // 查看附件
        if (item.getSubjectFile() != null && item.getSubjectFile().size() > 0) {
            // Only the first attachment is kept, and onViewClicked opens it later; with no
            // attachments the button is hidden.
            fileName = item.getSubjectFile().get(0).getFileName();
            fileUrl = item.getSubjectFile().get(0).getUrl();
        } else {
            tvCheckFile.setVisibility(View.GONE);
        }

        // The child fragment manager scopes the sub-question fragments to this fragment, and the
        // state adapter lets off-screen pages be destroyed and rebuilt.
        mViewPager.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager()) {
            @Override
            public int getCount() {
                return item.getSubQuestionItems().size();
            }

            @Override
            public Fragment getItem(int position) {
                QuestionItemBean subItem = item.getSubQuestionItems().get(position);
                MainSupportFragment fragment = null;
                // Item types 1 to 5 pick single choice, multiple choice, true/false, gap filling
                // and short answer; each child also gets the parent question and the review flag.
                switch (subItem.getItemType()) {
                    case 1:
                        fragment = ExamSingleChoiceFragment.getInstance(subItem, item, isReview);
                        break;
                    case 2:
                        fragment = ExamMultipleChoiceFragment.getInstance(subItem, item, isReview);
                        break;
                    case 3:
                        fragment = ExamTrueOrFalseFragment.getInstance(subItem, item, isReview);
                        break;
                    case 4:
                        fragment = ExamGapFillingFragment.getInstance(subItem, item, isReview);
                        break;
                    case 5:
                        fragment = ExamShortAnswerFragment.getInstance(subItem, item, isReview);
                        break;
                }
                return fragment;
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding happens after the superclass builds the view, so every bound field is set before
        // initData can run.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound fields, which is why the delayed pager step checks mViewPager
        // for null.
        unbinder.unbind();
    }

    public void setData(Object data) {

    }

    private boolean isGoingNext;

    // 查看是否有下一道题目
    @Override
    public void showNextQuestion(boolean delay) {
        if (mViewPager.getCurrentItem() < mViewPager.getAdapter().getCount() - 1) {
            // The flag drops repeat calls while an advance is still pending, so two quick calls do
            // not skip a sub-question.
            if (!isGoingNext) {
                isGoingNext = true;
                new Handler().postDelayed(() -> {
                    if (mViewPager != null) {
                        mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1);
                    }
                    isGoingNext = false;
                }, delay ? 400 : 0);
            }
        } else if (mViewPager.getCurrentItem() == mViewPager.getAdapter().getCount() - 1) {
            ((ChangeQuestion) getActivity()).showNextQuestion(delay);
        }
    }

    public void openQuestionPage(long id) {
        // Linear search by id; the first match is shown, and an unknown id leaves the current page
        // unchanged.
        for (int i = 0; i < item.getSubQuestionItems().size(); i++) {
            if (id == item.getSubQuestionItems().get(i).getId()) {
                mViewPager.setCurrentItem(i);
                break;
            }
        }
    }

    private String fileName;
    private String fileUrl;

    @OnClick({R.id.tv_check_file, R.id.tv_check_image})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_check_file:
                NavigationToCheckFile.navigationToExcle(getActivity(), fileName, fileUrl);
                break;
            case R.id.tv_check_image:
                break;
        }
    }
}
