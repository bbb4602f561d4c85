/*
 * Shows a gap-filling exam question for review, with two answer boxes, an image preview and a
 * move-on action. getInstance stores the test id in the arguments, and initView reads it back and
 * inflates or reuses the layout. onCreateView binds the annotated fields, and onDestroyView
 * releases them. onViewClicked dispatches clicks by view id, and the update view asks the host
 * activity to change question.
 */
package com.telnotro.zhibei.app.app.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jess.arms.di.component.AppComponent;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.PictureSelector;
import com.telnotro.zhibei.app.R;
import com.telnotro.zhibei.app.app.base.MainSupportFragment;
import com.telnotro.zhibei.app.app.ui.listener.Callback;

import java.util.ArrayList;
import java.util.List;

public class ExamReviewGapFillingFragment extends MainSupportFragment {

    @BindView(R.id.tv_exam_content)
    TextView tvExamContent;
    @BindView(R.id.tv_check_file)
    TextView tvCheckFile;
    @BindView(R.id.tv_check_image)
    TextView tvCheckImage;
    @BindView(R.id.et_answer_1)
    EditText etAnswer1;
    @BindView(R.id.et_answer_2)
    EditText etAnswer2;
    @BindView(R.id.tv_update)
    TextView tvUpdate;

    Unbinder unbinder;

    private String testId;

    /**
     * Puts testId in the arguments under the key "testId", the same key initView reads. Android
     * keeps arguments when it re-creates the fragment.
     */
    public static ExamReviewGapFillingFragment getInstance(String testId) {
        ExamReviewGapFillingFragment fragment = new ExamReviewGapFillingFragment();
        Bundle args = new Bundle();
        args.putString("testId", testId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Arguments are set only by getInstance, so this fragment is created through that factory.
        // The id is read before the container check, even when no view is returned.
        testId = getArguments().getString("testId");

        // Without a container there is nothing to attach to, so no view is produced.
        if (container == null) {
            return null;
        }
        // The inflated view stays in a field, so a later call reuses it instead of inflating
        // again.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_exam_review_gap_filling, container, false);
        } else {
            // A reused view may still sit in its old parent. Android throws when a view that
            // already has a parent is added elsewhere, so the view is detached first.
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
        }
        return view;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds whatever view the superclass returned. The Unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields and click listeners after the view is destroyed. The binding
        // throws if it is unbound a second time.
        unbinder.unbind();
    }

    @OnClick({R.id.tv_check_file, R.id.tv_check_image, R.id.tv_update})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_check_file:
                break;
            case R.id.tv_check_image:
                // Builds a two-item list of remote image paths and opens the picture selector's
                // external preview on that list.
                List<LocalMedia> list = new ArrayList<>();
                LocalMedia localMedia1 = new LocalMedia();
                localMedia1.setPath("http://cdnq.duitang.com/uploads/item/201505/20/20150520102944_CiL3M.jpeg");
                LocalMedia localMedia2 = new LocalMedia();
                localMedia2.setPath("http://203.0.113.10:8080/stockCar/upload/goods/c8d07ea7-0fd7-4bd0-baf2-16785e297f99.PNG");
                list.add(localMedia1);
                list.add(localMedia2);
                PictureSelector.create(this).externalPicturePreview(list);
                break;
            case R.id.tv_update:
                // Passes false as isPre to the host activity.
                showNextQuestion(false);
                break;
        }
    }

    private void showNextQuestion(boolean isPre) {
        // The host activity must implement Callback.ChangeQuestion, or this cast throws
        // ClassCastException.
        Callback.ChangeQuestion activity1 = (Callback.ChangeQuestion) getActivity();
        activity1.showNextQuestion(isPre);
    }

    public void setData(Object data) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
    }
}
