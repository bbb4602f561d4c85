/*
 * Builds each label group as a header plus a three-column grid of SingleMenuTypeAdapter chips. The
 * adapter-wide selectedLabels list is shared by every group, so picks survive rebinding and are
 * checked again when a grid is rebuilt. A chip tap toggles its label in that list, updates the
 * chip's check state and hands the same list to the listener. clearSelectedData empties the list
 * and rebinds every group.
 */
package com.telnotro.zhibei.app.app.ui.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telnotro.zhibei.app.R;
import com.telnotro.zhibei.app.app.data.entity.classes.LabelData;

import java.util.ArrayList;
import java.util.List;

/**
 * The 更多 panel: one group per label dimension, its labels as a grid of chips that can be picked
 * in any number. Every pick or unpick reports the list of picked labels; that list is the one
 * clearSelectedData empties.
 */
public class ClassMoreAdapter extends BaseQuickAdapter<LabelData.LabelDataInfo, BaseViewHolder> {
    private final Context context;
    /**
     * One list for all groups, matched with contains and remove, so LabelsInfo equality decides
     * membership. The listener gets this list itself, so later picks change what it holds.
     */
    private final List<LabelData.LabelsInfo> selectedLabels = new ArrayList<>();
    private ChildClickListener listener;

    public ClassMoreAdapter(int layoutResId, Context context, List<LabelData.LabelDataInfo> data) {
        super(layoutResId, data);
        this.context = context;
    }

    public void setListener(ChildClickListener listener) {
        this.listener = listener;
    }

    /** Unpicks every label. */
    public void clearSelectedData() {
        selectedLabels.clear();
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, LabelData.LabelDataInfo item) {
        TextView header = helper.getView(R.id.tv_parent_name);
        header.setText(item.dimensionName);

        // A group with null labels gets an empty grid but still shows its header.
        final List<LabelData.LabelsInfo> labels = item.labels == null
                ? new ArrayList<LabelData.LabelsInfo>() : item.labels;
        List<String> names = new ArrayList<>();
        for (LabelData.LabelsInfo label : labels) {
            names.add(label.labelName);
        }
        RecyclerView childList = helper.getView(R.id.rv_child);
        childList.setLayoutManager(new GridLayoutManager(context, 3));
        final SingleMenuTypeAdapter childAdapter = new SingleMenuTypeAdapter(R.layout.class_single_type_item, names);
        // Restores the check marks of already picked labels each time the group is bound again.
        for (int i = 0; i < labels.size(); i++) {
            if (selectedLabels.contains(labels.get(i))) {
                childAdapter.addCheckItem(i);
            }
        }
        childAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                LabelData.LabelsInfo label = labels.get(position);
                // remove returns true only if the label was picked, which makes the tap an unpick;
                // otherwise the tap adds it.
                if (selectedLabels.remove(label)) {
                    childAdapter.removeCheckItem(position);
                } else {
                    selectedLabels.add(label);
                    childAdapter.addCheckItem(position);
                }
                if (listener != null) {
                    listener.onChildItemClick(selectedLabels);
                }
            }
        });
        childList.setAdapter(childAdapter);
    }

    public interface ChildClickListener {
        void onChildItemClick(List<LabelData.LabelsInfo> labelsInfos);
    }
}
