/*
 * Shows a course product's contents as an expandable tree and reacts to taps on it. onLazyInitView
 * reads the arguments once and asks the presenter for the data. setAllData, setVideoData and
 * setLiveState are the view callbacks where the results arrive. setAllData groups the product's
 * entries into sections and builds the TreeViewAdapter. TreeNodeListener handles taps by leaf type
 * and asks the presenter for a video or a live-room state. The shared fields isBuy, nowChild,
 * LiveInfo, videoName and progressForward carry state between a tap and the reply that follows it.
 */
package com.telnotro.zhibei.app.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.telnotro.zhibei.app.R;
import com.telnotro.zhibei.app.app.base.MainSupportFragment;
import com.telnotro.zhibei.app.app.data.entity.classes.ClassesContentsData;
import com.telnotro.zhibei.app.app.data.entity.classes.ClassesContentsData.CourseServer;
import com.telnotro.zhibei.app.app.data.entity.classes.ClassesContentsData.Data;
import com.telnotro.zhibei.app.app.data.entity.classes.ClassesContentsData.ProdStruct;
import com.telnotro.zhibei.app.app.data.entity.classes.ClassesContentsData.Structures;
import com.telnotro.zhibei.app.app.data.entity.classes.ClassesContentsData.Structures_1;
import com.telnotro.zhibei.app.app.data.entity.classes.ClassesContentsData.Structures_2;
import com.telnotro.zhibei.app.app.data.entity.classes.ClassesContentsData.Teacher;
import com.telnotro.zhibei.app.app.data.entity.study.TreeChild;
import com.telnotro.zhibei.app.app.data.entity.study.TreeHeader;
import com.telnotro.zhibei.app.app.data.entity.user.Note;
import com.telnotro.zhibei.app.app.data.entity.video.VideoData;
import com.telnotro.zhibei.app.app.ui.widget.RecyclerTreeView.LayoutItemType;
import com.telnotro.zhibei.app.app.ui.widget.RecyclerTreeView.TreeNode;
import com.telnotro.zhibei.app.app.ui.widget.RecyclerTreeView.TreeViewAdapter;
import com.telnotro.zhibei.app.di.component.DaggerClassesTreeContentsFragmentComponent;
import com.telnotro.zhibei.app.di.module.ClassesTreeContentsFragmentModule;
import com.telnotro.zhibei.app.mvp.contract.ClassesTreeContentsFragmentContract;
import com.telnotro.zhibei.app.mvp.presenter.ClassesTreeContentsFragmentPresenter;
import com.telnotro.zhibei.app.mvp.ui.activity.ClassesDetailActivity;
import com.telnotro.zhibei.app.mvp.ui.activity.StudyDetailActivity;
import com.telnotro.zhibei.app.mvp.ui.hodler.TreeChildBinder;
import com.telnotro.zhibei.app.mvp.ui.hodler.TreeHeaderBinder;
import com.telnotro.zhibei.app.utils.DevicesUtil;
import com.telnotro.zhibei.app.utils.SharedPreferenceUtil;
import com.telnotro.zhibei.app.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import timber.log.Timber;

import static com.jess.arms.utils.Preconditions.checkNotNull;

/**
 * For purchased content the host activity is cast to StudyDetailActivity. setVideoData casts it to
 * ClassesDetailActivity when isBuy is 0, so the fragment relies on being hosted by one of those
 * two.
 */
