package com.wevey.selector.dialog;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.telvifen.app.deepuse.R;
import com.wevey.selector.dialog.bean.VipExplainBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 会员说明：说明文字和会员等级，开通时回传选中等级的价格、id 和名称
 */
public class VipExplainDialog extends BaseSelectorDialog {

    private VipExplainDialog(final Builder builder) {
        super(builder.context, R.layout.dialog_selector_vip_explain);
        TextView content = (TextView) findViewById(R.id.dialog_content);
        final RadioGroup group = (RadioGroup) findViewById(R.id.dialog_radio_group);
        Button single = (Button) findViewById(R.id.dialog_single_button);

        final List<VipExplainBean.LevelArrBean> levels = new ArrayList<>();
        if (builder.bean != null) {
            content.setText(builder.bean.getContent());
            if (builder.bean.getLevel_arr() != null) {
                levels.addAll(builder.bean.getLevel_arr());
            }
        }
        //RadioButton 的 id 为下标 + 1
        for (int i = 0; i < levels.size(); i++) {
            VipExplainBean.LevelArrBean level = levels.get(i);
            RadioButton button = (RadioButton) View.inflate(builder.context, R.layout.dialog_selector_radio_item, null);
            button.setId(i + 1);
            button.setText(builder.context.getString(R.string.dialog_selector_vip_level, level.getLevel_name(), level.getPrice()));
            group.addView(button, RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.WRAP_CONTENT);
        }
        if (!levels.isEmpty()) {
            group.check(1);
        }
        single.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int index = group.getCheckedRadioButtonId() - 1;
                if (builder.listener != null && index >= 0 && index < levels.size()) {
                    VipExplainBean.LevelArrBean level = levels.get(index);
                    builder.listener.clickSingleButton(VipExplainDialog.this, v, level.getPrice(),
                            level.getLevel_id(), level.getLevel_name());
                }
            }
        });
        setSize(builder.width, builder.height, builder.canceledOnTouchOutside);
    }

    public static class Builder {

        private Context context;
        private float height;
        private float width;
        private VipExplainBean bean;
        private boolean canceledOnTouchOutside = true;
        private DialogInterface.OnVipClickListener<VipExplainDialog> listener;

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

        public Builder setVipExplainBean(VipExplainBean bean) {
            this.bean = bean;
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        public Builder setSingleListener(DialogInterface.OnVipClickListener<VipExplainDialog> listener) {
            this.listener = listener;
            return this;
        }

        public VipExplainDialog build() {
            return new VipExplainDialog(this);
        }
    }
}
