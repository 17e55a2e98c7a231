/*
 * Robolectric tests that show the agreement dialog in both modes, click one of its buttons, and
 * check the boolean passed to the listener and that the dialog closes. show() must run before
 * view(), because view() looks up ids in the dialog that show() builds.
 */
package org.cocos2dx.cpp.xieyi;

import static org.junit.Assert.*;

import android.app.Activity;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import com.wszrddff.zbw.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FXAlertDialogTest {
    /**
     * Stays null until the listener fires, so assertTrue(result) fails with an unboxing exception
     * if no callback happens.
     */
    private Boolean result;
    private FXAlertDialog dialog;

    private void show(boolean isAgree) {
        dialog = new FXAlertDialog(Robolectric.setupActivity(Activity.class), new SpannableString("协议"), isAgree);
        dialog.setListener(agree -> result = agree);
        dialog.show();
    }

    private TextView view(int id) {
        return dialog.findViewById(id);
    }

    @Test
    public void consentOkReportsTrueAndCloses() {
        show(true);
        TextView content = view(R.id.fx_tv_new_rule);
        assertEquals("协议", content.getText().toString());
        assertTrue(content.getMovementMethod() instanceof LinkMovementMethod);
        // Back press must leave the dialog open; only a button click closes it.
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
        view(R.id.fx_btn_realname_ok).performClick();
        assertTrue(result);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void reminderCancelReportsFalseAndCloses() {
        // With false, the dialog swaps its title and button labels, and the "next" button reports
        // false.
        show(false);
        assertEquals("温馨提示", view(R.id.fx_id_real_tip).getText());
        assertEquals("我再想想", view(R.id.fx_btn_realname_ok).getText());
        assertEquals("取消授权", view(R.id.fx_btn_realname_next).getText());
        view(R.id.fx_btn_realname_next).performClick();
        assertFalse(result);
        assertFalse(dialog.isShowing());
    }
}
