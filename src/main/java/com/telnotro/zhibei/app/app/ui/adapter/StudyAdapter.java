/*
 * Binds each StudyListData.Study to a list row, with the type given to the constructor choosing
 * one of three branches. Type 0 shows name, expiry and cover. Type 1 adds a finished/total lesson
 * count with an icon. Type 2 adds that count, certificate requirement badges and a final-result
 * image. Each branch sets tv_sy_day from accountStatus. Each branch also loads the product cover,
 * using the bundled default when the cover string is null or empty. The AppComponent is fetched on
 * the first convert call and kept, but only type 2 uses its image loader. Types 0 and 1 call Glide
 * directly with a logging listener.
 */
package com.telnotro.zhibei.app.app.ui.adapter;

import com.telnotro.zhibei.app.R;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.telnotro.zhibei.app.app.data.entity.study.StudyListData;
import com.telnotro.zhibei.app.app.ui.widget.RoundImageView;
import com.telnotro.zhibei.app.utils.DevicesUtil;

import timber.log.Timber;

/**
 * Rows come from the single layoutResId, so that layout must contain every view id that the branch
 * for type reads.
 */
public class StudyAdapter extends BaseQuickAdapter<StudyListData.Study, BaseViewHolder> {
    /**
     * Stays null until the first convert call, then is reused for every later row.
     */
    private com.jess.arms.di.component.AppComponent mAppComponent;
    /**
     * Fixed for the adapter's lifetime. A value other than 0, 1 or 2 matches no case, so convert
     * then only reads tv_sy_day and riv_product_cover and changes nothing.
     */
    private int type;

