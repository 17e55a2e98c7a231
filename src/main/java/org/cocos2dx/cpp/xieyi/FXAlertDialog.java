/*
 * Shows a modal, non-cancelable prompt whose body is the given styled text with tappable spans,
 * and reports the user's choice through FXCallback. The constructor builds the layout, finds the
 * views, fills the text and wires both buttons, in that order. A tap on either button calls back
 * with true or false and closes the dialog.
 */
package org.cocos2dx.cpp.xieyi;

import android.app.Dialog;
import android.content.Context;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.wszrddff.zbw.R;

public class FXAlertDialog extends Dialog {
    private Context context;
    private SpannableString ss;
    private boolean isAgree;
    private Button btn_ok;
    private Button btn_cancel;
    private TextView tv_content;
    private TextView tv_title;
    private FXCallback fxCallback;

    public FXAlertDialog(Context context, SpannableString ss,boolean isAgree) {
        super(context, R.style.Theme_CustomDialog);
        // Back press and outside taps cannot close it, so the dialog only ends through the two
        // buttons.
        this.setCancelable(false);
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        // The content view must be set before initView, because findViewById searches only this
        // layout.
        setContentView(R.layout.fx_dialog_content);
        this.context = context;
        this.ss = ss;
        this.isAgree = isAgree;
        initView();
        initData();
        initEvent();
    }

    public void setListener(FXCallback fxCallback){
        this.fxCallback = fxCallback;
    }

    private void initView() {
        btn_ok = findViewById(R.id.fx_btn_realname_ok);
        btn_cancel = findViewById(R.id.fx_btn_realname_next);
        tv_content = findViewById(R.id.fx_tv_new_rule);
        tv_title = findViewById(R.id.fx_id_real_tip);
    }

    private void initData() {
        // When isAgree is true, the layout's own title and button labels are kept.
        if(!isAgree) {
            tv_title.setText("温馨提示");
            btn_cancel.setText("取消授权");
            btn_ok.setText("我再想想");
        }
        tv_content.setText(ss);
        // Without LinkMovementMethod, click spans inside ss would not respond to taps.
        tv_content.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void initEvent() {
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // setListener must have been called before any tap, since fxCallback starts out
                // null.
                fxCallback.onResult(true);
                dismiss();
            }
        });
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fxCallback.onResult(false);
                dismiss();
            }
        });
    }
}