public class ClassesTreeContentsFragmentFragment extends MainSupportFragment<ClassesTreeContentsFragmentPresenter>
        implements ClassesTreeContentsFragmentContract.View {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Set to 1 only when the type argument is 1, otherwise 0. It gates playback, exams and live
     * rooms, and is copied onto every leaf.
     */
    int isBuy = 0;
    /**
     * The leaf that currently has focus. It is unfocused before the next tapped leaf takes over.
     */
    TreeChild nowChild;
    /**
     * Replaced by a new adapter on each setAllData call. onClick calls notifyDataSetChanged on it.
     */
    TreeViewAdapter adapter;
    private int type;
    /**
     * Stashed by startMediaPlayer and read back in setVideoData, because the name is written onto
     * the returned video info.
     */
    private String videoName;
    /**
     * Root list of section headers, created lazily in setAllData. The fill methods append to it in
     * the order they are called.
     */
    private List<TreeNode> nodes;
    /**
     * Taken from the tapped leaf before the video request. It is handed to StudyDetailActivity
     * only in the purchased branch of setVideoData.
     */
    private String progressForward;
    /**
     * Start as the fragment arguments and are overwritten with the ids from the loaded data. The
     * fill methods copy them onto every leaf.
     */
    private int accountId = 0;
    private int productId = 0;
    /**
     * Passed unchanged to LoadAllData.
     */
    private int version = 1;
    /**
     * Makes sure onLazyInitView reads the arguments and starts the load only once.
     */
    private boolean isFirstLoad = true;
    /**
     * Buffers that hold a run of consecutive exam, live or face entries while fillData walks the
     * list, until the run is turned into one section.
     */
    private ArrayList<ProdStruct> prodStructs_exam;
    private ArrayList<ProdStruct> prodStructs_live;
    private ArrayList<ProdStruct> prodStructs_face;
    /**
     * The live leaf last tapped. setLiveState builds the room address from its ids, so it must be
     * set before the live-state request is sent.
     */
    TreeChild LiveInfo;

    /**
     * The keys stored here are read back in onLazyInitView. For example, newInstance(1, 5, 9)
     * yields type 1, so isBuy becomes 1 and accountId 5 and productId 9 go to the first load.
     */
    public static ClassesTreeContentsFragmentFragment newInstance(int type, int accountId, int productId) {
        ClassesTreeContentsFragmentFragment instance = new ClassesTreeContentsFragmentFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putInt("accountId", accountId);
        args.putInt("productId", productId);
        instance.setArguments(args);
        return instance;
    }


    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with a module that wraps this view, then injects this
        // fragment.
        DaggerClassesTreeContentsFragmentComponent
                .builder()
                .appComponent(appComponent)
                .classesTreeContentsFragmentModule(new ClassesTreeContentsFragmentModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Set before the possible early return. Later code uses mContext for the
        // LinearLayoutManager and TreeChildBinder.
        mContext = getActivity();
        // With no container no view is created, and null is returned.
        if (container == null) {
            return null;
        }
        // The inflated view is kept in a field and reused. On reuse it is detached from its old
        // parent first, because a view that still has a parent cannot be added to a new one.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_classes_tree_contents, container, false);
        } else {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
        }
        return view;
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        Timber.d("onLazyInitView");
        if (isFirstLoad) {
            isFirstLoad = false;
            // Without arguments, type, productId and accountId stay 0, so isBuy stays 0 and the
            // load uses zero ids.
            if (getArguments() != null) {
                type = getArguments().getInt("type");
                productId = getArguments().getInt("productId");
                accountId = getArguments().getInt("accountId");
            }
            if (type == 1) {
                isBuy = 1;
            } else {
                isBuy = 0;
            }
            // Falls back to an empty token when none is stored.
            String TOKEN = SharedPreferenceUtil.getInstance().getString("TOKEN", "");
            mPresenter.LoadAllData(true, accountId, productId, version, isBuy, TOKEN);
        }
    }

    /**
     * onClick returns true only for a title header. Folders and leaves run their handling and
     * return false.
     */
    private class TreeNodeListener implements TreeViewAdapter.OnTreeNodeListener {

        @Override
        public boolean onClick(TreeNode node, RecyclerView.ViewHolder holder) {
            boolean flag = true;
            LayoutItemType content = node.getContent();

            // Title headers take no action at all.
            if (!(content instanceof TreeHeader && ((TreeHeader) content).isTitle)) {
                // A folder is toggled with the state it is moving to, the negation of its current
                // expand flag, so onToggle draws the arrow for the new state.
                if (!node.isLeaf()) {
                    //更改箭头的方向
                    onToggle(!node.isExpand(), holder);
                } else if (node.getContent() instanceof TreeChild) { //该条目为材料,可点击打开
                    // Only leaves that hold a TreeChild reach this switch. Per the inline notes,
                    // case 3 is live and case 4 is face-to-face teaching, which have the same
                    // numbers as the last constructor argument in fillLiveServer and
                    // fillFaceServer.
                    TreeChild child = (TreeChild) node.getContent();
                    switch (child.getType()) {
                        case 1:
                            // classesType comes from structureType in fillCourseData. 1 marks a
                            // video lesson and 2 an exam inside a course, and any other value does
                            // nothing here.
                            if (child.getClassesType() == 1) {
                                //点播课件
                                startMediaPlayer(child);
                                // After playback is requested, a purchased viewer's leaf ids are
                                // wrapped in a Note and handed to the host activity. This happens
                                // even when startMediaPlayer routed to real-name verification
                                // instead.
                                if (isBuy == 1) {
                                    Note note = new Note();
                                    note.setAccountId(child.accountId);
                                    note.setAccountItemId(child.productId);
                                    note.setCourseServiceId(child.courseServerId);
                                    note.setKnowledgeId(child.knowledgeId);
                                    note.setServiceId(child.structureId);
                                    ((StudyDetailActivity) getActivity()).setNoteData(note);
                                }
                            } else if (child.getClassesType() == 2) {
                                //考试服务
                                if (isBuy == 1) {
                                    // An exam lesson needs real-name verification first. The route
                                    // is started for result with request code 200 on the host
                                    // activity. Otherwise only the Note is passed on.
                                    if (((StudyDetailActivity) getActivity()).isNeedRealName == 1) {
                                        //需要先进行实名
                                        ARouter.getInstance()
                                                .build("/page/realname/attestation")
                                                .withInt("realNameStatus", 0)
                                                .withBoolean("isCloseOnSubmit", true)
                                                .navigation((StudyDetailActivity) getActivity(), 200);
                                    } else {
                                        Note note = new Note();
                                        note.setAccountId(child.accountId);
                                        note.setAccountItemId(child.productId);
                                        note.setCourseServiceId(child.courseServerId);
                                        note.setKnowledgeId(child.knowledgeId);
                                        note.setServiceId(child.structureId);
                                        ((StudyDetailActivity) getActivity()).setNoteData(note);
                                    }
                                } else {
                                    ToastUtils.showShortToast("请先购买此课程");
                                }
                            }
                            break;
                        case 2:
                            // This branch only routes to verification. It calls navigation()
                            // without an activity or request code, so unlike the case 1 paths no
                            // result with code 200 is requested.
                            if (isBuy == 1) {
                                if (((StudyDetailActivity) getActivity()).isNeedRealName == 1) {
                                    //需要先进行实名
                                    ARouter.getInstance()
                                            .build("/page/realname/attestation")
                                            .withInt("realNameStatus", 0)
                                            .withBoolean("isCloseOnSubmit", true)
                                            .navigation();
                                }
                            } else {
                                ToastUtils.showShortToast("请先购买此课程");
                            }
                            break;
                        case 3:
                            if (isBuy == 1) {
                                //直播
                                LiveInfo = child;
                                String TOKEN = SharedPreferenceUtil.getInstance().getString("TOKEN", "");
                                mPresenter.getLiveVideoState(LiveInfo.accountId, LiveInfo.productId, LiveInfo.serviceId, LiveInfo.knowledgeId, 1, TOKEN);
                                ToastUtils.showShortToast("打开直播");
                            } else {
                                ToastUtils.showShortToast("请先购买此课程");
                            }

                            break;
                        case 4:
                            //面授
                            break;

                    }

                    // Focus moves to the tapped leaf whatever the access outcome above. The whole
                    // list is then redrawn so the old and new rows update.
                    if (nowChild != null) {
                        nowChild.setFocus(false);
                    }
                    child.setFocus(true);
                    nowChild = child;
                    adapter.notifyDataSetChanged();
                }
                flag = false;
            }

            return flag;
        }

        @Override
        public void onToggle(boolean isExpand, RecyclerView.ViewHolder holder) {
            // The cast requires a header holder. onClick only calls onToggle for non-leaf nodes,
            // which are built from TreeHeader. ic_arrow0 is shown when expanding and ic_arrow360
            // when collapsing.
            TreeHeaderBinder.ViewHolder headerHolder = (TreeHeaderBinder.ViewHolder) holder;
            ImageView ivArrow = headerHolder.getIvArrow();
            if (isExpand) {
                ivArrow.setImageResource(R.drawable.ic_arrow0);
            } else {
                ivArrow.setImageResource(R.drawable.ic_arrow360);
            }
        }
    }

    /**
     * Walks only the top-level list, so leaves nested under headers are not touched. Any leaf at
     * that level is cast to TreeChild and focused.
     */
    private void setNodesState() {
        for (TreeNode node : nodes) {
            if (node.isLeaf()) {
                TreeChild child = (TreeChild) node.getContent();
                child.setFocus(true);
            }
        }
    }

    /**
     * Turns prodStructList into sections in list order. Each course entry becomes its own section,
     * while consecutive exam, live or face entries are merged into one section per run. For
     * example, types 1,2,2,3 give a course section, one exam section with both exam entries, and a
     * live section.
     */
    private void fillData(Data data) {
        List<ProdStruct> prodStructList = data.prodStructList;
        if (prodStructList == null || prodStructList.size() <= 0) {
            return;
        }
        // Holds the type of the previous handled entry, 0 before the first. A change of type is
        // what flushes the open run.
        int targetType = 0;
        // Entries whose type is not 1 to 4 are skipped and leave targetType unchanged, so they
        // neither break nor end a run.
        for (int i = 0; i < prodStructList.size(); i++) {
            ProdStruct prodStruct = prodStructList.get(i);
            switch (prodStruct.targetType) {
                // A course entry first flushes any open exam, live or face run, so sections keep
                // the list's order.
                case 1:
                    //课程服务--------------------------------
                    if (targetType == 2) {
                        fillExamServer(prodStructs_exam);
                    } else if (targetType == 3) {
                        fillLiveServer(prodStructs_live);
                    } else if (targetType == 4) {
                        fillFaceServer(prodStructs_face);
                    }
                    targetType = 1;
                    fillCourseData(prodStruct);
                    break;
                case 2:
                    //考试服务--------------------------------
                    if (targetType == 3) {
                        fillLiveServer(prodStructs_live);
                        prodStructs_exam = new ArrayList<>();
                        prodStructs_exam.add(prodStruct);
                    } else if (targetType == 4) {
                        fillFaceServer(prodStructs_face);
                        prodStructs_exam = new ArrayList<>();
                        prodStructs_exam.add(prodStruct);
                    } else if (targetType == 2) {

                        // Same type as before, so the entry joins the current run.
                        prodStructs_exam.add(prodStruct);
                    } else {
                        // Reached after a course entry or at the start. Nothing is open to flush,
                        // so a fresh run begins.
                        prodStructs_exam = new ArrayList<>();
                        prodStructs_exam.add(prodStruct);
                    }
                    targetType = 2;
                    // The last entry of the list closes its run here, since the loop ends without
                    // a later type change to flush it.
                    if (i + 1 == prodStructList.size()) {
                        fillExamServer(prodStructs_exam);
                    }
                    break;
                case 3:
                    //直播服务--------------------------------
                    if (targetType == 2) {
                        fillExamServer(prodStructs_exam);
                        prodStructs_live = new ArrayList<>();
                        prodStructs_live.add(prodStruct);
                    } else if (targetType == 4) {
                        fillFaceServer(prodStructs_face);
                        prodStructs_live = new ArrayList<>();
                        prodStructs_live.add(prodStruct);
                    } else if (targetType == 3) {
                        prodStructs_live.add(prodStruct);
                    } else {
                        prodStructs_live = new ArrayList<>();
                        prodStructs_live.add(prodStruct);
                    }
                    // Same end-of-list flush as the exam case. Setting targetType after it makes
                    // no difference for the last entry.
                    if (i + 1 == prodStructList.size()) {
                        fillLiveServer(prodStructs_live);
                    }

                    targetType = 3;
                    break;
                case 4:
                    //面授服务--------------------------------
                    if (targetType == 2) {
                        fillExamServer(prodStructs_exam);
                        prodStructs_face = new ArrayList<>();
                        prodStructs_face.add(prodStruct);
                    } else if (targetType == 3) {
                        fillLiveServer(prodStructs_live);
                        prodStructs_face = new ArrayList<>();
                        prodStructs_face.add(prodStruct);
                    } else if (targetType == 4) {
                        prodStructs_face.add(prodStruct);
                    } else {
                        prodStructs_face = new ArrayList<>();
                        prodStructs_face.add(prodStruct);
                    }
                    if (i + 1 == prodStructList.size()) {
                        fillFaceServer(prodStructs_face);
                    }


                    targetType = 4;
                    break;
            }
        }
    }

    /**
     * Builds one section for a course entry. Each first-level structure becomes either a folder
     * with its own children or a leaf directly under the section. Each leaf carries the ids that
     * startMediaPlayer and the Note later send.
     */
    private void fillCourseData(ProdStruct prodStruct) {
        boolean isListener = false;
        //是否有可试听的课时
        boolean hasListener = false;
        String progressForward = prodStruct.progressForward;
        TreeHeader header = new TreeHeader(prodStruct.targetName, false, false);
        TreeNode foodNode = new TreeNode<>(header);
        foodNode.expandAll();

        new TreeNode<>(new TreeHeader(prodStruct.targetName, true, false));

        // courseServer is read directly, so a course entry is expected to carry one.
        CourseServer courseServer = prodStruct.courseServer;

        if (courseServer.structures_1 != null && courseServer.structures_1.size() > 0) {

            List<Structures_1> structures_1s = courseServer.structures_1;
            for (int i = 0; i < structures_1s.size(); i++) {

                // A first-level structure with second-level children becomes a folder header. Its
                // second-level children are added either to it or, when they have their own
                // children, as separate headers.
                if (structures_1s.get(i).structures_2 != null && structures_1s.get(i).structures_2.size() > 0) {
                    TreeNode fruitNode = new TreeNode<>(new TreeHeader(structures_1s.get(i).structureName, false, true));
                    fruitNode.expandAll();
                    foodNode.addChild(fruitNode);

                    for (Structures_2 structures_2 : structures_1s.get(i).structures_2) {
                        if (structures_2.structures != null && structures_2.structures.size() > 0) {
                            // This sub-folder is added to the section node, not to fruitNode, with
                            // a leading space on its name. Its leaves hang under it.
                            TreeNode subNode = new TreeNode<>(new TreeHeader(" " + structures_2.structureName, false, true));
                            subNode.expandAll();
                            foodNode.addChild(subNode);

                            for (Structures structures : structures_2.structures) {
                                int classesType = 0;
                                String videoCount = "0";
                                int examId = 0;
                                // Reset for each item so a previous item's audition flag does not
                                // carry over.
                                isListener = false;
                                if (structures.isAudition != null && structures.isAudition.equals("1")) {
                                    isListener = true;
                                    hasListener = true;
                                }

                                // Checked after the audition test so that purchase overrides it:
                                // for buyers no item and no header is marked as audition.
                                if (isBuy == 1) {
                                    isListener = false;
                                    hasListener = false;
                                }

                                // Type 1 shows the video time text and type 2 shows the exam
                                // duration and records the exam id. Any other type keeps "0", exam
                                // id 0 and classesType 0.
                                switch (structures.structureType) {
                                    case 1:
                                        if (structures.knowlePoint.resource.videoTime != null) {
                                            videoCount = structures.knowlePoint.resource.videoTime;
                                        }
                                        classesType = 1;
                                        break;
                                    case 2:
                                        if (structures.knowlePoint.examText != null && structures.knowlePoint.examText.duration != null) {
                                            videoCount = structures.knowlePoint.examText.duration;
                                        }
                                        if (structures.knowlePoint.examText != null) {
                                            examId = structures.knowlePoint.examText.id;
                                        }
                                        classesType = 2;
                                        break;
                                }
                                TreeChild lid = new TreeChild(structures.structureName, videoCount, isListener, 1, classesType);

                                lid.setProgressForward(progressForward);
                                lid.setStatus(structures.studyStatus);
                                lid.setAccountId(accountId);
                                lid.setProductId(productId);
                                lid.setIsBuy(isBuy);
                                lid.setExamId(examId);
                                // The course entry's id travels with the leaf as proStrId and is
                                // sent in getTVBackVideoData.
                                lid.setProStrId(prodStruct.id);
                                lid.setStructureId(structures.structureId);
                                lid.setKnowledgeId(structures.knowledgeId);
                                lid.setCourseServerId(structures.courseServiceId);
                                TreeNode leaf = new TreeNode<>(lid);
                                subNode.addChild(leaf);
                            }
                        } else {
                            // A second-level structure with no children of its own becomes a leaf
                            // of its first-level folder. The fields are filled the same way as for
                            // third-level leaves.
                            int classesType = 0;
                            String videoCount = "0";
                            int examId = 0;
                            isListener = false;
                            if (structures_2.isAudition != null && structures_2.isAudition.equals("1")) {
                                isListener = true;
                                hasListener = true;
                            }

                            if (isBuy == 1) {
                                isListener = false;
                                hasListener = false;
                            }

                            switch (structures_2.structureType) {
                                case 1:
                                    if (structures_2.knowlePoint.resource.videoTime != null) {
                                        videoCount = structures_2.knowlePoint.resource.videoTime;
                                    }
                                    classesType = 1;
                                    break;
                                case 2:
                                    if (structures_2.knowlePoint.examText != null && structures_2.knowlePoint.examText.duration != null) {
                                        videoCount = structures_2.knowlePoint.examText.duration;
                                    }
                                    if (structures_2.knowlePoint.examText != null) {
                                        examId = structures_2.knowlePoint.examText.id;
                                    }
                                    classesType = 2;
                                    break;
                            }
                            TreeChild lid = new TreeChild(structures_2.structureName, videoCount, isListener, 1, classesType);
                            lid.setProgressForward(progressForward);
                            lid.setStatus(structures_2.studyStatus);
                            lid.setAccountId(accountId);
                            lid.setIsBuy(isBuy);
                            lid.setExamId(examId);
                            lid.setProductId(productId);
                            lid.setProStrId(prodStruct.id);
                            lid.setStructureId(structures_2.structureId);
                            lid.setKnowledgeId(structures_2.knowledgeId);
                            lid.setCourseServerId(structures_2.courseServiceId);

                            TreeNode fl = new TreeNode<>(lid);
                            fruitNode.addChild(fl);
                        }

                    }
                } else {
                    // A first-level structure with no second-level list becomes a leaf directly
                    // under the section header.
                    int classesType = 0;
                    String videoCount = "0";
                    int examId = 0;
                    isListener = false;
                    Structures_1 structures_1 = structures_1s.get(i);
                    if (structures_1.isAudition != null && structures_1.isAudition.equals("1")) {
                        isListener = true;
                        hasListener = true;
                    }

                    if (isBuy == 1) {
                        isListener = false;
                        hasListener = false;
                    }
                    switch (structures_1.structureType) {
                        case 1:
                            if (structures_1.knowlePoint.resource.videoTime != null) {
                                videoCount = structures_1.knowlePoint.resource.videoTime;
                            }
                            classesType = 1;
                            break;
                        case 2:
                            if (structures_1.knowlePoint.examText != null && structures_1.knowlePoint.examText.duration != null) {
                                videoCount = structures_1.knowlePoint.examText.duration;
                            }
                            if (structures_1.knowlePoint.examText != null) {
                                examId = structures_1.knowlePoint.examText.id;
                            }
                            classesType = 2;
                            break;
                    }
                    TreeChild lid = new TreeChild(structures_1.structureName, videoCount, isListener, 1, classesType);
                    lid.setProgressForward(progressForward);
                    lid.setStatus(structures_1.studyStatus);
                    lid.setAccountId(accountId);
                    lid.setProductId(productId);
                    lid.setIsBuy(isBuy);
                    lid.setExamId(examId);
                    lid.setProStrId(prodStruct.id);
                    lid.setStructureId(structures_1.structureId);
                    lid.setKnowledgeId(structures_1.knowledgeId);
                    lid.setCourseServerId(structures_1.courseServiceId);

                    TreeNode leaf = new TreeNode<>(lid);
                    foodNode.addChild(leaf);
                }

            }
        }
        // The header is told whether any leaf in the section is an audition item, which can only
        // be true when isBuy is 0.
        header.setListener(hasListener);
        nodes.add(foodNode);

    }

    /**
     * Builds a single "exam service" section for one run of exam entries. The repeat count text is
     * the attempt limit: "0" gives the unlimited label, and for example "3" gives "3" followed by
     * the count unit.
     */
    private void fillExamServer(ArrayList<ProdStruct> prodStructs_exam) {
        TreeHeader header = new TreeHeader("考试服务", false, false);
        TreeNode foodNode = new TreeNode<>(header);
        foodNode.expandAll();
        for (ProdStruct prodStruct : prodStructs_exam) {
            int stats = prodStruct.studyStatus;
            String progressForward = prodStruct.progressForward;
            String time = "不限次数";
            if (!prodStruct.examServer.examText.repeatTotal.equals("0")) {
                time = prodStruct.examServer.examText.repeatTotal + "次";
            }
            TreeChild treeChild = new TreeChild(prodStruct.examServer.examText.name, time, false, 2, 2);
            treeChild.setProgressForward(progressForward);
            treeChild.setStatus(stats);
            treeChild.setJoinExamServiceCount(prodStruct.joinExamServiceCount);
            treeChild.setIsBuy(isBuy);
            treeChild.setAccountId(accountId);
            treeChild.setProductId(productId);
            treeChild.setProStrId(prodStruct.id);
            // proStrId and serviceId both take the entry id, and knowledgeId and examId both take
            // the exam text id.
            treeChild.setServiceId(prodStruct.id);
            treeChild.setKnowledgeId(prodStruct.examServer.examText.id);
            treeChild.setExamId(prodStruct.examServer.examText.id);
            TreeNode node = new TreeNode<>(treeChild);
            foodNode.addChild(node);
        }
        nodes.add(foodNode);

    }

    /**
     * Builds a single live section for one run of live entries. Without a liveRoom the title stays
     * "title", the time stays "0", the teacher is empty and no knowledgeId is set.
     */
    private void fillLiveServer(ArrayList<ProdStruct> prodStructs_live) {
        TreeHeader header = new TreeHeader("直播服务", false, false);
        TreeNode foodNode = new TreeNode<>(header);
        foodNode.expandAll();

        for (ProdStruct prodStruct : prodStructs_live) {
            int stats = prodStruct.studyStatus;
            String progressForward = prodStruct.progressForward;
            String title = "title";
            int liveState = 0;
            String time = "0";
            if (prodStruct.liveRoom != null) {
                if (prodStruct.liveRoom.title != null) {
                    title = prodStruct.liveRoom.title;
                }
                liveState = prodStruct.liveRoom.replayStatus;
                if (prodStruct.liveRoom.startTime != null) {
                    // startTime is parsed as a long, so a non-numeric value throws
                    // NumberFormatException and stops the whole fill.
                    long l = Long.parseLong(prodStruct.liveRoom.startTime);

                    time = DevicesUtil.getDateHMToString(l);
                }
            }
            TreeChild treeChild = new TreeChild(title, time, false, prodStruct.liveRoom != null ? prodStruct.liveRoom.teacherName : "", "", 3);
            treeChild.setProgressForward(progressForward);
            treeChild.setStatus(stats);
            treeChild.setPlayStatus(liveState);
            treeChild.setAccountId(accountId);
            treeChild.setIsBuy(isBuy);
            treeChild.setProductId(productId);
            treeChild.setProStrId(prodStruct.id);
            treeChild.setServiceId(prodStruct.id);
            if (prodStruct.liveRoom != null) {
                // The room id goes into knowledgeId. setLiveState later sends it as the roomId
                // parameter.
                treeChild.setKnowledgeId(prodStruct.liveRoom.id);
            }
            TreeNode node = new TreeNode<>(treeChild);
            foodNode.addChild(node);
        }
        nodes.add(foodNode);
    }

    /**
     * Builds a single face-to-face section for one run of entries. faceTrain and its teacher list
     * are read without null checks.
     */
    private void fillFaceServer(ArrayList<ProdStruct> prodStructs_face) {
        TreeHeader header = new TreeHeader("面授服务", false, false);
        TreeNode foodNode = new TreeNode<>(header);
        foodNode.expandAll();
        for (ProdStruct prodStruct : prodStructs_face) {
            int stats = prodStruct.studyStatus;
            String progressForward = prodStruct.progressForward;

            StringBuilder tists = new StringBuilder();
            // Each teacher name is followed by one space, so two teachers give both names with a
            // trailing space.
            for (Teacher t : prodStruct.faceTrain.teacherList) {
                tists.append(t.teacherName);
                tists.append(" ");
            }

            // Without a result the score stays empty and isPass stays -1, which keeps it apart
            // from any value the result supplies.
            String score = "";
            int isPass = -1;
            if (prodStruct.faceTrain.faceTrainResult != null) {
                score = prodStruct.faceTrain.faceTrainResult.score;
                isPass = prodStruct.faceTrain.faceTrainResult.isPass;
            }

            // createTime must be a numeric string. Long.valueOf throws NumberFormatException
            // otherwise.
            TreeChild treeChild = new TreeChild(prodStruct.faceTrain.name, DevicesUtil.getDateHMToString(Long.valueOf(prodStruct.faceTrain.createTime)), false,
                    tists.toString(),
                    prodStruct.faceTrain.address,
                    score,
                    isPass,
                    4);
            treeChild.setProgressForward(progressForward);
            treeChild.setStatus(stats);
            treeChild.setAccountId(accountId);
            treeChild.setProductId(productId);
            treeChild.setIsBuy(isBuy);
            treeChild.setProStrId(prodStruct.id);
            treeChild.setServiceId(prodStruct.id);
            treeChild.setKnowledgeId(prodStruct.faceTrain.id);
            TreeNode node = new TreeNode<>(treeChild);
            foodNode.addChild(node);
        }
        nodes.add(foodNode);
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void setAllData(ClassesContentsData.Data data) {
        // nodes is created only on first use. Later calls keep appending sections to the same
        // list.
        if (nodes == null) {
            nodes = new ArrayList<>();
        }
        // The ids from the reply replace the argument values before fillData copies them onto the
        // leaves.
        accountId = data.accountId;
        productId = data.productId;
        fillData(data);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The binder list gives header rows to TreeHeaderBinder and leaf rows to TreeChildBinder.
        // The new adapter replaces any earlier one on the RecyclerView.
        adapter = new TreeViewAdapter(
                nodes,
                Arrays.asList(new TreeHeaderBinder(), new TreeChildBinder(mContext))
        );

        adapter.setOnTreeNodeListener(new TreeNodeListener());

        recyclerView.setAdapter(adapter);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message before showing a snackbar.
        checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    /**
     * Purchased viewers must pass real-name verification before the video request is sent.
     * Non-buyers may request only audition leaves and otherwise see a paid-content toast. The name
     * and progress are saved first because setVideoData uses them when the reply arrives.
     */
    public void startMediaPlayer(TreeChild child) {
        String TOKEN = SharedPreferenceUtil.getInstance().getString("TOKEN", "");
        if (isBuy == 1) {
            if (((StudyDetailActivity) getActivity()).isNeedRealName == 1) {
                //需要先进行实名
                ARouter.getInstance()
                        .build("/page/realname/attestation")
                        .withInt("realNameStatus", 0)
                        .withBoolean("isCloseOnSubmit", true)
                        .navigation((StudyDetailActivity) getActivity(), 200);
            } else {
                videoName = child.getName();
                progressForward = child.getProgressForward();
                // Sends the leaf's ids together with isBuy. The reply is expected through
                // setVideoData.
                mPresenter.getTVBackVideoData(child.accountId, child.productId, child.proStrId, child.structureId, child.knowledgeId, child.courseServerId, isBuy, 1, TOKEN);
            }
        } else {
            if (child.isListener) {
                videoName = child.getName();
                // progressForward is not updated here, since setVideoData only passes it on in the
                // purchased branch.
                mPresenter.getTVBackVideoData(child.accountId, child.productId, child.proStrId, child.structureId, child.knowledgeId, child.courseServerId, isBuy, 1, TOKEN);
            } else {
                ToastUtils.showShortToast("此为收费内容");
            }

        }

    }

    /**
     * A reply with no resource path produces a "video not found" toast. Otherwise the saved name
     * is attached and playback is handed to the host activity.
     */
    @Override
    public void setVideoData(VideoData.VideoInfo data) {
        if (data.resourPath == null) {
            ToastUtils.showShortToast("未找到该视频");
        } else {
            data.name = videoName;
            // Buyers get a start offset of startTime times 1000, so 90 becomes 90000, plus the
            // saved progress rule. Non-buyers play from the start through ClassesDetailActivity.
            if (isBuy == 1) {
                ((StudyDetailActivity) getActivity()).startMediaPlayer(data, data.startTime * 1000L, progressForward);
            } else {
                ((ClassesDetailActivity) getActivity()).startMediaPlayer(data);
            }
        }
    }

    @Override
    public void setLiveState(boolean b) {
        // Only a true reply opens the room; false does nothing. The address takes the saved
        // LiveInfo ids, with serviceId as structureId and knowledgeId as roomId, plus the stored
        // token.
        if (b == true) {
            String TOKEN = SharedPreferenceUtil.getInstance().getString("TOKEN", "");
            String roomurl = "https://app.example/live/enterLive.do?accountId=" + LiveInfo.accountId + "&productId=" + LiveInfo.productId + "&structureId=" + LiveInfo.serviceId + "&roomId=" + LiveInfo.knowledgeId + "&version=1&token=" + TOKEN;

            // The room address is passed as the "html" extra to the web-view route, with type 5.
            ARouter.getInstance()
                    .build("/page/x/walk/web/view")
                    .withString("html", roomurl)
                    .withInt("type", 5)
                    .navigation();
        }
    }

}