    public StudyAdapter(int layoutResId, int type) {
        super(layoutResId);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, StudyListData.Study item) {
        // Every type fetches the component here, even though only the type 2 cover load reads it.
        if (mAppComponent == null) {
            //准备 AppComponent 对象
            mAppComponent = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(mContext);
        }
        TextView tv_sy_day = helper.getView(R.id.tv_sy_day);
        RoundImageView riv_product_cover=helper.getView(R.id.riv_product_cover);
        switch (type) {
            case 0:
                // accountStatus 1 hides tv_sy_day, and any other value, 0 included, shows it. Both
                // arms set visibility so a recycled row never keeps the previous item's state.
                // Types 1 and 2 repeat the same rule.
                if (item.accountStatus == 1) {
                    tv_sy_day.setVisibility(View.GONE);
                } else {
                    tv_sy_day.setVisibility(View.VISIBLE);
                }
                helper.setText(R.id.tv_product_name_live, item.productName);
                // Type 0 formats expireTime with getDateToString, while types 1 and 2 use
                // getDateHMToString.
                helper.setText(R.id.tv_valid_time_live, "有效期至" + DevicesUtil.getDateToString(item.expireTime));
                // A null or empty cover shows the bundled default instead.
                if (!TextUtils.isEmpty(item.productCover)) {
                    // The thumbnail request shows the bundled default while the URL loads.
                    Glide.with(mContext).load(item.productCover).thumbnail(Glide.with(mContext).load(R.mipmap.course_cover_default))
                            .listener(new LiveCoverLoadListener(this)).into(riv_product_cover);
                } else {
                    riv_product_cover.setImageResource(R.mipmap.course_cover_default);
                }

                break;
            case 1:
                if (item.accountStatus == 1) {
                    tv_sy_day.setVisibility(View.GONE);
                } else {
                    tv_sy_day.setVisibility(View.VISIBLE);
                }
                TextView tv_audio_s_count = helper.getView(R.id.tv_audio_s_count);
                helper.setText(R.id.tv_product_name_study, item.productName);
                // With finishKnowledgeCount 3 and totalKnowledgeCount 10 this reads "完成课时3/10".
                tv_audio_s_count.setText("完成课时" + item.finishKnowledgeCount + "/" + item.totalKnowledgeCount);
                helper.setText(R.id.tv_valid_time_study, "有效期至" + DevicesUtil.getDateHMToString(item.expireTime));
                // Exactly zero finished lessons gets lesson_status_1, and any other count gets
                // lesson_status_2. Type 2 repeats this rule on tv_finish_s_count_n.
                if (item.finishKnowledgeCount == 0) {
                    Drawable drawable = mContext.getResources().getDrawable(R.mipmap.lesson_status_1);
                    // setCompoundDrawables draws the drawable within its current bounds, so they
                    // are set to the drawable's minimum size first. Without this the icon would
                    // not show at its natural size.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tv_audio_s_count.setCompoundDrawables(drawable, null, null, null);
                } else {
                    Drawable drawable = mContext.getResources().getDrawable(R.mipmap.lesson_status_2);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tv_audio_s_count.setCompoundDrawables(drawable, null, null, null);
                }
                if (!TextUtils.isEmpty(item.productCover)) {
                    Glide.with(mContext).load(item.productCover).thumbnail(Glide.with(mContext).load(R.mipmap.course_cover_default))
                            .listener(new StudyCoverLoadListener(this)).into(riv_product_cover);
                } else {
                    riv_product_cover.setImageResource(R.mipmap.course_cover_default);
                }


                break;
            case 2:
                if (item.accountStatus == 1) {
                    tv_sy_day.setVisibility(View.GONE);
                } else {
                    tv_sy_day.setVisibility(View.VISIBLE);
                }
                helper.setText(R.id.tv_product_name_finish, item.productName);
                TextView tv_finish_s_count_n=helper.getView(R.id.tv_finish_s_count_n);
                tv_finish_s_count_n.setText("完成课时" + item.finishKnowledgeCount + "/" + item.totalKnowledgeCount);
                // A null certificate skips all four badges, which keep whatever visibility and
                // icons the row last had.
                if(item.certificate!=null) {

                    helper.setText(R.id.tv_training_title, item.certificate.certificateName);
                    TextView tv_training_status_video = helper.getView(R.id.tv_training_status_video);
                    TextView tv_training_status_real = helper.getView(R.id.tv_training_status_real);
                    TextView tv_training_status_ex = helper.getView(R.id.tv_training_status_ex);
                    TextView tv_training_status_face = helper.getView(R.id.tv_training_status_face);
                    // Each flag is compared by calling equals on the field, so a null flag string
                    // throws NullPointerException. Only the exact string "1" counts as required.
                    if (item.certificate.isVideoStudy.equals("1")) {
                        helper.getView(R.id.tv_training_status_video).setVisibility(View.VISIBLE);
                    } else {
                        helper.getView(R.id.tv_training_status_video).setVisibility(View.GONE);
                    }
                    if (item.certificate.isRealName.equals("1")) {
                        helper.getView(R.id.tv_training_status_real).setVisibility(View.VISIBLE);
                    } else {
                        helper.getView(R.id.tv_training_status_real).setVisibility(View.GONE);
                    }
                    if (item.certificate.isExam.equals("1")) {
                        helper.getView(R.id.tv_training_status_ex).setVisibility(View.VISIBLE);
                    } else {
                        helper.getView(R.id.tv_training_status_ex).setVisibility(View.GONE);
                    }
                    if (item.certificate.isFaceTrain.equals("1")) {
                        helper.getView(R.id.tv_training_status_face).setVisibility(View.VISIBLE);
                    } else {
                        helper.getView(R.id.tv_training_status_face).setVisibility(View.GONE);
                    }
                    // These three icons are built once per bind and shared as top drawables by all
                    // four badges. A result code picks which one a badge gets.
                    Drawable drawable_video = mContext.getResources().getDrawable(R.mipmap.cert_status_video);
                    drawable_video.setBounds(0, 0, drawable_video.getMinimumWidth(), drawable_video.getMinimumHeight());
                    Drawable drawable_real = mContext.getResources().getDrawable(R.mipmap.cert_status_real);
                    drawable_real.setBounds(0, 0, drawable_real.getMinimumWidth(), drawable_real.getMinimumHeight());
                    Drawable drawable_pass = mContext.getResources().getDrawable(R.mipmap.cert_status_pass);
                    drawable_pass.setBounds(0, 0, drawable_pass.getMinimumWidth(), drawable_pass.getMinimumHeight());
                    // For videoStudyResult, 0 shows the pass icon, 1 the video icon and 2 the
                    // real-name icon.
                    if (item.certificate.isVideoStudy.equals("1")) {
                        // A missing certificateRecord, or a result code outside the listed cases,
                        // leaves the top icon unchanged.
                        if (item.certificateRecord != null) switch (item.certificateRecord.videoStudyResult) {
                            case 0:
                                tv_training_status_video.setCompoundDrawables(null, drawable_pass, null, null);
                                break;
                            case 1:
                                tv_training_status_video.setCompoundDrawables(null, drawable_video, null, null);
                                break;
                            case 2:
                                tv_training_status_video.setCompoundDrawables(null, drawable_real, null, null);
                                break;
                        }
                        tv_training_status_video.setVisibility(View.VISIBLE);
                    } else {
                        tv_training_status_video.setVisibility(View.GONE);

                    }
                    if (item.certificate.isRealName.equals("1")) {
                        // For certificateResult, both 0 and 1 map to the pass icon, 2 to the video
                        // icon and 3 to the real-name icon, which is one step off from the video
                        // badge's mapping.
                        if (item.certificateRecord != null) switch (item.certificateRecord.certificateResult) {
                            case 0:
                                tv_training_status_real.setCompoundDrawables(null, drawable_pass, null, null);
                                break;
                            case 1:
                                tv_training_status_real.setCompoundDrawables(null, drawable_pass, null, null);
                                break;
                            case 2:
                                tv_training_status_real.setCompoundDrawables(null, drawable_video, null, null);
                                break;
                            case 3:
                                tv_training_status_real.setCompoundDrawables(null, drawable_real, null, null);
                                break;
                        }
                        tv_training_status_real.setVisibility(View.VISIBLE);
                    } else {
                        tv_training_status_real.setVisibility(View.GONE);

                    }
                    if (item.certificate.isExam.equals("1")) {
                        // onlieExamResult uses the same four-way mapping as certificateResult: 0
                        // and 1 pass, 2 video, 3 real-name.
                        if (item.certificateRecord != null) switch (item.certificateRecord.onlieExamResult) {
                            case 0:
                                tv_training_status_ex.setCompoundDrawables(null, drawable_pass, null, null);
                                break;
                            case 1:
                                tv_training_status_ex.setCompoundDrawables(null, drawable_pass, null, null);
                                break;
                            case 2:
                                tv_training_status_ex.setCompoundDrawables(null, drawable_video, null, null);
                                break;
                            case 3:
                                tv_training_status_ex.setCompoundDrawables(null, drawable_real, null, null);
                                break;
                        }
                        tv_training_status_ex.setVisibility(View.VISIBLE);
                    } else {
                        tv_training_status_ex.setVisibility(View.GONE);

                    }
                    if (item.certificate.isFaceTrain.equals("1")) {
                        // o2oResult uses the same three-way mapping as videoStudyResult: 0 pass, 1
                        // video, 2 real-name.
                        if (item.certificateRecord != null) switch (item.certificateRecord.o2oResult) {
                            case 0:
                                tv_training_status_face.setCompoundDrawables(null, drawable_pass, null, null);
                                break;
                            case 1:
                                tv_training_status_face.setCompoundDrawables(null, drawable_video, null, null);
                                break;
                            case 2:
                                tv_training_status_face.setCompoundDrawables(null, drawable_real, null, null);
                                break;
                        }
                        tv_training_status_face.setVisibility(View.VISIBLE);
                    } else {
                        tv_training_status_face.setVisibility(View.GONE);
                    }
                }
                // This runs whether or not a certificate is present, so every type 2 row gets its
                // expiry text.
                helper.setText(R.id.tv_valid_time_finish, "有效期至" + DevicesUtil.getDateHMToString(item.expireTime));


                if (item.finishKnowledgeCount == 0) {
                    Drawable drawable = mContext.getResources().getDrawable(R.mipmap.lesson_status_1);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tv_finish_s_count_n.setCompoundDrawables(drawable, null, null, null);
                } else {
                    Drawable drawable = mContext.getResources().getDrawable(R.mipmap.lesson_status_2);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tv_finish_s_count_n.setCompoundDrawables(drawable, null, null, null);
                }
                ImageView iv_training_status_ex=helper.getView(R.id.iv_training_status_ex);
                // This is read outside the certificate check, so an item without a certificate
                // record leaves the image unchanged. Code 1 hides the image, codes 2 and 3 show
                // different ones, and other codes leave it unchanged.
                if (item.certificateRecord != null) switch (item.certificateRecord.finalResult){
                    case 1:
                        iv_training_status_ex.setVisibility(View.GONE);
                        break;
                    case 2:
                        iv_training_status_ex.setVisibility(View.VISIBLE);
                        iv_training_status_ex.setImageResource(R.mipmap.cert_final_2);
                        break;
                    case 3:
                        iv_training_status_ex.setVisibility(View.VISIBLE);
                        iv_training_status_ex.setImageResource(R.mipmap.cert_final_3);
                        break;
                }
                if (!TextUtils.isEmpty(item.productCover)) {
                    // Type 2 loads its cover through mAppComponent.imageLoader() with the same bundled
                    // resource id, not through the logging listener path used by types 0 and 1.
                    mAppComponent.imageLoader().loadImage(mContext, ImageConfigImpl.builder().placeholder(R.mipmap.course_cover_default).imageView(riv_product_cover).url(item.productCover).build());
                } else {
                    riv_product_cover.setImageResource(R.mipmap.course_cover_default);
                }

                break;
        }
    }

    /**
     * Type 0's cover listener. Both callbacks log a fixed message through Timber and return false.
     */
    static class LiveCoverLoadListener implements RequestListener<Drawable> {
       final StudyAdapter adapter;

       LiveCoverLoadListener(StudyAdapter adapter) {
          this.adapter = adapter;
       }

       @Override
       public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
          Timber.e("onLoadFailed");
          // Returning false leaves Glide's normal handling of the target in place. Returning true
          // would tell Glide the event was consumed, and the view would not be updated by Glide.
          return false;
       }

       @Override
       public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
          Timber.e("onResourceReady");
          return false;
       }
    }

    /**
     * Type 1's cover listener, with the same behaviour as LiveCoverLoadListener: it logs each
     * outcome and returns false.
     */
    static class StudyCoverLoadListener implements RequestListener<Drawable> {
       final StudyAdapter adapter;

       StudyCoverLoadListener(StudyAdapter adapter) {
          this.adapter = adapter;
       }

       @Override
       public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
          Timber.e("onLoadFailed");
          return false;
       }

       @Override
       public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
          Timber.e("onResourceReady");
          return false;
       }
    }
}
