/*
 * Lets the user pick one package category from a grid of tag chips and returns it to the caller.
 * The caller passes the full tag list and the current choice as intent extras; setUpData turns
 * them into selectable entities in a four-column grid. Taps arrive through onThemeSelected, which
 * moves the single selection, and the confirm button returns the tag and its position with
 * RESULT_OK.
 */
package com.app.pinealgland.ui.find.addpackage;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.pinealgland.data.entity.AddPackageThemeEntity;
import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.find.recommend.content.AddPackageThemeItemViewBinder;
import com.base.pinealgland.R;
import com.base.pinealgland.ui.core.adapter.MultiTypeAdapter;
import com.base.pinealgland.util.toast.ToastHelper;

import java.util.ArrayList;
import java.util.List;

public class AddPackageThemeActivity extends RBaseActivity implements AddPackageThemeItemViewBinder.OnThemeClickListener {

    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(com.michael.xx.msg_call.R.id.tv_confirm)
    TextView tvConfirm;
    private MultiTypeAdapter adapter;
    /**
     * Current choice; stays null until the "select" extra or a tap provides one, which blocks
     * confirming.
     */
    private String selectedTag;
    /**
     * Index into entities of the chosen tag; it stays 0 when the preset tag is not in the list.
     */
    private int selectedPos;

    private List<AddPackageThemeEntity> entities = new ArrayList<>();

    @Override
    protected void setUpContentView() {
        setContentView(com.app.pinealgland.R.layout.activity_add_package_theme);
    }

    @Override
    protected void setUpView() {
        ButterKnife.bind(this);
    }

    @Override
    protected void setUpData() {
        selectedTag = getIntent().getStringExtra("select");
        // The caller must supply the "commonTag" array, since a missing one makes this loop throw.
        // Example: tags [A, B, C] with select "B" marks B and sets selectedPos to 1, because
        // entities.size() is read before B is added.
        for (String s : getIntent().getStringArrayExtra("commonTag")) {
            AddPackageThemeEntity entity = new AddPackageThemeEntity(s);
            if (s.equals(selectedTag)) {
                entity.setSelect(true);
                selectedPos = entities.size();
            }
            entities.add(entity);
        }
        adapter = new MultiTypeAdapter();
        adapter.register(AddPackageThemeEntity.class, new AddPackageThemeItemViewBinder(this));
        rvContent.setAdapter(adapter);
        rvContent.setLayoutManager(new GridLayoutManager(this, 4));
        adapter.setItems(entities);
        adapter.notifyDataSetChanged();

    }

    @OnClick(com.michael.xx.msg_call.R.id.tv_confirm)
    public void onClick(View view) {
        switch (view.getId()) {
            case com.michael.xx.msg_call.R.id.tv_confirm:

                // Confirming with no choice shows a toast and keeps the screen open.
                if (TextUtils.isEmpty(selectedTag)) {
                    ToastHelper.show("请选择套餐类别");
                } else {
                    Intent data = new Intent();
                    // The result key is shared with SelectPackageActivity. "pos" is the list
                    // position of the selected tag.
                    data.putExtra(SelectPackageActivity.RES_ARG_DATA, selectedTag);
                    data.putExtra("pos", selectedPos);
                    setResult(RESULT_OK, data);
                    finish();
                }
                break;
        }
    }

    @Override
    public void onThemeSelected(String tag, int pos) {
        this.selectedTag = tag;
        this.selectedPos = pos;
        // Selection is matched by name, so with duplicate tag names every copy is marked selected.
        for (AddPackageThemeEntity entity :
                entities) {
            if (tag.equals(entity.getName())) {
                entity.setSelect(true);
            } else {
                entity.setSelect(false);
            }
        }
        adapter.notifyDataSetChanged();
    }
}
