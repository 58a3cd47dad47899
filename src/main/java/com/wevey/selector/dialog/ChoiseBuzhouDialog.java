/*
 * Lets the user choose one step of one process. The constructor takes the process at index
 * positions in listModel and shows its typeName as the title. It adds one RadioButton for each
 * MainnodesBean and checks the first. When the button is clicked, the checked button's id is
 * mapped back to its node, and the listener receives the node's data_id as a String along with its
 * name. The whole mapping depends on each RadioButton id being the node's index plus 1.
 */
package com.wevey.selector.dialog;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.telvifen.app.deepuse.R;
import com.wevey.selector.dialog.bean.ObtainProcessModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择步骤：列出所选流程的步骤，确定时回传选中步骤的 id 和名称
 */
public class ChoiseBuzhouDialog extends BaseSelectorDialog {

    private ChoiseBuzhouDialog(final Builder builder) {
        super(builder.context, R.layout.dialog_selector_choise_buzhou);
        TextView title = findViewById(R.id.dialog_title);
        final RadioGroup group = findViewById(R.id.dialog_radio_group);
        Button single = findViewById(R.id.dialog_single_button);

        // Copied into a local list so that the click handler uses the same steps the buttons were
        // built from.
        final List<ObtainProcessModel.MainnodesBean> nodes = new ArrayList<>();
        // A null list or an out-of-range index leaves the layout's title and creates no choices.
        // positions defaults to 0, so the first process is shown when it is not set.
        if (builder.listModel != null && builder.positions >= 0 && builder.positions < builder.listModel.size()) {
            ObtainProcessModel process = builder.listModel.get(builder.positions);
            title.setText(process.getTypeName());
            if (process.getMainnodes() != null) {
                nodes.addAll(process.getMainnodes());
            }
        }
        //RadioButton 的 id 为下标 + 1
        for (int i = 0; i < nodes.size(); i++) {
            // The button is inflated without a parent, so it has no layout params; addView
            // supplies full width and wrapped height.
            RadioButton button = (RadioButton) View.inflate(builder.context, R.layout.dialog_selector_radio_item, null);
            // For example, the third step (index 2) gets id 3, and the click handler subtracts 1
            // to get back to 2.
            button.setId(i + 1);
            button.setText(nodes.get(i).getName());
            group.addView(button, RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.WRAP_CONTENT);
        }
        if (!nodes.isEmpty()) {
            // The first step is checked up front, so pressing the button without touching a choice
            // still reports step one.
            group.check(1);
        }
        single.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When nothing is checked, getCheckedRadioButtonId returns -1, so index is -2. The
                // range check below rejects it and the click does nothing.
                int index = group.getCheckedRadioButtonId() - 1;
                if (builder.listener != null && index >= 0 && index < nodes.size()) {
                    ObtainProcessModel.MainnodesBean node = nodes.get(index);
                    // The int data_id is turned into a String, so for example 42 becomes "42".
                    builder.listener.clickSingleButton(ChoiseBuzhouDialog.this, v, node.getData_id() + "", node.getName());
                }
            }
        });
        setSize(builder.width, builder.height, builder.canceledOnTouchOutside);
    }

    public static class Builder {

        private Context context;
        private float height;
        private float width;
        private List<ObtainProcessModel> listModel;
        /**
         * Index into listModel. The default is 0, which is the first process.
         */
        private int positions;
        private boolean canceledOnTouchOutside = true;
        private DialogInterface.OnChoiseClickListener<ChoiseBuzhouDialog> listener;

        public Builder(Context context) {
            this.context = context;
        }

        //屏幕高度的比例
        public Builder setHeight(float height) {
            this.height = height;
            return this;
        }

        //屏幕宽度的比例
        public Builder setWidth(float width) {
            this.width = width;
            return this;
        }

        //全部流程
        public Builder setListModel(List<ObtainProcessModel> listModel) {
            this.listModel = listModel;
            return this;
        }

        //所选流程在 listModel 中的下标
        public Builder setPositions(int positions) {
            this.positions = positions;
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        public Builder setSingleListener(DialogInterface.OnChoiseClickListener<ChoiseBuzhouDialog> listener) {
            this.listener = listener;
            return this;
        }

        public ChoiseBuzhouDialog build() {
            return new ChoiseBuzhouDialog(this);
        }
    }
}
