/*
 * Shows a multiple-choice exam question for review, with options A to D that the user can toggle.
 * getInstance stores the test id in the arguments, and initView reads it and inflates or reuses
 * the layout. onCreateView binds the views through ButterKnife, and onDestroyView unbinds them.
 * onViewClicked switches on the view id to preview images, toggle an option, or ask the host
 * activity to change question.
 */
package com.telnotro.zhibei.app.app.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public class ExamReviewMultipleChoiceFragment extends MainSupportFragment {
    @BindView(R.id.tv_exam_content)
    TextView tvExamContent;
    @BindView(R.id.tv_check_file)
    TextView tvCheckFile;
    @BindView(R.id.tv_check_image)
    TextView tvCheckImage;
    /**
     * Each option has a letter view and a content view. Only the content view is clickable, and it
     * drives both views' selected state.
     */
    @BindView(R.id.tv_a)
    TextView tvA;
    @BindView(R.id.tv_a_content)
    TextView tvAContent;
    @BindView(R.id.tv_b)
    TextView tvB;
    @BindView(R.id.tv_b_content)
    TextView tvBContent;
    @BindView(R.id.tv_c)
    TextView tvC;
    @BindView(R.id.tv_c_content)
    TextView tvCContent;
    @BindView(R.id.tv_d)
    TextView tvD;
    @BindView(R.id.tv_d_content)
    TextView tvDContent;
    @BindView(R.id.tv_update)
    TextView tvUpdate;

    Unbinder unbinder;
    private String testId;

    /**
     * Factory that stores testId under the key "testId", which initView reads back. The arguments
     * survive fragment re-creation.
     */
    public static ExamReviewMultipleChoiceFragment getInstance(String testId) {
        ExamReviewMultipleChoiceFragment fragment = new ExamReviewMultipleChoiceFragment();
        Bundle args = new Bundle();
        args.putString("testId", testId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Read before the container check. Arguments exist only when the fragment was built by
        // getInstance.
        testId = getArguments().getString("testId");
        // With no container, no view is returned.
        if (container == null) {
            return null;
        }
        // The view is kept in a field, so re-creating the view reuses the first inflation.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_exam_review_multiple_choice, container, false);
        } else {
            // A view can have only one parent, and adding one that is still attached throws. The
            // reused view is removed from its old parent first.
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
        // The Unbinder returned here is the one onDestroyView later releases.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Called after the superclass has torn down the view. It nulls the bound fields and
        // removes the click listeners.
        unbinder.unbind();
    }

    /**
     * Seven views share this handler, and the switch on getId selects the action.
     */
    @OnClick({R.id.tv_check_file, R.id.tv_check_image, R.id.tv_a_content, R.id.tv_b_content, R.id.tv_c_content, R.id.tv_d_content, R.id.tv_update})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_check_file:
                break;
            case R.id.tv_check_image:
                // Builds a two-item list of remote image paths and opens it in the picture
                // selector's external preview.
                List<LocalMedia> list = new ArrayList<>();
                LocalMedia localMedia1 = new LocalMedia();
                localMedia1.setPath("http://cdnq.duitang.com/uploads/item/201505/20/20150520102944_CiL3M.jpeg");
                LocalMedia localMedia2 = new LocalMedia();
                localMedia2.setPath("http://203.0.113.10:8080/stockCar/upload/goods/c8d07ea7-0fd7-4bd0-baf2-16785e297f99.PNG");
                list.add(localMedia1);
                list.add(localMedia2);
                PictureSelector.create(this).externalPicturePreview(list);
                break;
            // Tapping an option's content flips the selected state of both its letter and its
            // content view. Options toggle independently, so any number can be selected. For
            // example, tapping B twice leaves tvB and tvBContent unselected again.
            case R.id.tv_a_content:
                tvA.setSelected(!tvA.isSelected());
                tvAContent.setSelected(!tvAContent.isSelected());
                break;
            case R.id.tv_b_content:
                tvB.setSelected(!tvB.isSelected());
                tvBContent.setSelected(!tvBContent.isSelected());
                break;
            case R.id.tv_c_content:
                tvC.setSelected(!tvC.isSelected());
                tvCContent.setSelected(!tvCContent.isSelected());
                break;
            case R.id.tv_d_content:
                tvD.setSelected(!tvD.isSelected());
                tvDContent.setSelected(!tvDContent.isSelected());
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
