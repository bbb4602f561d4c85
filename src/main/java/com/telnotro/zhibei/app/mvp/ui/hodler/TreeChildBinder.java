/*
 * Binds one leaf row of the study tree from the TreeChild held by a TreeNode into the
 * item_tree_child layout. getLayoutId names the layout, provideViewHolder wraps the inflated view,
 * and bindView fills that holder's cached views. The status, type, classesType and isBuy values
 * pick the status icon and which sub-rows are shown, and the join-exam and exam-review views get
 * ARouter navigation handlers. Those handlers cast the stored Context to StudyDetailActivity, so
 * the binder must be built with that activity.
 */
package com.telnotro.zhibei.app.mvp.ui.hodler;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.telnotro.zhibei.app.R;
import com.telnotro.zhibei.app.app.data.entity.study.TreeChild;
import com.telnotro.zhibei.app.app.ui.widget.RecyclerTreeView.TreeNode;
import com.telnotro.zhibei.app.app.ui.widget.RecyclerTreeView.TreeViewBinder;
import com.telnotro.zhibei.app.mvp.ui.activity.StudyDetailActivity;
import com.telnotro.zhibei.app.utils.ToastUtils;

public class TreeChildBinder extends TreeViewBinder<TreeChildBinder.ViewHolder> {

    /**
     * Used for resource lookups and, in the click handlers, cast to StudyDetailActivity to read
     * isNeedRealName and to receive the real-name page result.
     */
    Context mContext;

    public TreeChildBinder(Context context) {
        mContext = context;
    }

