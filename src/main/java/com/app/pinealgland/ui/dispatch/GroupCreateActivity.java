/*
 * A screen where the user picks labels in eight categories to describe a group, then asks the
 * presenter to build a preview. setUpView injects the presenter, attaches this view and calls
 * initLabels. The row adapter exists only once showAdapter runs. GroupCreateAdapter keeps one map
 * from category key to chosen label, and every row's nested LabelAdapter reads and writes that
 * same map. Reset rebuilds the map. Preview sends a copy of it to presenter.createGroup, and
 * showPreview opens the preview screen with the result.
 */
package com.app.pinealgland.ui.dispatch;

import android.support.annotation.NonNull;
import android.support.constraint.Group;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.pinealgland.data.entity.GroupPreviewBean;
import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.dispatch.presenter.GroupCreatePresenter;
import com.app.pinealgland.ui.dispatch.view.GroupCreateView;
import com.base.pinealgland.R;
import com.base.pinealgland.util.toast.ToastHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class GroupCreateActivity extends RBaseActivity implements GroupCreateView {

  /**
   * Null until injection in setUpView. It is detached in onDestroy, before the superclass runs.
   */
  @Inject GroupCreatePresenter presenter;
  @BindView(R.id.rv_content) RecyclerView rvContent;
  /**
   * Assigned only in showAdapter, so the reset and preview clicks rely on that call having
   * happened first.
   */
  private GroupCreateAdapter adapter;

  @Override protected void setUpContentView() {
    setContentView(com.app.pinealgland.R.layout.activity_group_create);
  }

  @Override protected void setUpView() {
    // Injection must come before attachView, because the presenter field is empty until this line
    // runs.
    getActivityComponent().injectGroupCreateActivity(this);
    presenter.attachView(this);
    presenter.initLabels();
  }

  @Override protected void setUpData() {
  }

  @Override protected void onDestroy() {
    presenter.detachView();
    super.onDestroy();
  }

  @OnClick({ com.michael.xx.msg_call.R.id.iv_back, com.app.pinealgland.R.id.tv_reset,
      com.app.pinealgland.R.id.tv_preview })
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case com.michael.xx.msg_call.R.id.iv_back:
        finish();
        break;
      case com.app.pinealgland.R.id.tv_reset:
        // resetSelections swaps in a new map, but existing LabelAdapters still point at the old
        // one. The full refresh rebinds every row, and each row then builds a new LabelAdapter on
        // the new map.
        adapter.resetSelections();
        adapter.notifyDataSetChanged();
        break;
      case com.app.pinealgland.R.id.tv_preview:
        // Copying gives the presenter a snapshot, so taps made later do not change what it
        // received.
        HashMap<String, String> filterCondition = new HashMap<>(adapter.getSelections());
        presenter.createGroup(filterCondition);
        break;
      default:
        break;
    }
  }

  @Override public void showPreview(GroupPreviewBean groupBean) {
    startActivity(GroupPreviewActivity.newIntent(this, groupBean));
  }

  @Override public void showAdapter(List<String>[] labelOptions, String[] categories) {
    adapter = new GroupCreateAdapter(labelOptions, categories);
    rvContent.setAdapter(adapter);
  }

  @Override public void showToast(String errMsg) {
    ToastHelper.show(errMsg);
  }

  /**
   * One row per title, eight in all. Row i uses categories[i] as its map key and labelOptions[i]
   * as its chips, so both arrays need at least eight entries.
   */
  static class GroupCreateAdapter extends RecyclerView.Adapter {

    private final List<String>[] labelOptions;
    private final String[] categories;
    /**
     * Maps each category key to its current choice. A multi-select category stores its choices
     * joined by "、", for example "A、B".
     */
    private Map<String, String> selectedLabels;

    private String[] titles =
        new String[] { "话题分类", "诉求分类", "性别", "起步价 (元)", "资格证书", "年龄", "学历", "职业" };

    public GroupCreateAdapter(List<String>[] labelOptions, String[] categories) {
      this.labelOptions = labelOptions;
      this.categories = categories;

      // Filling the map here means no row is bound while the map is still unset.
      resetSelections();
    }

    /**
     * Every category starts on its first option. An empty option list throws here, and if two
     * categories share a key the later default overwrites the earlier one.
     */
    public void resetSelections() {
      selectedLabels = new HashMap<>();
      selectedLabels.put(categories[0], labelOptions[0].get(0));
      selectedLabels.put(categories[1], labelOptions[1].get(0));
      selectedLabels.put(categories[2], labelOptions[2].get(0));
      selectedLabels.put(categories[3], labelOptions[3].get(0));
      selectedLabels.put(categories[4], labelOptions[4].get(0));

      selectedLabels.put(categories[5], labelOptions[5].get(0));
      selectedLabels.put(categories[6], labelOptions[6].get(0));
      selectedLabels.put(categories[7], labelOptions[7].get(0));
    }

    public Map<String, String> getSelections() {
      return selectedLabels;
    }

    @NonNull @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
      View view =
          LayoutInflater.from(parent.getContext()).inflate(com.app.pinealgland.R.layout.item_create_group, parent,
              false);
      return new GroupCreateViewHolder(view);
    }

    @Override public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
      GroupCreateViewHolder viewHolder = (GroupCreateViewHolder) holder;
      Group gpDivider = viewHolder.gpDivider;
      View dividerTop = viewHolder.dividerTop;
      TextView tvTitleCenter = viewHolder.tvTitleCenter;
      TextView tvTitleLeft = viewHolder.tvTitleLeft;
      RecyclerView rvContent = viewHolder.rvContent;
      TextView tvExpandPackUp = viewHolder.tvExpandPackUp;

      // Rows 0 to 3 show a centred title built from a format string, and rows 4 to 7 show a plain
      // left title. The divider group appears only on row 4, where the two styles meet, and the
      // top divider appears on rows 5 to 7.
      if (position == 4) {
        gpDivider.setVisibility(View.VISIBLE);
      } else {
        gpDivider.setVisibility(View.GONE);
      }

      if (position > 3) {
        tvTitleCenter.setVisibility(View.GONE);
        tvTitleLeft.setVisibility(View.VISIBLE);
        tvTitleLeft.setText(titles[position]);
      } else {
        tvTitleCenter.setVisibility(View.VISIBLE);
        tvTitleLeft.setVisibility(View.GONE);
        tvTitleCenter.setText(tvTitleCenter.getContext()
            .getString(com.app.pinealgland.R.string.tv_group_title_center, titles[position]));
      }

      if (position > 4) {
        dividerTop.setVisibility(View.VISIBLE);
      } else {
        dividerTop.setVisibility(View.GONE);
      }

      // Each bind builds a fresh LabelAdapter, so a recycled holder never keeps the previous row's
      // key or map.
      LabelAdapter labelAdapter = new LabelAdapter();

      // Rows 0 and 1 are single-select and start collapsed to at most eight chips. Rows 2 and 3
      // are single-select and show every chip. Rows 4 to 7 are multi-select and show every chip.
      if (position >= 2) {
        if (position > 3) {
          labelAdapter.setData(selectedLabels, categories[position], labelOptions[position], true,
              true);

        } else {
          labelAdapter.setData(selectedLabels, categories[position], labelOptions[position], true,
              false);
        }
      } else {
        // single select
        labelAdapter.setData(selectedLabels, categories[position], labelOptions[position], false,
            false);
      }

      // Four columns, so a collapsed row of eight chips fills two grid lines.
      GridLayoutManager glm = new GridLayoutManager(rvContent.getContext(), 4);
      rvContent.setAdapter(labelAdapter);
      rvContent.setLayoutManager(glm);

      // Holders are recycled, so the toggle is forced back to collapsed. Because of that, the text
      // set next is always the "expand" string.
      tvExpandPackUp.setSelected(false);
      tvExpandPackUp.setText(tvExpandPackUp.isSelected() ? tvExpandPackUp.getContext()
          .getString(com.app.pinealgland.R.string.group_pack_up) : tvExpandPackUp.getContext()
          .getString(com.app.pinealgland.R.string.group_expand));
      // Only rows 0 and 1 start collapsed, so only they need the toggle.
      tvExpandPackUp.setVisibility(position < 2 ? View.VISIBLE : View.GONE);
      tvExpandPackUp.setOnClickListener(v -> {
        tvExpandPackUp.setSelected(!tvExpandPackUp.isSelected());
        tvExpandPackUp.setText(tvExpandPackUp.isSelected() ? tvExpandPackUp.getContext()
            .getString(com.app.pinealgland.R.string.group_pack_up) : tvExpandPackUp.getContext()
            .getString(com.app.pinealgland.R.string.group_expand));
        // Flipping the toggle rebinds the same adapter with showAll equal to the new state,
        // keeping single-select.
        labelAdapter.setData(selectedLabels, categories[position], labelOptions[position],
            tvExpandPackUp.isSelected(), false);
      });
    }

    @Override public int getItemCount() {
      return titles.length;
    }

    class GroupCreateViewHolder extends RecyclerView.ViewHolder {
      @BindView(com.app.pinealgland.R.id.gp_divider) Group gpDivider;
      @BindView(com.app.pinealgland.R.id.divider_top) View dividerTop;
      @BindView(com.app.pinealgland.R.id.tv_title_center) TextView tvTitleCenter;
      @BindView(com.app.pinealgland.R.id.tv_title_left) TextView tvTitleLeft;
      @BindView(R.id.rv_content) RecyclerView rvContent;
      @BindView(com.app.pinealgland.R.id.tv_expand_pack_up) TextView tvExpandPackUp;

      public GroupCreateViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
      }
    }

    /**
     * A chip grid for one category. It has no state of its own beyond the key, and each tap writes
     * straight into the shared selections map.
     */
    class LabelAdapter extends RecyclerView.Adapter {
      private Map<String, String> selections;
      private List<String> labels = new ArrayList<>();
      private String key;
      private boolean showAll;
      private boolean multiSelect;

      @NonNull @Override
      public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view =
            LayoutInflater.from(parent.getContext()).inflate(com.app.pinealgland.R.layout.item_group_label, null);
        return new LabelViewHolder(view);
      }

      @Override
      public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        LabelViewHolder viewHolder = (LabelViewHolder) holder;
        TextView tvLabel = viewHolder.tvLabel;
        ImageView iconSelected = viewHolder.iconSelected;
        String labelName = labels.get(position);
        tvLabel.setText(labelName);
        // Single-select marks the chip whose label equals the stored value. The map must hold a
        // value for the key, which resetSelections ensures.
        if (!multiSelect) {
          // single select
          String checked = selections.get(key);
          if (checked.equals(labelName)) {
            tvLabel.setSelected(true);
            iconSelected.setVisibility(View.VISIBLE);
          } else {
            tvLabel.setSelected(false);
            iconSelected.setVisibility(View.GONE);
          }

          // Tapping the chip that is already checked does nothing. Any other chip becomes the
          // value, and the refresh rebinds every chip with the new value.
          tvLabel.setOnClickListener(v -> {
            if (!checked.equals(labelName)) {
              selections.put(key, labelName);
              notifyDataSetChanged();
            }
          });
        } else {
          //multi select
          String checkedValue = selections.get(key);

          // The stored value is split on "、". With "B、C", the chips B and C show as selected.
          if (Arrays.asList(checkedValue.split("、")).contains(labelName)) {
            tvLabel.setSelected(true);
            iconSelected.setVisibility(View.VISIBLE);
          } else {
            tvLabel.setSelected(false);
            iconSelected.setVisibility(View.GONE);
          }
          tvLabel.setOnClickListener(v -> {
            // The first label stands for "any", so tapping it again while it is selected changes
            // nothing.
            if (Arrays.asList(checkedValue.split("、")).contains(labelName) && labelName.equals(labels.get(0))) {
              return;
            }
            if (labelName.equals(labels.get(0))) {
              // Choosing "any" replaces the whole value and drops every concrete choice.
              selections.put(key, labelName);
            } else {
              String currentValue = selections.get(key);
              String result = labelName;
              // the first label stands for "any" and is replaced by a concrete choice
              if (!currentValue.equals(labels.get(0))) {
                // Tapping a chosen label removes it. When it is the only choice the tap is
                // ignored, so the value never becomes empty.
                if (Arrays.asList(currentValue.split("、")).contains(labelName)) {
                  String[] split = currentValue.split("、");
                  if (split.length == 1) {
                    return;
                  } else {
                    StringBuilder sb = new StringBuilder();
                    // A separator follows every kept entry except the last one in the array. For
                    // "B、C" minus "C", this gives "B、" before trimming, and minus "B" it gives
                    // "C".
                    for (int i = 0; i < split.length; i++) {
                      String lbl = split[i];
                      if (!lbl.equals(labelName)) {
                        sb.append(lbl);
                        if (i < split.length - 1) {
                          sb.append("、");
                        }
                      }
                    }
                    String newRet = sb.toString();
                    // Trims the trailing separator left when the removed label was last, so "B、"
                    // becomes "B".
                    newRet =
                        newRet.lastIndexOf("、") == newRet.length() - 1 ? newRet.substring(0,
                            newRet.length() - 1) : newRet;
                    result = newRet;
                  }
                } else {
                  // Adding a new label appends it, so "B" plus "C" becomes "B、C".
                  result = currentValue + "、" + labelName;
                }
              }
              selections.put(key, result);
            }
            // Redraws every chip, because one tap can change the selected state of several chips.
            notifyDataSetChanged();
          });
        }
      }

      @Override public int getItemCount() {
        // When collapsed, at most eight chips show. With twelve labels and showAll false, this
        // returns 8.
        return labels.size() > 8 && !showAll ? 8 : labels.size();
      }

      /**
       * Replaces all state and refreshes. It is used both at first bind and by the expand toggle.
       */
      public void setData(Map<String, String> selections, String key, List<String> labels,
          boolean showAll, boolean multiSelect) {
        this.selections = selections;
        this.key = key;
        this.labels = labels;
        this.showAll = showAll;
        this.multiSelect = multiSelect;
        this.notifyDataSetChanged();
      }

      class LabelViewHolder extends RecyclerView.ViewHolder {
        @BindView(com.app.pinealgland.R.id.tv_label) TextView tvLabel;
        @BindView(com.app.pinealgland.R.id.icon_selected) ImageView iconSelected;

        public LabelViewHolder(View itemView) {
          super(itemView);
          ButterKnife.bind(this, itemView);
        }
      }
    }
  }
}