    @Override
    public void bindView(final ViewHolder holder, int position, TreeNode node) {
        // Holders are recycled, so every view touched below is set on each branch rather than only
        // when it differs from the default.
        final TreeChild content = (TreeChild) node.getContent();

        if (content.isFocus()) {
            // ARGB value with alpha 0x33, a light translucent tint that marks the focused lesson;
            // others get opaque white so a recycled row loses the tint.
            holder.ll_tree_node.setBackgroundColor(0x33FA4E0C);
        } else {
            holder.ll_tree_node.setBackgroundColor(0xffffffff);
        }

        holder.tv_classes_title.setText(content.name);

        if (content.getStatus() == 1) {
            // setCompoundDrawables draws nothing for a drawable without bounds, so each icon's
            // bounds are set to its minimum size first; any status other than 1, 2 or 3 clears the
            // left icon.
            Drawable mDrawabledd = mContext.getResources().getDrawable(R.mipmap.lesson_status_1);
            mDrawabledd.setBounds(0, 0, mDrawabledd.getMinimumWidth(), mDrawabledd.getMinimumHeight());
            holder.tv_classes_title.setCompoundDrawables(mDrawabledd, null, null, null);
        } else if (content.getStatus() == 2) {
            Drawable mDrawabledd = mContext.getResources().getDrawable(R.mipmap.lesson_status_2);
            mDrawabledd.setBounds(0, 0, mDrawabledd.getMinimumWidth(), mDrawabledd.getMinimumHeight());
            holder.tv_classes_title.setCompoundDrawables(mDrawabledd, null, null, null);
        } else if (content.getStatus() == 3) {
            Drawable mDrawabledd = mContext.getResources().getDrawable(R.mipmap.lesson_status_3);
            mDrawabledd.setBounds(0, 0, mDrawabledd.getMinimumWidth(), mDrawabledd.getMinimumHeight());
            holder.tv_classes_title.setCompoundDrawables(mDrawabledd, null, null, null);
        } else {
            holder.tv_classes_title.setCompoundDrawables(null, null, null, null);
        }

        if (content.isListener) {
            holder.iv_listener.setVisibility(View.VISIBLE);
        } else {
            holder.iv_listener.setVisibility(View.GONE);
        }

        // Reset to visible first; the type branches and the classesType block below may hide it
        // again, and the last of them to run decides.
        holder.tv_classes_time.setVisibility(View.VISIBLE);

        // Types 1 and 2 show only the time line (type 1 appends a unit suffix to the time, type 2
        // shows it as is); type 3 shows the teacher and live-session row; any other type shows the
        // in-person row with address, date and pass status.
        if (content.type == 1) {
            holder.rl_bottom.setVisibility(View.GONE);
            holder.tv_classes_time.setText(content.time + "分钟");
            holder.rl_middle.setVisibility(View.GONE);
        } else if (content.type == 2) {
            holder.rl_bottom.setVisibility(View.GONE);
            holder.tv_classes_time.setText(content.time);
            holder.rl_middle.setVisibility(View.GONE);
        } else if (content.type == 3) {
            holder.rl_bottom.setVisibility(View.VISIBLE);
            holder.rl_middle.setVisibility(View.VISIBLE);
            holder.tv_classes_address.setVisibility(View.GONE);
            holder.tv_classes_time_face.setVisibility(View.GONE);
            holder.tv_classes_face_status.setVisibility(View.GONE);

            holder.tv_classes_time.setVisibility(View.GONE);
            // For type 3 the time value is shown in the face-num view, since the regular time view
            // is hidden just above.
            holder.tv_classes_face_num.setText(content.time);
            holder.tv_classes_teacher.setText("讲师:" + content.teacher);
            // The action label depends on playStatus only after purchase; unbought rows get an
            // empty label.
            if(content.isBuy==1){
                /**0：未开始；1：进行中；2：回放视频**/
                switch (content.playStatus){
                    case 0:
                        holder.tv_face.setText("");
                        break;
                    case 1:
                        holder.tv_face.setText("进入直播");
                        break;
                    case 2:
                        holder.tv_face.setText("看回放");
                        break;
                }

            }else{
                holder.tv_face.setText("");
            }

        } else {
            // Any type outside 1 to 3 takes this branch and shows every middle and bottom view.
            holder.rl_bottom.setVisibility(View.VISIBLE);
            holder.rl_middle.setVisibility(View.VISIBLE);
            holder.tv_classes_address.setVisibility(View.VISIBLE);
            holder.tv_classes_time_face.setVisibility(View.VISIBLE);
            holder.tv_classes_face_status.setVisibility(View.VISIBLE);

            holder.tv_classes_time.setVisibility(View.GONE);
            holder.tv_face.setText("面授安排");
            holder.tv_classes_time.setVisibility(View.GONE);
            holder.tv_classes_teacher.setText("讲师:" + content.teacher);
            holder.tv_classes_address.setText(content.address);
            // Keeps only the text before the first space, e.g. a time of "x y" displays "x"; with
            // no space the whole string is kept.
            holder.tv_classes_time_face.setText(content.time.split(" ")[0]);
            // isPass 0 and 1 get a label and colour; any other value clears the text but leaves
            // the previous colour on the recycled view.
            if (content.getIsPass() == 0) {
                holder.tv_classes_face_status.setText("未通过");
                holder.tv_classes_face_status.setTextColor(0xFFDC3022);
            } else if (content.getIsPass() == 1) {
                holder.tv_classes_face_status.setText("已通过");
                holder.tv_classes_face_status.setTextColor(0xFF02B5FF);
            } else {
                holder.tv_classes_face_status.setText("");
            }
            // The score replaces whatever the face-num view showed earlier in this bind.
            holder.tv_classes_face_num.setText(content.getScore());
        }

        // Runs after the type branches and overrides their time visibility: for classesType 2 the
        // time is hidden when bought and restored for types 1 and 2 when not; for other
        // classesType values it is always shown, even for types 3 and above.
        if(content.classesType==2 ){
            if(content.isBuy == 1){
                holder.tv_join_exam.setVisibility(View.VISIBLE);
                holder.tv_classes_time.setVisibility(View.GONE);
                // The review entry appears only when at least one exam service was joined, e.g. a
                // count of 0 hides it.
                if(content.getJoinExamServiceCount()>0){
                    holder.tv_exam_back.setVisibility(View.VISIBLE);
                }else{
                    holder.tv_exam_back.setVisibility(View.GONE);
                }
            }else{
                holder.tv_join_exam.setVisibility(View.GONE);
                holder.tv_exam_back.setVisibility(View.GONE);
                if(content.type==1){
                    holder.tv_classes_time.setVisibility(View.VISIBLE);
                    holder.tv_classes_time.setText(content.time + "分钟");
                }else if(content.type==2){
                    holder.tv_classes_time.setVisibility(View.VISIBLE);
                    holder.tv_classes_time.setText(content.time);
                }
            }

        }else{
            holder.tv_classes_time.setVisibility(View.VISIBLE);
            holder.tv_join_exam.setVisibility(View.GONE);
            holder.tv_exam_back.setVisibility(View.GONE);
        }

        // Listeners are replaced on every bind so a recycled holder acts on the current content
        // rather than the one it showed before.
        holder.tv_join_exam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The real-name check comes first; when the activity flags it as needed, the
                // attestation page opens with request code 200 so the activity gets the result
                // back instead of the exam.
                if(content.isBuy == 1 && content.classesType==2 && ((StudyDetailActivity)mContext).isNeedRealName==1){
                    ARouter.getInstance()
                            .build("/page/realname/attestation")
                            .withInt("realNameStatus", 0)
                            .withBoolean("isCloseOnSubmit", true)
                            .navigation((StudyDetailActivity)mContext,200);
                }else if(content.isBuy == 1){
                    // Both routes open the same explain page; type 1 sends structureId as
                    // serviceId with examType 1, every other type sends proStrId as serviceId with
                    // examType 2. examId is passed as both examId and knowledgeId.
                    if(content.type==1){
                        ARouter.getInstance().
                                build("/page/exam/explain").
                                withLong("accountId",content.accountId).
                                withLong("examId",content.examId).
                                withLong("proStrId",content.proStrId).
                                withLong("accountItemId",content.productId).
                                withLong("serviceId",content.structureId).
                                withLong("knowledgeId",content.examId).
                                withLong("examType",1).
                                navigation();
                    }else{
                        ARouter.getInstance().
                                build("/page/exam/explain").
                                withLong("accountId",content.accountId).
                                withLong("examId",content.examId).
                                withLong("proStrId",content.proStrId).
                                withLong("accountItemId",content.productId).
                                withLong("serviceId",content.proStrId).
                                withLong("knowledgeId",content.examId).
                                withLong("examType",2).
                                navigation();
                    }

                }else{
                    // Unbought rows never navigate; the tap only shows a short toast.
                    ToastUtils.showShortToast("请先购买此课程");
                }

            }
        });

        holder.tv_exam_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same real-name gate and request code as the join-exam handler.
                if (content.isBuy == 1 && content.classesType == 2 && ((StudyDetailActivity) mContext).isNeedRealName == 1) {
                    ARouter.getInstance()
                            .build("/page/realname/attestation")
                            .withInt("realNameStatus", 0)
                            .withBoolean("isCloseOnSubmit", true)
                            .navigation((StudyDetailActivity) mContext, 200);
                } else if (content.isBuy == 1) {

                    // Unlike the explain route, this passes the content's own serviceId and always
                    // examType 2.
                    ARouter.getInstance().
                            build("/page/exam/review/list").
                            withLong("accountId", content.accountId).
                            withLong("examId", content.examId).
                            withLong("proStrId", content.proStrId).
                            withLong("accountItemId", content.productId).
                            withLong("serviceId", content.serviceId).
                            withLong("knowledgeId", content.examId).
                            withLong("examType", 2).
                            navigation();
                } else {
                    ToastUtils.showShortToast("请先购买此课程");
                }
            }
        });


    }

    @Override
    public int getLayoutId() {
        return R.layout.item_tree_child;
    }

    @Override
    public ViewHolder provideViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    /**
     * Looks up each child view once per inflated row so bindView never searches the tree again.
     */
    public class ViewHolder extends TreeViewBinder.ViewHolder {

      public  TextView tv_classes_title;
      public  ImageView iv_listener;
       public TextView tv_classes_time;
        public   TextView tv_classes_address;
       public   TextView tv_classes_teacher;
        public  TextView tv_face;
        public  TextView tv_exam_back ;
        public  TextView tv_join_exam ;

         public TextView tv_classes_face_num ;
        public  TextView tv_classes_face_status;
        public  TextView tv_classes_time_face;

         public   RelativeLayout rl_bottom;
        public   RelativeLayout rl_middle;

        public LinearLayout ll_tree_node;

        public ViewHolder(View rootView) {
            super(rootView);

             tv_classes_title= rootView.findViewById(R.id.tv_classes_title);

            iv_listener= rootView.findViewById(R.id.iv_listener);
            tv_classes_time= rootView.findViewById(R.id.tv_classes_time);


             tv_classes_address = rootView.findViewById(R.id.tv_classes_address);
             tv_classes_teacher = rootView.findViewById(R.id.tv_classes_teacher);
             tv_face = rootView.findViewById(R.id.tv_face);
             tv_exam_back = rootView.findViewById(R.id.tv_exam_back);
             tv_join_exam = rootView.findViewById(R.id.tv_join_exam);

             tv_classes_face_num = rootView.findViewById(R.id.tv_classes_face_num);
             tv_classes_face_status = rootView.findViewById(R.id.tv_classes_face_status);
             tv_classes_time_face = rootView.findViewById(R.id.tv_classes_time_face);

             rl_bottom = rootView.findViewById(R.id.rl_bottom);
             rl_middle = rootView.findViewById(R.id.rl_middle);

            ll_tree_node = rootView.findViewById(R.id.ll_tree_node);
        }

    }
}
